/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a key event given
 * to the key handlers. Its code is null for keys the program never tests for.
 */
package javafx.scene.input;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

public class KeyEvent extends FXBase {
    private static final int VOFF$code = FXBase.VCNT$();

    private final ObjectVariable<KeyCode> code = ObjectVariable.make();

    public static int VCNT$() { return FXBase.VCNT$() + 1; }
    public int count$() { return VCNT$(); }

    protected KeyEvent(boolean dummy) { super(dummy); }

    /** The event of a key with this code. */
    public KeyEvent(KeyCode code) {
        this(false);
        this.code.set(code);
    }

    public Location loc$(int varNum) {
        return varNum == VOFF$code ? code : super.loc$(varNum);
    }

    public KeyCode get$code() { return code.get(); }
}
