/*
 * Opens a submenu: the behavior has its skin lay out the items, makes the items layout visible,
 * then removes that layout from the scene's content and inserts it again. Insert appends, so the
 * layout ends up last in the content and is drawn above the other nodes.
 */
package brasavio.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Behavior;
import javafx.scene.layout.Container;

@com.sun.javafx.runtime.annotation.Package
public class SubMenuBehavior extends Behavior implements FXObject {
    public static int VCNT$ = -1;

    @Public
    public void alterMenuItemVisibility() {
        // The skin must be a SubMenuSkin, otherwise the cast throws ClassCastException.
        SubMenuSkin subMenuSkin = (SubMenuSkin) get$skin();
        if (subMenuSkin != null) {
            // Items are laid out before the layout is shown.
            subMenuSkin.layoutMenuItems();
        }
        //make the submenu visible first, then modify the scene
        Container menuItemsLayout = subMenuSkin != null ? subMenuSkin.get$menuItemsLayout() : null;
        if (menuItemsLayout != null) {
            menuItemsLayout.set$visible(true);
        }
        Node node = subMenuSkin != null ? subMenuSkin.get$node() : null;
        Scene scene = node != null ? node.get$scene() : null;
        (scene != null ? scene.loc$content()
                : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                .deleteValue(subMenuSkin != null ? subMenuSkin.get$menuItemsLayout() : null);
        // The node and scene are looked up again before insert.
        Node skinNode = subMenuSkin != null ? subMenuSkin.get$node() : null;
        Scene skinScene = skinNode != null ? skinNode.get$scene() : null;
        (skinScene != null ? skinScene.loc$content()
                : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                .insert(subMenuSkin != null ? subMenuSkin.get$menuItemsLayout() : null);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Adds no slots of its own, so its count equals Behavior's.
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

    public SubMenuBehavior() {
        this(false);
        initialize$();
    }

    public SubMenuBehavior(boolean dummy) {
        super(dummy);
    }
}
