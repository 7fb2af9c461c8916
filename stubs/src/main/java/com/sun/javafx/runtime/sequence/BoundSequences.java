// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceLocation;

/** Bound sequence expressions: each result follows its inputs. */
public class BoundSequences {

    /** [value of location]: empty while it holds null, its elements when it holds a sequence. */
    public static <T> SequenceLocation<T> singleton(boolean lazy, TypeInfo<T> typeInfo, ObjectLocation<? extends T> location) {
        return Locations.makeBoundSequenceSelect(typeInfo, lazy, new SBECL<Object>(0, location, null, null, 1) {
            public void compute() {
                pushValue(Sequences.singleton(typeInfo, ((ObjectLocation<? extends T>) arg$0).get()));
            }
        });
    }

    /** sequence[index]: the default when index is out of range. */
    public static <T> ObjectLocation<T> element(boolean lazy, SequenceLocation<T> sequence, IntLocation index) {
        return ObjectVariable.make(null, lazy, new SBECL<Object>(0, sequence, index, null, 3) {
            public void compute() {
                pushValue(((SequenceLocation<T>) arg$0).getAsSequence().get(((IntLocation) arg$1).getAsInt()));
            }
        }, new DependencySource[0]);
    }

    /** sizeof sequence. */
    public static IntLocation sizeof(boolean lazy, SequenceLocation<?> sequence) {
        return IntVariable.make(lazy, new SBECL<Object>(0, sequence, null, null, 1) {
            public void compute() {
                pushValue(Sequences.size(((SequenceLocation<?>) arg$0).getAsSequence()));
            }
        });
    }
}
