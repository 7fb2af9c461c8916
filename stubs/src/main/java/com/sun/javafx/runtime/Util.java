// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime;

/** Conversions the compiled code calls. */
public class Util {

    /** A boxed number as an int; null gives 0. */
    public static int objectToInt(Object o) {
        return o == null ? 0 : ((Number) o).intValue();
    }
}
