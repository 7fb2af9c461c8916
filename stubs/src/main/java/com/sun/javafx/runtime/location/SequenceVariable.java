// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.List;

/**
 * A sequence variable. Every change makes a new sequence, so a sequence once read never changes,
 * and every insert, delete, set or replacement tells the listeners (a bound one only when the
 * followed value differs). As in JavaFX, nulls are not held and a sequence put into it is added
 * element by element. A change from outside to a bound sequence is ignored.
 */
public class SequenceVariable<T> extends AbstractVariable implements SequenceLocation<T> {
    private final TypeInfo<T> typeInfo;
    private Sequence<? extends T> value;

    private SequenceVariable(TypeInfo<T> typeInfo, Sequence<? extends T> value) {
        this.typeInfo = typeInfo;
        this.value = (Sequence<? extends T>) convert(value);
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T> typeInfo) {
        return new SequenceVariable<>(typeInfo, null);
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T> typeInfo, Sequence<? extends T> value) {
        return new SequenceVariable<>(typeInfo, value);
    }

    public Sequence<? extends T> getAsSequence() {
        return value;
    }

    public Sequence<? extends T> setAsSequence(Sequence<?> value) {
        if (!isBound()) {
            replace((Sequence<? extends T>) convert(value));
        }
        return this.value;
    }

    /** Replaces element index; index == size appends; another index changes nothing. */
    public T set(int index, T value) {
        List<Object> elements = elements();
        if (index >= 0 && index < elements.size()) {
            elements.set(index, value);
        } else if (index == elements.size()) {
            elements.add(value);
        } else {
            return value;
        }
        change(elements);
        return value;
    }

    public void insert(T value) {
        List<Object> elements = elements();
        elements.add(value);
        change(elements);
    }

    /** Inserts before element position; a position past the end appends. */
    public void insertBefore(T value, int position) {
        List<Object> elements = elements();
        elements.add(Math.max(0, Math.min(position, elements.size())), value);
        change(elements);
    }

    /** Deletes every element equal to value. */
    public void deleteValue(T value) {
        List<Object> elements = elements();
        if (elements.removeIf(element -> element.equals(value))) {
            change(elements);
        }
    }

    public void deleteAll() {
        if (Sequences.size(value) > 0) {
            change(new ArrayList<>());
        }
    }

    /** Deletes element position; a position out of range changes nothing. */
    public void delete(int position) {
        List<Object> elements = elements();
        if (position >= 0 && position < elements.size()) {
            elements.remove(position);
            change(elements);
        }
    }

    public void bind(boolean lazy, SequenceLocation<? extends T> other) {
        bindTo(other);
    }

    private List<Object> elements() {
        List<Object> elements = new ArrayList<>();
        int size = Sequences.size(value);
        for (int i = 0; i < size; i++) {
            elements.add(value.get(i));
        }
        return elements;
    }

    private void change(List<Object> elements) {
        if (!isBound()) {
            ArraySequence<Object> sequence = new ObjectArraySequence<>((TypeInfo) typeInfo);
            for (Object element : elements) {
                sequence.add(element);
            }
            replace((Sequence<? extends T>) (Sequence) sequence);
        }
    }

    private void replace(Sequence<? extends T> sequence) {
        Sequence<? extends T> oldValue = value;
        value = sequence;
        changed(oldValue, sequence);
    }

    Object value() {
        return value;
    }

    /** A copy of a sequence; null gives the empty sequence and any other object a one-element one. */
    Object convert(Object value) {
        ArraySequence<Object> sequence = new ObjectArraySequence<>((TypeInfo) typeInfo);
        if (value instanceof Sequence) {
            sequence.add((Sequence<?>) value);
        } else {
            sequence.add(value);
        }
        return sequence;
    }

    void put(Object value) {
        this.value = (Sequence<? extends T>) value;
    }
}
