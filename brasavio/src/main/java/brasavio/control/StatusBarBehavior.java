package brasavio.control;

import com.sun.javafx.runtime.FXObject;

import javafx.scene.control.Behavior;

/**
 * Behavior for the status bar skin. It adds no variables, so its count equals Behavior's.
 */
@com.sun.javafx.runtime.annotation.Package
public class StatusBarBehavior extends Behavior implements FXObject {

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

  /**
   * Only this constructor runs initialize$.
   */
  public StatusBarBehavior() {
      this(false);
      initialize$();
  }

  public StatusBarBehavior(boolean dummy) {
      super(dummy);
  }

}
