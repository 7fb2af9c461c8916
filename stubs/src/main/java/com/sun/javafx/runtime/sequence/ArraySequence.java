// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A sequence held in a list. While it is being built, add appends (a null is dropped and a
 * sequence is added element by element, as JavaFX flattens them); once handed to a variable it is
 * not changed any more, the variable makes a new one for each change. Two sequences are equal when
 * they hold equal elements in the same order.
 */
public class ArraySequence<T> implements Sequence<T> {
    final TypeInfo<T> typeInfo;
    final List<T> elements = new ArrayList<>();

    protected ArraySequence(TypeInfo<T> typeInfo) {
        this.typeInfo = typeInfo;
    }

    public void add(T element) {
        if (element instanceof Sequence) {
            add((Sequence<? extends T>) element);
        } else if (element != null) {
            elements.add(element);
        }
    }

    public void add(Sequence<? extends T> elements) {
        int size = Sequences.size(elements);
        for (int i = 0; i < size; i++) {
            add(elements.get(i));
        }
    }

    public T get(int index) {
        if (index < 0 || index >= elements.size()) {
            return defaultOf(typeInfo);
        }
        return elements.get(index);
    }

    /** Sharing matters only to a copying implementation; this one never changes a handed-out sequence. */
    public void incrementSharing() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArraySequence && elements.equals(((ArraySequence<?>) o).elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return elements.toString();
    }

    /** The value an element of the given type has when there is none. */
    static <T> T defaultOf(TypeInfo<T> typeInfo) {
        Object value = null;
        if (typeInfo == TypeInfo.Float) {
            value = 0.0F;
        } else if (typeInfo == TypeInfo.Integer) {
            value = 0;
        } else if (typeInfo == TypeInfo.Boolean) {
            value = false;
        }
        return (T) value;
    }
}
