/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a node drawn by
 * its skin. Setting the skin links the skin to this control, and the control shows the skin's node.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import java.util.List;
import javafx.scene.Node;

/**
 * Links a new skin to this control and reports that skin's node as its only child, again whenever
 * that node changes. Width and height go to size$, but nothing is measured or drawn as in the
 * JavaFX runtime.
 */
public class Control extends Node {
    private static final int VOFF$skin = Node.VCNT$();
    public static int VOFF$width = VOFF$skin + 1;
    public static int VOFF$height = VOFF$skin + 2;

    private final ObjectVariable<Skin> skin = ObjectVariable.make();
    private final FloatVariable width = FloatVariable.make(), height = FloatVariable.make();
    private final Location[] locs = {skin, width, height};

    public static int VCNT$() { return Node.VCNT$() + 3; }
    public int count$() { return VCNT$(); }

    public Control(boolean dummy) {
        super(dummy);
        skin.addListener(() -> {
            Skin s = skin.get();
            if (s != null) {
                if (s.get$control() != this) {
                    s.loc$control().set(this);
                }
                s.node.addListener(() -> {
                    if (skin.get() == s) {
                        childrenChanged$();
                    }
                });
            }
            childrenChanged$();
        });
        Runnable size = () -> size$(width.getAsFloat(), height.getAsFloat());
        width.addListener(size);
        height.addListener(size);
    }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$skin;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public Skin get$skin() { return skin.get(); }
    public Skin set$skin(Skin value) { return skin.set(value); }
    public float get$width() { return width.getAsFloat(); }
    public float set$width(float value) { return width.setAsFloat(value); }
    public FloatVariable loc$width() { return width; }
    public float get$height() { return height.getAsFloat(); }
    public float set$height(float value) { return height.setAsFloat(value); }
    public FloatVariable loc$height() { return height; }

    public List<Node> children$() {
        Node node = skin.get() != null ? skin.get().get$node() : null;
        return node != null ? List.of(node) : List.of();
    }
}
