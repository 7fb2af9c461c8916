/*
 * Defines a control that holds a sequence of menus and a parent scene, and numbers its two
 * variables after those of Control so the runtime can address them by index. The per-index methods
 * isInitialized$, applyDefaults$ and loc$ subtract the total count to decide whether an index
 * belongs here or to Control. The no-argument constructor runs triggers, defaults and completion
 * in that order. User initialization installs a MenuBarSkin as the skin.
 */
package brasavio.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.scene.Scene;
import javafx.scene.control.Control;

/**
 * A control holding a row of menus; it is drawn by <tt>MenuBarSkin</tt>.
 */
@Public
public class MenuBar extends Control implements FXObject {
    /**
     * Total variable count, computed lazily by VCNT$(); -1 means it has not been computed yet.
     */
    public static int VCNT$ = -1;
    public static int VOFF$parentScene = 0;
    public static int VOFF$menus = 1;
    /**
     * Flags for variables set so far; set$parentScene sets bit 0.
     */
    int VFLGS$0 = 0;
    @PublicInitable
    @ScriptPrivate
    @SourceName("parentScene")
    public Scene $parentScene = null;

    /**
     * The menus shown in the bar.
     */
    @Public
    @SourceName("menus")
    public SequenceVariable<Menu> loc$menus = SequenceVariable.make(TypeInfo.getTypeInfo());

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Appends this class's two variables to Control's count. For example, if Control
            // counts 30, the total is 32, parentScene gets index 30 and menus gets 31.
            VCNT$ = Control.VCNT$() + 2;
            VOFF$parentScene = VCNT$ - 2;
            VOFF$menus = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @PublicInitable
    @ScriptPrivate
    public Scene get$parentScene() {
        return $parentScene;
    }

    @PublicInitable
    @ScriptPrivate
    public Scene set$parentScene(Scene newValue) {
        $parentScene = newValue;
        VFLGS$0 |= 1;
        return $parentScene;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Scene> loc$parentScene() {
        // Builds a location from the current value on each call, unlike loc$menus(), which returns
        // the stored sequence variable.
        return ObjectVariable.make($parentScene);
    }

    @Public
    public SequenceVariable<Menu> loc$menus() {
        return loc$menus;
    }

    @Override
    public boolean isInitialized$(int varNum) {
        // Local index: with a total of 32, index 30 gives 0 (parentScene) and 31 gives 1 (menus);
        // a negative result is handed to Control.
        int localNum = varNum - (VCNT$ - 2);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        int bit = localNum & 0x1f;
        int word = VFLGS$0;
        return (word & 1 << bit) != 0;
    }

    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                // Applies only when parentScene was never set; it stores the current value again,
                // which marks bit 0.
                if ((VFLGS$0 & 1) == 0) {
                    set$parentScene($parentScene);
                }
                return;
            // menus needs no default, because its sequence variable exists from field
            // initialization.
            case -1:
                return;
            default:
                super.applyDefaults$(varNum);
                return;
        }
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return loc$parentScene();
            case -1:
                return loc$menus();
            default:
                return super.loc$(varNum);
        }
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Chains to the flag constructor and then runs initialize$ itself.
     */
    public MenuBar() {
        this(false);
        initialize$();
    }

    /**
     * Builds without initializing, so callers using this form must run the trigger, default and
     * completion steps themselves.
     */
    public MenuBar(boolean dummy) {
        super(dummy);
    }

    @Override
    public void userInit$() {
        super.userInit$();
        // Each menu bar gets a new MenuBarSkin, which attaches its own behavior and node.
        set$skin(new MenuBarSkin());
    }
}
