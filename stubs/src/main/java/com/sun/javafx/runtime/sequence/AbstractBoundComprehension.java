// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.location.SequenceVariable;

import java.util.ArrayList;
import java.util.List;

/**
 * A bound for comprehension: for each element of the source sequence, computeElements$ gives a
 * sequence location (the element is passed as a location, with its index); the result is all of
 * them joined. It is rebuilt when the source changes and joined again when one of the parts
 * changes. It is first built when read or followed, after the subclass is constructed.
 */
public abstract class AbstractBoundComprehension<T, L extends ObjectLocation<T>, V> implements SequenceLocation<V> {
    private final TypeInfo<?> outType;
    private final SequenceLocation<T> sequence;
    private SequenceVariable<V> result;
    private List<SequenceLocation<V>> parts = new ArrayList<>();
    private int generation;

    public AbstractBoundComprehension(boolean lazy, TypeInfo<?> inType, TypeInfo<?> outType, SequenceLocation<T> sequence,
            boolean useIndex) {
        this.outType = outType;
        this.sequence = sequence;
    }

    protected abstract SequenceLocation<V> computeElements$(L element, IntLocation index);

    public Sequence<? extends V> getAsSequence() {
        return result().getAsSequence();
    }

    public void addListener(Runnable listener) {
        result().addListener(listener);
    }

    private SequenceVariable<V> result() {
        if (result == null) {
            result = SequenceVariable.make((TypeInfo<V>) outType);
            sequence.addListener(this::rebuild);
            rebuild();
        }
        return result;
    }

    private void rebuild() {
        int current = ++generation;
        Sequence<? extends T> source = sequence.getAsSequence();
        List<SequenceLocation<V>> newParts = new ArrayList<>();
        int size = Sequences.size(source);
        for (int i = 0; i < size; i++) {
            SequenceLocation<V> part = computeElements$((L) ObjectVariable.make(source.get(i)), IntVariable.make(i));
            if (part != null) {
                newParts.add(part);
                part.addListener(() -> {
                    if (current == generation) {
                        join();
                    }
                });
            }
        }
        parts = newParts;
        join();
    }

    private void join() {
        ArraySequence<V> joined = new ObjectArraySequence<>((TypeInfo<V>) outType);
        for (SequenceLocation<V> part : parts) {
            joined.add(part.getAsSequence());
        }
        if (!joined.equals(result.getAsSequence())) {
            result.setAsSequence(joined);
        }
    }
}
