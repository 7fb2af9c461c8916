// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

/** A place holding a value that others can follow. */
public interface Location extends DependencySource {

    /**
     * Runs listener after every change of the value (for a sequence: after every insert, delete,
     * set or replacement). Used by the bindings here and by the scene graph.
     */
    void addListener(Runnable listener);
}
