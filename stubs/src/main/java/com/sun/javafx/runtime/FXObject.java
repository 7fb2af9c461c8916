// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime;

/** Marks a class compiled from a JavaFX script. */
public interface FXObject {
}
