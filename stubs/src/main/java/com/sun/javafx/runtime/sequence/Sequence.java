// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.sequence;

/**
 * A JavaFX sequence: an ordered value holding no nulls. get out of range gives the element type's
 * default (null, 0, 0.0 or false) rather than failing. Sequences.size gives the length.
 */
public interface Sequence<T> {
    T get(int index);

    void incrementSharing();
}
