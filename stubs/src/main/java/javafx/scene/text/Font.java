/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a font's size and
 * weight. Nothing is drawn; the values are held.
 */
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;

public class Font extends FXBase {
    public static int VOFF$size = FXBase.VCNT$();
    public static int VOFF$embolden = VOFF$size + 1;

    private final FloatVariable size = FloatVariable.make(12);
    private final BooleanVariable embolden = BooleanVariable.make(false);

    public static int VCNT$() { return FXBase.VCNT$() + 2; }
    public int count$() { return VCNT$(); }

    public Font(boolean dummy) { super(dummy); }

    public Location loc$(int varNum) {
        return varNum == VOFF$size ? size : varNum == VOFF$embolden ? embolden : super.loc$(varNum);
    }

    public float set$size(float value) { return size.setAsFloat(value); }
    public boolean set$embolden(boolean value) { return embolden.setAsBoolean(value); }
}
