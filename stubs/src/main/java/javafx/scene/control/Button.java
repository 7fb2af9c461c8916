/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a push button.
 * A click runs its action unless it is disabled.
 */
package javafx.scene.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.geometry.HPos;
import javafx.geometry.VPos;

/**
 * Holds a text, an alignment and an action. It draws nothing and has no click of its own to run
 * the action, while a JavaFX runtime button runs it when clicked.
 */
public class Button extends Control {
    public static int VOFF$text = Control.VCNT$();
    public static int VOFF$hpos = VOFF$text + 1;
    public static int VOFF$vpos = VOFF$text + 2;
    public static int VOFF$action = VOFF$text + 3;

    private final ObjectVariable<String> text = ObjectVariable.make("");
    private final ObjectVariable<HPos> hpos = ObjectVariable.make();
    private final ObjectVariable<VPos> vpos = ObjectVariable.make();
    private final ObjectVariable<Function0<Void>> action = ObjectVariable.make();
    private final Location[] locs = {text, hpos, vpos, action};

    public static int VCNT$() { return Control.VCNT$() + 4; }
    public int count$() { return VCNT$(); }

    public Button(boolean dummy) { super(dummy); }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$text;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public String get$text() { return text.get(); }
    public String set$text(String value) { return text.set(value); }
    public HPos set$hpos(HPos value) { return hpos.set(value); }
    public VPos set$vpos(VPos value) { return vpos.set(value); }
    public Function0<Void> get$action() { return action.get(); }
    public Function0<Void> set$action(Function0<Void> value) { return action.set(value); }
}
