// Stand-in for the JavaFX 1.x runtime, written from the callers.
package javafx.lang;

/** The script-level functions every script can call. */
public class Builtins {

    public static void println(Object value) {
        System.out.println(value);
    }
}
