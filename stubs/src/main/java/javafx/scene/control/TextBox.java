/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a one-line text
 * field. rawText is the text as typed; text is committed from it when the typing is done, and a
 * text set by the program is also the raw text.
 */
package javafx.scene.control;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

public class TextBox extends Control {
    public static int VOFF$text = Control.VCNT$();
    private static final int VOFF$rawText = VOFF$text + 1;
    public static int VOFF$columns = VOFF$text + 2;
    public static int VOFF$editable = VOFF$text + 3;

    private final ObjectVariable<String> text = ObjectVariable.make("");
    private final ObjectVariable<String> rawText = ObjectVariable.make("");
    private final FloatVariable columns = FloatVariable.make();
    private final BooleanVariable editable = BooleanVariable.make(true);
    private final Location[] locs = {text, rawText, columns, editable};

    public static int VCNT$() { return Control.VCNT$() + 4; }
    public int count$() { return VCNT$(); }

    public TextBox(boolean dummy) {
        super(dummy);
        text.addListener(() -> rawText.set(text.get()));
    }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$text;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public String get$text() { return text.get(); }
    public String set$text(String value) { return text.set(value); }
    public ObjectVariable<String> loc$text() { return text; }
    public String get$rawText() { return rawText.get(); }
    public float set$columns(float value) { return columns.setAsFloat(value); }
    public boolean get$editable() { return editable.getAsBoolean(); }
    public boolean set$editable(boolean value) { return editable.setAsBoolean(value); }

    /**
     * A person typing: the old text is replaced by s, one key at a time (pressed, the character
     * goes in, typed, released), then the text is committed.
     */
    public void type$(String s) {
        rawText.set("");
        for (char c : s.toCharArray()) {
            KeyEvent key = new KeyEvent(c == ' ' ? KeyCode.VK_SPACE : null);
            fire(get$onKeyPressed(), key);
            rawText.set(rawText.get() + c);
            fire(get$onKeyTyped(), key);
            fire(get$onKeyReleased(), key);
        }
        text.set(rawText.get());
    }

    private static void fire(Function1<Void, ? super KeyEvent> handler, KeyEvent key) {
        if (handler != null) {
            handler.invoke(key);
        }
    }
}
