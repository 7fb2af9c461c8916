/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a container that
 * would lay its content out in a column. Nothing is laid out; the values are held.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.geometry.HPos;

public class VBox extends Container {
    public static int VOFF$spacing = Container.VCNT$();
    public static int VOFF$hpos = VOFF$spacing + 1;
    public static int VOFF$nodeHPos = VOFF$spacing + 2;

    private final FloatVariable spacing = FloatVariable.make();
    private final ObjectVariable<HPos> hpos = ObjectVariable.make();
    private final ObjectVariable<HPos> nodeHPos = ObjectVariable.make();
    private final Location[] locs = {spacing, hpos, nodeHPos};

    public static int VCNT$() { return Container.VCNT$() + 3; }
    public int count$() { return VCNT$(); }

    public VBox(boolean dummy) { super(dummy); }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$spacing;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public float set$spacing(float value) { return spacing.setAsFloat(value); }
    public HPos set$hpos(HPos value) { return hpos.set(value); }
    public HPos set$nodeHPos(HPos value) { return nodeHPos.set(value); }
}
