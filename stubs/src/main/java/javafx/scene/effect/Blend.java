/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a blend effect.
 * Nothing is drawn; the values are held.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

public class Blend extends FXBase {
    public static int VOFF$mode = FXBase.VCNT$();
    public static int VOFF$opacity = VOFF$mode + 1;

    private final ObjectVariable<BlendMode> mode = ObjectVariable.make();
    private final FloatVariable opacity = FloatVariable.make(1);

    public static int VCNT$() { return FXBase.VCNT$() + 2; }
    public int count$() { return VCNT$(); }

    public Blend(boolean dummy) { super(dummy); }

    public Location loc$(int varNum) {
        return varNum == VOFF$mode ? mode : varNum == VOFF$opacity ? opacity : super.loc$(varNum);
    }

    public BlendMode set$mode(BlendMode value) { return mode.set(value); }
    public float set$opacity(float value) { return opacity.setAsFloat(value); }
}
