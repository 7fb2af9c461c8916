// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.functions;

/** A function of no arguments: a JavaFX function value such as an action or a deferred action. */
public interface Function0<R> {
    R invoke();
}
