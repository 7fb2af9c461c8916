// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

/** A location holding an int; get() gives it boxed. */
public interface IntLocation extends ObjectLocation<Integer> {
    int getAsInt();
}
