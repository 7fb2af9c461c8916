/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a shape made of
 * path steps. Nothing is drawn; the steps are held.
 */
package javafx.scene.shape;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SequenceVariable;
import javafx.scene.Node;

public class Path extends Node {
    public static int VOFF$elements = Node.VCNT$();

    private final SequenceVariable<PathElement> elements = SequenceVariable.make(TypeInfo.getTypeInfo());

    public static int VCNT$() { return Node.VCNT$() + 1; }
    public int count$() { return VCNT$(); }

    public Path(boolean dummy) { super(dummy); }

    public Location loc$(int varNum) {
        return varNum == VOFF$elements ? elements : super.loc$(varNum);
    }

    public SequenceVariable<PathElement> loc$elements() { return elements; }
}
