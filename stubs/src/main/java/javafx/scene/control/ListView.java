/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a list of items,
 * one of which may be selected. selectedItem follows selectedIndex and the items; a selected row
 * that is no longer there leaves nothing selected.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * Keeps selectedItem equal to the item at selectedIndex and resets the index to -1 when the items
 * no longer reach it. It draws nothing and offers no mouse selection, unlike a JavaFX runtime
 * list.
 */
public class ListView extends Control {
    public static int VOFF$items = Control.VCNT$();
    public static int VOFF$selectedIndex = VOFF$items + 1;
    public static int VOFF$selectedItem = VOFF$items + 2;

    private final SequenceVariable items = SequenceVariable.make(TypeInfo.getTypeInfo());
    private final IntVariable selectedIndex = IntVariable.make(-1);
    private final ObjectVariable<Object> selectedItem = ObjectVariable.make();
    private final Location[] locs = {items, selectedIndex, selectedItem};

    public static int VCNT$() { return Control.VCNT$() + 3; }
    public int count$() { return VCNT$(); }

    public ListView(boolean dummy) {
        super(dummy);
        Runnable follow = () -> {
            Object item = get$selectedIndex() >= 0 ? items.getAsSequence().get(get$selectedIndex()) : null;
            if (item != selectedItem.get()) {
                selectedItem.set(item);
            }
        };
        items.addListener(() -> {
            if (get$selectedIndex() >= Sequences.size(items.getAsSequence())) {
                selectedIndex.setAsInt(-1);
            }
        });
        items.addListener(follow);
        selectedIndex.addListener(follow);
    }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$items;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public SequenceVariable loc$items() { return items; }
    public int get$selectedIndex() { return selectedIndex.getAsInt(); }
    public IntVariable loc$selectedIndex() { return selectedIndex; }
    public Object get$selectedItem() { return selectedItem.get(); }
    public ObjectVariable<Object> loc$selectedItem() { return selectedItem; }

    public void select(int index) {
        selectedIndex.setAsInt(index);
    }
}
