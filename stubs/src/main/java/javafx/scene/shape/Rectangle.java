/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a rectangle,
 * reporting its width and height as its bounds. Nothing is drawn.
 */
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.scene.Node;
import javafx.scene.paint.Paint;

/**
 * Holds only width, height and fill, and nothing is drawn; size changes go to size$ as the bounds,
 * while the JavaFX Rectangle also has x, y and arc variables.
 */
public class Rectangle extends Node {
    public static int VOFF$width = Node.VCNT$();
    public static int VOFF$height = VOFF$width + 1;
    public static int VOFF$fill = VOFF$width + 2;

    private final FloatVariable width = FloatVariable.make(), height = FloatVariable.make();
    private final ObjectVariable<Paint> fill = ObjectVariable.make();
    private final Location[] locs = {width, height, fill};

    public static int VCNT$() { return Node.VCNT$() + 3; }
    public int count$() { return VCNT$(); }

    public Rectangle(boolean dummy) {
        super(dummy);
        Runnable size = () -> size$(width.getAsFloat(), height.getAsFloat());
        width.addListener(size);
        height.addListener(size);
    }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$width;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public FloatVariable loc$width() { return width; }
    public float set$height(float value) { return height.setAsFloat(value); }
    public FloatVariable loc$height() { return height; }
    public Paint set$fill(Paint value) { return fill.set(value); }
    public ObjectVariable<Paint> loc$fill() { return fill; }
}
