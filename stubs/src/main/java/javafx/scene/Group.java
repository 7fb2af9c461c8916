/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a node holding
 * other nodes as its content.
 */
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SequenceVariable;
import java.util.List;

public class Group extends Node {
    public static int VOFF$content = Node.VCNT$();

    private final SequenceVariable<Node> content = SequenceVariable.make(TypeInfo.getTypeInfo());

    public static int VCNT$() { return Node.VCNT$() + 1; }
    public int count$() { return VCNT$(); }

    public Group(boolean dummy) {
        super(dummy);
        content.addListener(this::childrenChanged$);
    }

    public Location loc$(int varNum) {
        return varNum == VOFF$content ? content : super.loc$(varNum);
    }

    public SequenceVariable<Node> loc$content() { return content; }

    public List<Node> children$() { return nodes$(content.getAsSequence()); }
}
