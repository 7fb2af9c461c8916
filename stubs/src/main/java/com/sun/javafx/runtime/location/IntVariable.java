// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

/** A variable of type Integer, 0 by default (see AbstractVariable for listeners and binding). */
public class IntVariable extends AbstractVariable implements IntLocation {
    private int value;

    private IntVariable(int value) {
        this.value = value;
    }

    public static IntVariable make() {
        return new IntVariable(0);
    }

    public static IntVariable make(int value) {
        return new IntVariable(value);
    }

    public static IntVariable make(boolean lazy, SBECL bindingExpression, DependencySource... dependencies) {
        IntVariable variable = new IntVariable(0);
        variable.bindTo(bindingExpression, dependencies);
        return variable;
    }

    public int getAsInt() {
        return value;
    }

    public int setAsInt(int value) {
        assign(value);
        return this.value;
    }

    public Integer get() {
        return value;
    }

    Object value() {
        return value;
    }

    Object convert(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }

    void put(Object value) {
        this.value = (Integer) value;
    }
}
