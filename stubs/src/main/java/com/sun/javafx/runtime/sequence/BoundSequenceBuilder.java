// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * A bound sequence literal [a, b, ...]: the values of the added locations in order, a null dropped
 * and a sequence value added element by element; it follows every one of them.
 */
public class BoundSequenceBuilder<T> {
    private final TypeInfo<T> typeInfo;
    private final boolean lazy;
    private final List<ObjectLocation<? extends T>> locations = new ArrayList<>();

    public BoundSequenceBuilder(boolean lazy, int initialSize, TypeInfo<T> typeInfo) {
        this.lazy = lazy;
        this.typeInfo = typeInfo;
    }

    public void add(ObjectLocation<? extends T> location) {
        locations.add(location);
    }

    public SequenceLocation<T> toSequence() {
        // Every added location is a dependency: mask bits 2 on name moreArgs[0] on.
        int dependents = ((1 << locations.size()) - 1) << 2;
        return Locations.makeBoundSequenceSelect(typeInfo, lazy,
                new SBECL<Object>(0, null, null, locations.toArray(), dependents) {
            public void compute() {
                ArraySequence<T> sequence = new ObjectArraySequence<>(typeInfo);
                for (ObjectLocation<? extends T> location : locations) {
                    sequence.add(location.get());
                }
                pushValue(sequence);
            }
        });
    }
}
