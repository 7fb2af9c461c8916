/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project:
 * a rectangle's bounds, read through get$ and selected in bindings (width, height).
 */
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;

public class Bounds extends FXBase {
    private static final int VOFF$minX = FXBase.VCNT$();
    private static final int VOFF$minY = VOFF$minX + 1;
    private static final int VOFF$maxX = VOFF$minX + 2;
    private static final int VOFF$maxY = VOFF$minX + 3;
    public static int VOFF$width = VOFF$minX + 4;
    public static int VOFF$height = VOFF$minX + 5;
    private final FloatVariable minX = FloatVariable.make(), minY = FloatVariable.make(),
            maxX = FloatVariable.make(), maxY = FloatVariable.make(),
            width = FloatVariable.make(), height = FloatVariable.make();
    private final Location[] locs = {minX, minY, maxX, maxY, width, height};

    public static int VCNT$() { return FXBase.VCNT$() + 6; }
    public int count$() { return VCNT$(); }

    protected Bounds(boolean dummy) { super(dummy); }

    /** A finished box with the given corner and size. */
    public Bounds(float minX, float minY, float width, float height) {
        this(false);
        this.minX.setAsFloat(minX);
        this.minY.setAsFloat(minY);
        this.maxX.setAsFloat(minX + width);
        this.maxY.setAsFloat(minY + height);
        this.width.setAsFloat(width);
        this.height.setAsFloat(height);
    }

    public float get$minX() { return minX.getAsFloat(); }
    public float get$minY() { return minY.getAsFloat(); }
    public float get$maxX() { return maxX.getAsFloat(); }
    public float get$maxY() { return maxY.getAsFloat(); }
    public float get$width() { return width.getAsFloat(); }
    public float get$height() { return height.getAsFloat(); }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$minX;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }
}
