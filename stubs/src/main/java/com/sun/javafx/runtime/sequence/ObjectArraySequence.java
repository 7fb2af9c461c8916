// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

/** The sequence builder the compiled code uses for sequence literals: add, then hand it over. */
public class ObjectArraySequence<T> extends ArraySequence<T> {

    /** The size is only a hint. */
    public ObjectArraySequence(int initialSize, TypeInfo<T> typeInfo) {
        super(typeInfo);
    }

    public ObjectArraySequence(TypeInfo<T> typeInfo) {
        super(typeInfo);
    }
}
