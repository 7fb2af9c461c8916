/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: what draws a
 * control (its node) and handles its input (its behavior). Setting the behavior links it to this skin.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.scene.Node;

public class Skin extends FXBase {
    private static final int VOFF$control = FXBase.VCNT$();
    private static final int VOFF$node = VOFF$control + 1;
    private static final int VOFF$behavior = VOFF$control + 2;

    private final ObjectVariable<Control> control = ObjectVariable.make();
    final ObjectVariable<Node> node = ObjectVariable.make();
    private final ObjectVariable<Behavior> behavior = ObjectVariable.make();
    private final Location[] locs = {control, node, behavior};

    public static int VCNT$() { return FXBase.VCNT$() + 3; }
    public int count$() { return VCNT$(); }

    public Skin(boolean dummy) {
        super(dummy);
        behavior.addListener(() -> {
            Behavior b = behavior.get();
            if (b != null && b.get$skin() != this) {
                b.skin.set(this);
            }
        });
    }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$control;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public Control get$control() { return control.get(); }
    public ObjectVariable<Control> loc$control() { return control; }
    public Node get$node() { return node.get(); }
    public Node set$node(Node value) { return node.set(value); }
    public Behavior get$behavior() { return behavior.get(); }
    public Behavior set$behavior(Behavior value) { return behavior.set(value); }
}
