// Stand-in for the JavaFX 1.x runtime, written from the callers.
package javafx.async;

import com.sun.javafx.runtime.FXBase;

/** A task run off the event thread; the program only subclasses it, start and stop are its own. */
public class Task extends FXBase {

    /** Task adds no variables of its own. */
    public static int VCNT$() {
        return FXBase.VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public Task(boolean dummy) {
        super(dummy);
    }

    public void start() {
    }

    public void stop() {
    }
}
