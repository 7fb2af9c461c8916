/*
 * Shows a menu item's sub-menu. Starting from this behavior's skin, alterSubMenuVisibility follows
 * the chain to the MenuItem, its SubMenu and that sub-menu's items layout container. It then moves
 * the container to the item's right edge and top in scene coordinates, makes it visible, and moves
 * it to the end of the scene content so that it is drawn above the other nodes. Each link in the
 * chain is checked for null, and a missing link yields null or 0 instead of an exception. The
 * class adds no variables of its own.
 */
package brasavio.control;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.lang.Builtins;

@com.sun.javafx.runtime.annotation.Package
public  class MenuItemBehavior extends javafx.scene.control.Behavior implements com.sun.javafx.runtime.FXObject {

    @Public
    public void alterSubMenuVisibility() {
        javafx.scene.layout.Container subMenuItems = null;
        javafx.scene.Node menuItemNode = null;
        brasavio.control.MenuItem menuItem = ((brasavio.control.MenuItem) ((get$skin() != null ? get$skin().get$control() : null)));
        menuItemNode = (get$skin() != null ? get$skin().get$node() : null);
        brasavio.control.SubMenu subMenu = (menuItem != null ? menuItem.get$subMenu() : null);
        brasavio.control.SubMenuSkin subMenuSkin = ((brasavio.control.SubMenuSkin) ((subMenu != null ? subMenu.get$skin() : null)));
        subMenuItems = (subMenuSkin != null ? subMenuSkin.get$menuItemsLayout() : null);
        // Render it to the right of the current menu item
        javafx.geometry.Bounds menuItemNodeBounds = (menuItemNode != null ? menuItemNode.get$layoutBounds() : null);
        javafx.scene.control.Skin menuItemSkin = (menuItem != null ? menuItem.get$skin() : null);
        javafx.scene.Node menuItemSkinNode = (menuItemSkin != null ? menuItemSkin.get$node() : null);
        // The skin node maps the item's layout bounds into scene coordinates, so maxX is the
        // item's right edge. For example, an item at scene x 40 with width 100 gives 140, and the
        // sub-menu starts at translateX 140.
        javafx.geometry.Bounds menuItemSceneBounds = (menuItemSkinNode != null ? menuItemSkinNode.localToScene(menuItemNodeBounds) : null);
        float subMenuMaxX = (menuItemSceneBounds != null ? menuItemSceneBounds.get$maxX() : 0.0F);
        if (subMenuItems != null) subMenuItems.set$translateX(subMenuMaxX);
        Builtins.println(String.format("Sub menu node x pos: %s", (subMenuItems != null ? subMenuItems.get$translateX() : 0.0F)));
        // The same chain is read again, and minY aligns the top of the sub-menu with the top of
        // the item.
        menuItemNodeBounds = (menuItemNode != null ? menuItemNode.get$layoutBounds() : null);
        menuItemSkin = (menuItem != null ? menuItem.get$skin() : null);
        menuItemSkinNode = (menuItemSkin != null ? menuItemSkin.get$node() : null);
        menuItemSceneBounds = (menuItemSkinNode != null ? menuItemSkinNode.localToScene(menuItemNodeBounds) : null);
        float subMenuMinY = (menuItemSceneBounds != null ? menuItemSceneBounds.get$minY() : 0.0F);
        if (subMenuItems != null) subMenuItems.set$translateY(subMenuMinY);
        Builtins.println(String.format("Sub menu node y pos: %s", (subMenuItems != null ? subMenuItems.get$translateY() : 0.0F)));
        // The container is made visible only after both translations are set.
        if (subMenuItems != null) subMenuItems.set$visible(true);
        // Update the scene graph to ensure that the sub-menu is positioned over everything else
        javafx.scene.Scene nodeScene = (menuItemNode != null ? menuItemNode.get$scene() : null);
        (nodeScene != null ? nodeScene.loc$content() : SequenceVariable.make((TypeInfo.getTypeInfo()), TypeInfo.getTypeInfo().emptySequence)).deleteValue(subMenuItems);
        // Deleting and then inserting moves the container to the last position in the scene
        // content, which places it on top. If the scene is null, both operations act on a new
        // empty sequence and have no effect on the scene.
        nodeScene = (menuItemNode != null ? menuItemNode.get$scene() : null);
        (nodeScene != null ? nodeScene.loc$content() : SequenceVariable.make((TypeInfo.getTypeInfo()), TypeInfo.getTypeInfo().emptySequence)).insert(subMenuItems);
    }

    public static int VCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Adds no variables, so the count equals Behavior's count.
            VCNT$ = javafx.scene.control.Behavior.VCNT$() + 0;
        }
        return VCNT$;
    }

    public int count$() { return VCNT$(); }
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public  MenuItemBehavior() {
        this(false);
        initialize$();
    }

    public  MenuItemBehavior(final boolean $dummy) {
        super($dummy);
    }

}
