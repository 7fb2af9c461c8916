// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

/** A location holding a boolean; get() gives it boxed. */
public interface BooleanLocation extends ObjectLocation<Boolean> {
    boolean getAsBoolean();
}
