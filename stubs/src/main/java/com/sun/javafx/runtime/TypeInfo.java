// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

/**
 * The type of a variable or sequence element. The compiled code uses the four typed ones and a raw
 * one for every other type; each has an empty sequence of its type.
 */
public class TypeInfo<T> {
    public ArraySequence<T> emptySequence = new ObjectArraySequence<T>(this);

    public static TypeInfo<String> String = new TypeInfo<>();
    public static TypeInfo<Float> Float = new TypeInfo<>();
    public static TypeInfo<Integer> Integer = new TypeInfo<>();
    public static TypeInfo<Boolean> Boolean = new TypeInfo<>();
    private static final TypeInfo OBJECT = new TypeInfo();

    private TypeInfo() {
    }

    /** The type of every object type other than the four above. */
    public static TypeInfo getTypeInfo() {
        return OBJECT;
    }
}
