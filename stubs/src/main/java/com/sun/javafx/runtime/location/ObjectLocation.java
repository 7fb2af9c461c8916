// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

/** A location holding one value. */
public interface ObjectLocation<T> extends Location {
    T get();
}
