/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a node holding
 * other nodes as its content, with a width and height that it reports as its bounds.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SequenceVariable;
import java.util.List;
import javafx.scene.Node;

/**
 * Reports its content as its children and passes its width and height to size$. It lays nothing
 * out, while a JavaFX runtime container positions its content.
 */
public class Container extends Node {
    public static int VOFF$content = Node.VCNT$();
    public static int VOFF$width = VOFF$content + 1;
    public static int VOFF$height = VOFF$content + 2;

    private final SequenceVariable<Node> content = SequenceVariable.make(TypeInfo.getTypeInfo());
    private final FloatVariable width = FloatVariable.make(), height = FloatVariable.make();
    private final Location[] locs = {content, width, height};

    public static int VCNT$() { return Node.VCNT$() + 3; }
    public int count$() { return VCNT$(); }

    public Container(boolean dummy) {
        super(dummy);
        content.addListener(this::childrenChanged$);
        Runnable size = () -> size$(width.getAsFloat(), height.getAsFloat());
        width.addListener(size);
        height.addListener(size);
    }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$content;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public SequenceVariable<Node> loc$content() { return content; }
    public float set$width(float value) { return width.setAsFloat(value); }
    public FloatVariable loc$width() { return width; }
    public float set$height(float value) { return height.setAsFloat(value); }

    public List<Node> children$() { return nodes$(content.getAsSequence()); }
}
