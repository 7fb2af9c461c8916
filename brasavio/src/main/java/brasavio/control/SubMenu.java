/*
 * A control that holds a sequence of MenuItem values in one slot added after Control's slots, and
 * installs a SubMenuSkin when user initialization runs.
 */
package brasavio.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.scene.control.Control;

@Public
public class SubMenu extends Control implements FXObject {
    public static int VCNT$ = -1;
    /**
     * Placeholder offset; VCNT$() replaces it with the last slot number.
     */
    public static int VOFF$menuItems = 0;
    int VFLGS$0 = 0;
    @Public
    @SourceName("menuItems")
    public SequenceVariable<MenuItem> loc$menuItems = SequenceVariable.make(TypeInfo.getTypeInfo());

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Adds one slot to Control's count for menuItems.
            VCNT$ = Control.VCNT$() + 1;
            VOFF$menuItems = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Public
    public SequenceVariable<MenuItem> loc$menuItems() {
        return loc$menuItems;
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Local index 0 is menuItems; this class never sets any bit in VFLGS$0.
        int varLocalNum$ = varNum$ - (VCNT$ - 1);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        switch (varNum$ - VCNT$) {
            // menuItems needs no default because its location already starts as an empty sequence.
            case -1:
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -1:
                return loc$menuItems();
            default:
                return super.loc$(varNum$);
        }
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public SubMenu() {
        this(false);
        initialize$();
    }

    public SubMenu(boolean dummy) {
        super(dummy);
    }

    @Override
    public void userInit$() {
        super.userInit$();
        // Every SubMenu gets a SubMenuSkin from user initialization.
        set$skin(new SubMenuSkin());
    }
}
