// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

/** A variable of type Boolean, false by default (see AbstractVariable for listeners and binding). */
public class BooleanVariable extends AbstractVariable implements BooleanLocation {
    private boolean value;

    private BooleanVariable(boolean value) {
        this.value = value;
    }

    public static BooleanVariable make() {
        return new BooleanVariable(false);
    }

    public static BooleanVariable make(boolean value) {
        return new BooleanVariable(value);
    }

    public static BooleanVariable make(boolean lazy, SBECL bindingExpression, DependencySource... dependencies) {
        BooleanVariable variable = new BooleanVariable(false);
        variable.bind(lazy, bindingExpression, dependencies);
        return variable;
    }

    public boolean getAsBoolean() {
        return value;
    }

    public boolean setAsBoolean(boolean value) {
        assign(value);
        return this.value;
    }

    public void setDefault() {
        assign(false);
    }

    /**
     * The lazy flag is ignored in this stub, so the value is computed at once and again after
     * every input change, while JavaFX recomputes a lazy binding only when it is read.
     */
    public void bind(boolean lazy, SBECL bindingExpression, DependencySource... dependencies) {
        bindTo(bindingExpression, dependencies);
    }

    public void addChangeListener(SBECL listener) {
        addChange(listener);
    }

    public Boolean get() {
        return value;
    }

    Object value() {
        return value;
    }

    Object convert(Object value) {
        return value != null && (Boolean) value;
    }

    void put(Object value) {
        this.value = (Boolean) value;
    }

    void fireChange(SBECL listener, Object oldValue, Object newValue) {
        listener.onChange((boolean) (Boolean) oldValue, (boolean) (Boolean) newValue);
    }
}
