/*
 * Wraps one call to the JVM garbage collector as a no-argument JavaFX function: invoke runs
 * collectGarbage, which asks the current Runtime to collect, and returns null because the function
 * type is Void.
 */
package brasavio;

import com.sun.javafx.functions.Function0;

/**
 * Invokes the garbage collector.
 */
class GarbageCollectAction implements Function0<Void> {
    final IngredientQuantityScreen owner;

    GarbageCollectAction(IngredientQuantityScreen owner) {
        this.owner = owner;
    }

    @com.sun.javafx.runtime.annotation.Package
    public void collectGarbage() {
        Runtime currentRuntime = Runtime.getRuntime();
        if (currentRuntime != null) {
            currentRuntime.gc();
        }
    }

    public Void invoke() {
        collectGarbage();
        return null;
    }
}
