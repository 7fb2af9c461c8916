// Stand-in for the JavaFX 1.x runtime, written from the callers.
package javafx.util;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.ArrayList;
import java.util.List;

/** Sequence functions of the javafx.util library. */
public class Sequences {

    /** A new sequence with the elements in the comparator's order; seq itself is left as it is. */
    public static <T> Sequence<? extends T> sort(Sequence<? extends T> seq, java.util.Comparator comparator) {
        List<T> elements = new ArrayList<>();
        int size = com.sun.javafx.runtime.sequence.Sequences.size(seq);
        for (int i = 0; i < size; i++) {
            elements.add(seq.get(i));
        }
        elements.sort(comparator);
        ArraySequence<T> sorted = new ObjectArraySequence<T>(TypeInfo.getTypeInfo());
        for (T element : elements) {
            sorted.add(element);
        }
        return sorted;
    }
}
