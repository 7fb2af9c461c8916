// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

/** Sequence helpers of the compiled code. */
public class Sequences {

    /** The number of elements; 0 for null. */
    public static int size(Sequence<?> seq) {
        return seq == null ? 0 : ((ArraySequence<?>) seq).elements.size();
    }

    /** The one-element sequence [value]; empty when value is null. */
    public static <T> Sequence<T> singleton(TypeInfo<T> typeInfo, T value) {
        ArraySequence<T> seq = new ObjectArraySequence<>(typeInfo);
        seq.add(value);
        return seq;
    }

    /** The elements of the array; a null array gives the empty sequence. */
    public static <T> Sequence<T> fromArray(TypeInfo<T> typeInfo, T... values) {
        ArraySequence<T> seq = new ObjectArraySequence<>(typeInfo);
        if (values != null) {
            for (T value : values) {
                seq.add(value);
            }
        }
        return seq;
    }
}
