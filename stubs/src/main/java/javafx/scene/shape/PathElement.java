/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: one step of a path.
 */
package javafx.scene.shape;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.Location;

public class PathElement extends FXBase {
    public static int VOFF$absolute = FXBase.VCNT$();

    private final BooleanVariable absolute = BooleanVariable.make(true);

    public static int VCNT$() { return FXBase.VCNT$() + 1; }
    public int count$() { return VCNT$(); }

    protected PathElement(boolean dummy) { super(dummy); }

    public Location loc$(int varNum) {
        return varNum == VOFF$absolute ? absolute : super.loc$(varNum);
    }

    public boolean set$absolute(boolean value) { return absolute.setAsBoolean(value); }
}
