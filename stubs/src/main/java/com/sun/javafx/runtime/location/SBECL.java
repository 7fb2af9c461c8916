// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;

/**
 * A bound expression or a change listener of the compiled code; a subclass tells its cases apart
 * by id. As a bound expression (given with its dependents mask) compute() reads the inputs and
 * reports the result with pushValue; the bound variable recomputes whenever one of the inputs in
 * the mask changes (bit 1: arg$0, bit 2: arg$1, bit 4 on: moreArgs[0] on). A pushed value that is
 * itself a location is followed by the bound variable. As a change listener (given without a
 * mask) its onChange of the variable's type runs after every change of the value.
 */
public abstract class SBECL<T> {
    protected int id;
    protected Object arg$0;
    protected Object arg$1;
    final Object[] moreArgs;
    final int dependents;
    private boolean pushed;
    private Object pushedValue;

    public SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
        this.id = id;
        this.arg$0 = arg$0;
        this.arg$1 = arg$1;
        this.moreArgs = moreArgs;
        this.dependents = dependents;
    }

    public SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
        this(id, arg$0, arg$1, moreArgs, 0);
    }

    public void compute() {
    }

    public void pushValue(Object value) {
        pushedValue = value;
        pushed = true;
    }

    public void pushValue(int value) {
        pushValue((Object) value);
    }

    public void pushValue(float value) {
        pushValue((Object) value);
    }

    public void pushValue(boolean value) {
        pushValue((Object) value);
    }

    public void onChange(T oldValue, T newValue) {
    }

    public void onChange(float oldValue, float newValue) {
    }

    public void onChange(boolean oldValue, boolean newValue) {
    }

    /** The input locations named by the dependents mask. */
    List<Location> dependencies() {
        List<Location> locations = new ArrayList<>();
        int count = 2 + (moreArgs != null ? moreArgs.length : 0);
        for (int i = 0; i < count && i < 31; i++) {
            Object arg = i == 0 ? arg$0 : i == 1 ? arg$1 : moreArgs[i - 2];
            if ((dependents & 1 << i) != 0 && arg instanceof Location) {
                locations.add((Location) arg);
            }
        }
        return locations;
    }

    /**
     * Runs compute and gives what it pushed as a one-element array, or null when it pushed
     * nothing. A null met on the way gives the default (a pushed null), as JavaFX reads a member of
     * null as its default.
     */
    Object[] evaluate() {
        pushed = false;
        pushedValue = null;
        try {
            compute();
        } catch (NullPointerException e) {
            return new Object[]{null};
        }
        return pushed ? new Object[]{pushedValue} : null;
    }
}
