/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a move by x and y.
 * Nothing is drawn; the values are held.
 */
package javafx.scene.transform;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;

public class Translate extends Transform {
    public static int VOFF$x = Transform.VCNT$();
    public static int VOFF$y = VOFF$x + 1;

    private final FloatVariable x = FloatVariable.make(), y = FloatVariable.make();

    public static int VCNT$() { return Transform.VCNT$() + 2; }
    public int count$() { return VCNT$(); }

    public Translate(boolean dummy) { super(dummy); }

    public Location loc$(int varNum) {
        return varNum == VOFF$x ? x : varNum == VOFF$y ? y : super.loc$(varNum);
    }

    public float set$x(float value) { return x.setAsFloat(value); }
    public float set$y(float value) { return y.setAsFloat(value); }
    public FloatVariable loc$y() { return y; }
}
