/*
 * Toggles a menu's list of items. It asks the MenuSkin to lay out the items, moves the items
 * container to the menu node's lower-left corner in scene coordinates, and flips the container's
 * visibility. It then deletes the container from the scene content and inserts it again. This
 * behavior adds no variables, so its count equals Behavior's.
 */
package brasavio.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Behavior;
import javafx.scene.layout.Container;

/**
 * The Class MenuBehavior shows or hides the items of a menu below the menu's
 * anchor node.
 */
@com.sun.javafx.runtime.annotation.Package
public class MenuBehavior extends Behavior implements FXObject {
    public static int VCNT$ = -1;

    /**
     * Places the menu items below the menu node, toggles their visibility and
     * moves them to the front of the scene.
     */
    @Public
    public void alterMenuItemVisibility() {
        Node menuNode = null;
        MenuSkin menuSkin = null;
        // The cast to MenuSkin comes before any null test; with no skin, each later step does
        // nothing or uses 0.
        menuSkin = (MenuSkin) get$skin();
        menuNode = get$skin() != null ? get$skin().get$node() : null;
        if (menuSkin != null) {
            // Items are laid out before the container is moved and shown.
            menuSkin.layoutMenuItems();
        }
        Bounds layoutBoundsForX = menuNode != null ? menuNode.get$layoutBounds() : null;
        // Scene coordinates are used because the container sits directly in the scene content. For
        // example, a node spanning scene x 40 to 90 and y 0 to 12 gives translateX 40 and
        // translateY 12.
        Bounds sceneBoundsForX = menuNode != null ? menuNode.localToScene(layoutBoundsForX) : null;
        float minX = sceneBoundsForX != null ? sceneBoundsForX.get$minX() : 0.0F;
        Container layoutForX = menuSkin != null ? menuSkin.get$menuItemsLayout() : null;
        if (layoutForX != null) {
            layoutForX.set$translateX(minX);
        }
        Bounds layoutBoundsForY = menuNode != null ? menuNode.get$layoutBounds() : null;
        Bounds sceneBoundsForY = menuNode != null ? menuNode.localToScene(layoutBoundsForY) : null;
        float maxY = sceneBoundsForY != null ? sceneBoundsForY.get$maxY() : 0.0F;
        Container layoutForY = menuSkin != null ? menuSkin.get$menuItemsLayout() : null;
        if (layoutForY != null) {
            layoutForY.set$translateY(maxY);
        }
        Container currentLayout = menuSkin != null ? menuSkin.get$menuItemsLayout() : null;
        // Flips the current state; a missing container counts as hidden, so the result is then
        // true.
        boolean visible = !(currentLayout != null ? currentLayout.get$visible() : false);
        Container layoutToToggle = menuSkin != null ? menuSkin.get$menuItemsLayout() : null;
        if (layoutToToggle != null) {
            layoutToToggle.set$visible(visible);
        }
        // re-adding the items layout brings it to the front of the scene
        Scene sceneToDelete = menuNode != null ? menuNode.get$scene() : null;
        (sceneToDelete != null ? sceneToDelete.loc$content()
                : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                .deleteValue(menuSkin != null ? menuSkin.get$menuItemsLayout() : null);
        // Without a scene, both the delete and the insert act on a new empty sequence, so only the
        // move and toggle take effect.
        Scene sceneToInsert = menuNode != null ? menuNode.get$scene() : null;
        (sceneToInsert != null ? sceneToInsert.loc$content()
                : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                .insert(menuSkin != null ? menuSkin.get$menuItemsLayout() : null);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Behavior.VCNT$() + 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Runs triggers, defaults and completion immediately; the flag constructor skips them.
     */
    public MenuBehavior() {
        this(false);
        initialize$();
    }

    public MenuBehavior(boolean dummy) {
        super(dummy);
    }
}
