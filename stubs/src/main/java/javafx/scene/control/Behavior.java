/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: the input
 * handling of a control, linked to its skin by Skin.set$behavior.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

public class Behavior extends FXBase {
    private static final int VOFF$skin = FXBase.VCNT$();

    final ObjectVariable<Skin> skin = ObjectVariable.make();

    public static int VCNT$() { return FXBase.VCNT$() + 1; }
    public int count$() { return VCNT$(); }

    public Behavior(boolean dummy) { super(dummy); }

    public Location loc$(int varNum) {
        return varNum == VOFF$skin ? skin : super.loc$(varNum);
    }

    public Skin get$skin() { return skin.get(); }
}
