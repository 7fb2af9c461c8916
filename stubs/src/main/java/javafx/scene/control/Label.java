/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a line of text
 * in a control.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.scene.text.Font;

/**
 * Holds a text and a font, and neither draws nor measures them as a JavaFX runtime label does.
 */
public class Label extends Control {
    public static int VOFF$text = Control.VCNT$();
    public static int VOFF$font = VOFF$text + 1;

    private final ObjectVariable<String> text = ObjectVariable.make("");
    private final ObjectVariable<Font> font = ObjectVariable.make();
    private final Location[] locs = {text, font};

    public static int VCNT$() { return Control.VCNT$() + 2; }
    public int count$() { return VCNT$(); }

    public Label(boolean dummy) { super(dummy); }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$text;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public String get$text() { return text.get(); }
    public String set$text(String value) { return text.set(value); }
    public Font set$font(Font value) { return font.set(value); }
}
