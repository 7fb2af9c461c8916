// Stand-in for the JavaFX 1.x runtime, written from the callers.
package javafx.lang;

import com.sun.javafx.functions.Function0;

import java.util.ArrayList;
import java.util.List;

/**
 * The application's hooks into the event loop. deferAction queues an action that the loop runs
 * later, never inside the call; exit runs the shutdown actions once and ends the program.
 */
public class FX {
    private static final List<Function0<Void>> deferred = new ArrayList<>();
    private static final List<Function0<Void>> shutdownActions = new ArrayList<>();
    private static boolean exited;

    /** Run by exit() after the shutdown actions, when set (the launcher ends the JVM here). */
    public static Runnable onExit;

    public static void deferAction(Function0<Void> action) {
        deferred.add(action);
    }

    public static void addShutdownAction(Function0<Void> action) {
        shutdownActions.add(action);
    }

    public static void exit() {
        if (!exited) {
            exited = true;
            for (Function0<Void> action : new ArrayList<>(shutdownActions)) {
                action.invoke();
            }
        }
        if (onExit != null) {
            onExit.run();
        }
    }

    /**
     * Runs, in order, the actions queued before this call; those they queue wait for the next
     * call. Returns true if any ran.
     */
    public static boolean runDeferredActions() {
        int count = deferred.size();
        for (int i = 0; i < count && !deferred.isEmpty(); i++) {
            deferred.remove(0).invoke();
        }
        return count > 0;
    }

    public static boolean isExited() {
        return exited;
    }

    /** Forgets the queued and shutdown actions and the exit, for a new start. */
    public static void reset() {
        deferred.clear();
        shutdownActions.clear();
        exited = false;
    }
}
