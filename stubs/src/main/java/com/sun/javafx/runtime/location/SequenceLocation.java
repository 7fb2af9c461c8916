// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.sequence.Sequence;

/** A location holding a sequence. */
public interface SequenceLocation<T> extends Location {
    Sequence<? extends T> getAsSequence();
}
