// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

/** Something a binding can depend on. */
public interface DependencySource {
}
