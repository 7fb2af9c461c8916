package brasavio.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.control.Skin;
import javafx.scene.layout.Container;

/**
 * Skin for SubMenu. Its items live in a hidden Container that MenuItemBehavior places beside the
 * parent item and brings into the scene; the skin's own node is an empty Group, so the layout never
 * has two parents.
 */
@com.sun.javafx.runtime.annotation.Package
public class SubMenuSkin extends Skin implements FXObject {
    /**
     * Minus one means the slot count and the offset below have not been worked out yet.
     */
    public static int VCNT$ = -1;
    public static int VOFF$menuItemsLayout = 0;
    /**
     * Bit 1 marks menuItemsLayout as set.
     */
    int VFLGS$0 = 0;

    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("menuItemsLayout")
    public Container $menuItemsLayout = null;

    static short[] MAP$javafx$scene$layout$Container;

    // Stacks the sub-menu items top to bottom, each one below the one before.
    @com.sun.javafx.runtime.annotation.Package
    public void layoutMenuItems() {
        // An item's layoutY is the sum of the layoutBounds heights of the items above it. A null
        // item takes no room.
        float y = 0.0F;
        SubMenu subMenu = (SubMenu) get$control();
        Sequence<? extends MenuItem> menuItems = subMenu != null ? subMenu.loc$menuItems().getAsSequence()
                : TypeInfo.getTypeInfo().emptySequence;
        int count = Sequences.size(menuItems);
        for (int i = 0; i < count; i++) {
            MenuItem menuItem = (MenuItem) menuItems.get(i);
            if (menuItem != null) {
                menuItem.set$layoutY(y);
                Bounds bounds = menuItem.get$layoutBounds();
                y += bounds != null ? bounds.get$height() : 0.0F;
            }
        }
    }

    public static int VCNT$() {
        // One slot after Skin's: if Skin.VCNT$() is 20, VCNT$ becomes 21 and menuItemsLayout is 20.
        if (VCNT$ == -1) {
            VCNT$ = Skin.VCNT$() + 1;
            VOFF$menuItemsLayout = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Def
    @com.sun.javafx.runtime.annotation.Package
    public Container get$menuItemsLayout() {
        return $menuItemsLayout;
    }

    @Def
    @com.sun.javafx.runtime.annotation.Package
    public Container set$menuItemsLayout(Container newMenuItemsLayout) {
        $menuItemsLayout = newMenuItemsLayout;
        VFLGS$0 |= 1;
        return $menuItemsLayout;
    }

    @Def
    @com.sun.javafx.runtime.annotation.Package
    public ObjectVariable<Container> loc$menuItemsLayout() {
        // Each call wraps the current value in a new location, as in MenuSkin.
        return ObjectVariable.make($menuItemsLayout);
    }

    @Override
    public boolean isInitialized$(int varNum) {
        // menuItemsLayout is the only local slot, so local 0 tests bit 1. Lower slot numbers go to
        // Skin.
        int localNum = varNum - (VCNT$ - 1);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        int bit = localNum & 0x1f;
        int flags = VFLGS$0;
        return (flags & 1 << bit) != 0;
    }

    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                {
                    Container layout = new Container(true);
                    layout.addTriggers$();
                    int count = layout.count$();
                    short[] map = GETMAP$javafx$scene$layout$Container();
                    for (int i = 0; i < count; i++) {
                        // 1 is visible and 2 is content, as ordered in the GETMAP method; 0 means
                        // keep the default.
                        switch (map[i]) {
                            case 1:
                                {
                                    layout.set$visible(false);
                                    break;
                                }
                            case 2:
                                {
                                    // The hidden layout's content follows the sub-menu's
                                    // menuItems, and it follows a change of control too.
                                    layout.loc$content()
                                            .bind(false,
                                            Locations.makeBoundSequenceSelect(TypeInfo.getTypeInfo(), false,
                                            new SubMenuSkinBinding<>(0, loc$control(), null, null, 1)));
                                    break;
                                }
                            default:
                                layout.applyDefaults$(i);
                                break;
                        }
                    }
                    layout.complete$();
                    set$menuItemsLayout(layout);
                    return;
                }
            default:
                super.applyDefaults$(varNum);
                return;
        }
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return loc$menuItemsLayout();
            default:
                return super.loc$(varNum);
        }
    }

    public static short[] GETMAP$javafx$scene$layout$Container() {
        return MAP$javafx$scene$layout$Container == null
                ? (MAP$javafx$scene$layout$Container = FXBase.makeInitMap$(Container.VCNT$(),
                new int[]{Container.VOFF$visible, Container.VOFF$content})) : MAP$javafx$scene$layout$Container;
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public SubMenuSkin() {
        // The boolean constructor does no setup. Only this constructor runs initialize$.
        this(false);
        initialize$();
    }

    public SubMenuSkin(boolean dummy) {
        super(dummy);
    }

    @Override
    public void userInit$() {
        super.userInit$();
        // SubMenuBehavior lays the items out and shows them; it reaches them through this skin.
        set$behavior(new SubMenuBehavior());
        Group group = new Group(true);
        group.addTriggers$();
        group.applyDefaults$();
        group.complete$();
        set$node(group);
    }

    private static class SubMenuSkinBinding<T> extends SBECL<T> {
        public void compute() {
            // Id 0 pushes the menuItems location of the sub-menu the given location holds, or an
            // empty one while the skin has no control.
            switch (id) {
                case 0:
                    {
                        SubMenu subMenu = (SubMenu) ((ObjectLocation) arg$0).get();
                        pushValue(subMenu != null ? subMenu.loc$menuItems() : SequenceVariable.make(TypeInfo.getTypeInfo()));
                        break;
                    }
                default:
                    break;
            }
        }

        private SubMenuSkinBinding(int id, Object arg0, Object arg1, Object[] moreArgs, int dependents) {
            super(id, arg0, arg1, moreArgs, dependents);
        }
    }
}
