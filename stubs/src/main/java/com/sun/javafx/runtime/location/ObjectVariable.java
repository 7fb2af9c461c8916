// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

/** A variable of an object type (see AbstractVariable for listeners and binding). */
public class ObjectVariable<T> extends AbstractVariable implements ObjectLocation<T> {
    private final T defaultValue;
    private T value;

    private ObjectVariable(T defaultValue, T value) {
        this.defaultValue = defaultValue;
        this.value = value;
    }

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<>(null, null);
    }

    public static <T> ObjectVariable<T> make(T value) {
        return new ObjectVariable<>(null, value);
    }

    public static <T> ObjectVariable<T> make(T value, boolean lazy, SBECL bindingExpression,
            DependencySource... dependencies) {
        ObjectVariable<T> variable = new ObjectVariable<>(null, value);
        variable.bind(lazy, bindingExpression, dependencies);
        return variable;
    }

    public static <T> ObjectVariable<T> makeWithDefault(T defaultValue) {
        return new ObjectVariable<>(defaultValue, defaultValue);
    }

    public static <T> ObjectVariable<T> makeWithDefault(T defaultValue, T value) {
        return new ObjectVariable<>(defaultValue, value);
    }

    public T get() {
        return value;
    }

    public T set(T value) {
        assign(value);
        return this.value;
    }

    public void setDefault() {
        assign(defaultValue);
    }

    /**
     * Both bind forms ignore lazy in this stub and update at once on every change, while JavaFX
     * defers a lazy binding until its value is read.
     */
    public void bind(boolean lazy, ObjectLocation<? extends T> other) {
        bindTo(other);
    }

    public void bind(boolean lazy, SBECL bindingExpression, DependencySource... dependencies) {
        bindTo(bindingExpression, dependencies);
    }

    public void addChangeListener(SBECL listener) {
        addChange(listener);
    }

    Object value() {
        return value;
    }

    Object convert(Object value) {
        return value;
    }

    void put(Object value) {
        this.value = (T) value;
    }
}
