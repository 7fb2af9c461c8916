// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

/** The == and null tests of JavaFX, where an empty sequence or an empty string counts as null. */
public class Checks {

    public static boolean equals(Object a, Object b) {
        if (isNull(a)) {
            return isNull(b);
        }
        return a.equals(b);
    }

    public static boolean isNull(Object o) {
        if (o instanceof String) {
            return ((String) o).isEmpty();
        }
        if (o instanceof Sequence) {
            return Sequences.size((Sequence<?>) o) == 0;
        }
        return o == null;
    }
}
