/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: the sizes a
 * layout is asked to give a node. Nothing is laid out; the values are held.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;

public class LayoutInfo extends LayoutInfoBase {
    public static int VOFF$width = LayoutInfoBase.VCNT$();
    public static int VOFF$height = VOFF$width + 1;
    private static final int VOFF$maxWidth = VOFF$width + 2;
    private static final int VOFF$maxHeight = VOFF$width + 3;

    private final FloatVariable width = FloatVariable.make(), height = FloatVariable.make(),
            maxWidth = FloatVariable.make(), maxHeight = FloatVariable.make();
    private final Location[] locs = {width, height, maxWidth, maxHeight};

    public static int VCNT$() { return LayoutInfoBase.VCNT$() + 4; }
    public int count$() { return VCNT$(); }

    public LayoutInfo(boolean dummy) { super(dummy); }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$width;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public float set$width(float value) { return width.setAsFloat(value); }
    public FloatVariable loc$width() { return width; }
    public float set$height(float value) { return height.setAsFloat(value); }
    public FloatVariable loc$height() { return height; }
    public float set$maxWidth(float value) { return maxWidth.setAsFloat(value); }
    public float set$maxHeight(float value) { return maxHeight.setAsFloat(value); }
}
