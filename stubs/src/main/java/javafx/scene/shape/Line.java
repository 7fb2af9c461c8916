/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a line. Nothing
 * is drawn; the values are held.
 */
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import javafx.scene.Node;

public class Line extends Node {
    public static int VOFF$startX = Node.VCNT$();
    public static int VOFF$endX = VOFF$startX + 1;

    private final FloatVariable startX = FloatVariable.make(), endX = FloatVariable.make();

    public static int VCNT$() { return Node.VCNT$() + 2; }
    public int count$() { return VCNT$(); }

    public Line(boolean dummy) { super(dummy); }

    public Location loc$(int varNum) {
        return varNum == VOFF$startX ? startX : varNum == VOFF$endX ? endX : super.loc$(varNum);
    }

    public float set$startX(float value) { return startX.setAsFloat(value); }
    public FloatVariable loc$endX() { return endX; }
}
