/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a path step that
 * draws a line to a point. Nothing is drawn; the values are held.
 */
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;

public class LineTo extends PathElement {
    public static int VOFF$x = PathElement.VCNT$();
    public static int VOFF$y = VOFF$x + 1;

    private final FloatVariable x = FloatVariable.make(), y = FloatVariable.make();

    public static int VCNT$() { return PathElement.VCNT$() + 2; }
    public int count$() { return VCNT$(); }

    public LineTo(boolean dummy) { super(dummy); }

    public Location loc$(int varNum) {
        return varNum == VOFF$x ? x : varNum == VOFF$y ? y : super.loc$(varNum);
    }

    public float set$x(float value) { return x.setAsFloat(value); }
    public float set$y(float value) { return y.setAsFloat(value); }
}
