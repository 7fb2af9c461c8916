// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.functions;

/** A function of one argument: a JavaFX function value such as a mouse or key handler. */
public interface Function1<R, A1> {
    R invoke(A1 arg1);
}
