// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

/** A location whose boolean never changes, so its listeners never run. */
public class BooleanConstant implements BooleanLocation {
    private final boolean value;

    private BooleanConstant(boolean value) {
        this.value = value;
    }

    public static BooleanConstant make(boolean value) {
        return new BooleanConstant(value);
    }

    public boolean getAsBoolean() {
        return value;
    }

    public Boolean get() {
        return value;
    }

    public void addListener(Runnable listener) {
    }
}
