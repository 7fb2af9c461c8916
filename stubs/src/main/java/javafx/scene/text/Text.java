/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a text node. Its
 * layoutBounds are sized from its content as a 12-point font would be (7 wide and 16 high a character).
 */
package javafx.scene.text;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.scene.Node;

public class Text extends Node {
    public static int VOFF$content = Node.VCNT$();
    public static int VOFF$x = VOFF$content + 1;
    public static int VOFF$y = VOFF$content + 2;

    private final ObjectVariable<String> content = ObjectVariable.make("");
    private final FloatVariable x = FloatVariable.make(), y = FloatVariable.make();
    private final Location[] locs = {content, x, y};

    public static int VCNT$() { return Node.VCNT$() + 3; }
    public int count$() { return VCNT$(); }

    public Text(boolean dummy) {
        super(dummy);
        content.addListener(() -> size$(get$content() != null ? 7 * get$content().length() : 0, 16));
    }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$content;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public String get$content() { return content.get(); }
    public ObjectVariable<String> loc$content() { return content; }
    public float set$x(float value) { return x.setAsFloat(value); }
    public float set$y(float value) { return y.setAsFloat(value); }
}
