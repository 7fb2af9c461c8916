// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

/** A location holding a float; get() gives it boxed. */
public interface FloatLocation extends ObjectLocation<Float> {
    float getAsFloat();
}
