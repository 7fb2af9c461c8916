/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a mouse event
 * given to the mouse handlers, with the number of clicks.
 */
package javafx.scene.input;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;

public class MouseEvent extends FXBase {
    private static final int VOFF$clickCount = FXBase.VCNT$();

    private final IntVariable clickCount = IntVariable.make();

    public static int VCNT$() { return FXBase.VCNT$() + 1; }
    public int count$() { return VCNT$(); }

    protected MouseEvent(boolean dummy) { super(dummy); }

    /** The event of clickCount clicks (0 for the mouse entering or leaving). */
    public MouseEvent(int clickCount) {
        this(false);
        this.clickCount.setAsInt(clickCount);
    }

    public Location loc$(int varNum) {
        return varNum == VOFF$clickCount ? clickCount : super.loc$(varNum);
    }

    public int get$clickCount() { return clickCount.getAsInt(); }
}
