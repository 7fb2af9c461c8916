/*
 * Reacts to low-memory notifications by printing a warning with the reported used and maximum
 * values and then asking the JVM to collect garbage; the mixin's trigger, init and post-init hooks
 * each run after the matching FXBase step.
 */
package brasavio;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.lang.Builtins;

@Public
public class LowMemoryHandler extends FXBase implements FXObject, MemoryWarningSystem.Listener$Mixin {
    public static int VCNT$ = -1;

    @Public
    public void lowMemory(long usedMemory, long maxMemory) {
        Runtime runtime = Runtime.getRuntime();
        Builtins.println("Warning low on memory!");
        Builtins.println(String.format("Memory usage: %s, Max memory: %s", Long.valueOf(usedMemory),
                Long.valueOf(maxMemory)));
        if (runtime != null) {
            // System.gc is only a request; the JVM may collect nothing.
            runtime.gc();
        }
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // This class adds no variables of its own, so its slot count equals FXBase's.
            VCNT$ = FXBase.VCNT$() + 0;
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

    public LowMemoryHandler() {
        this(false);
        initialize$();
    }

    @Override
    public void addTriggers$() {
        super.addTriggers$();
        // Running after super lets the mixin's triggers build on FXBase's.
        MemoryWarningSystem.Listener.addTriggers$(this);
    }

    public LowMemoryHandler(boolean dummy) {
        super(dummy);
    }

    @Override
    public void userInit$() {
        super.userInit$();
        MemoryWarningSystem.Listener.userInit$(this);
    }

    @Override
    public void postInit$() {
        super.postInit$();
        MemoryWarningSystem.Listener.postInit$(this);
    }
}
