// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

/** A variable of type Number, 0.0 by default (see AbstractVariable for listeners and binding). */
public class FloatVariable extends AbstractVariable implements FloatLocation {
    private float value;

    private FloatVariable(float value) {
        this.value = value;
    }

    public static FloatVariable make() {
        return new FloatVariable(0.0F);
    }

    public static FloatVariable make(float value) {
        return new FloatVariable(value);
    }

    public static FloatVariable make(boolean lazy, SBECL bindingExpression, DependencySource... dependencies) {
        FloatVariable variable = new FloatVariable(0.0F);
        variable.bind(lazy, bindingExpression, dependencies);
        return variable;
    }

    public float getAsFloat() {
        return value;
    }

    public float setAsFloat(float value) {
        assign(value);
        return this.value;
    }

    public void setDefault() {
        assign(0.0F);
    }

    /**
     * Both bind forms ignore lazy in this stub and update at once on every change, while JavaFX
     * defers a lazy binding until its value is read.
     */
    public void bind(boolean lazy, ObjectLocation<? extends Float> other) {
        bindTo(other);
    }

    public void bind(boolean lazy, SBECL bindingExpression, DependencySource... dependencies) {
        bindTo(bindingExpression, dependencies);
    }

    public void addChangeListener(SBECL listener) {
        addChange(listener);
    }

    public Float get() {
        return value;
    }

    Object value() {
        return value;
    }

    Object convert(Object value) {
        return value == null ? 0.0F : ((Number) value).floatValue();
    }

    void put(Object value) {
        this.value = (Float) value;
    }

    void fireChange(SBECL listener, Object oldValue, Object newValue) {
        listener.onChange((float) (Float) oldValue, (float) (Float) newValue);
    }
}
