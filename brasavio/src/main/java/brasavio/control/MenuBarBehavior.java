/*
 * Behavior for the menu bar that adds no variables of its own: its count equals Behavior's. The
 * no-argument constructor runs triggers, defaults and completion in turn.
 */
package brasavio.control;

import com.sun.javafx.runtime.FXObject;

import javafx.scene.control.Behavior;

@com.sun.javafx.runtime.annotation.Package
public class MenuBarBehavior extends Behavior implements FXObject {
    public static int VCNT$ = -1;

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

    public MenuBarBehavior() {
        this(false);
        initialize$();
    }

    public MenuBarBehavior(boolean dummy) {
        super(dummy);
    }
}
