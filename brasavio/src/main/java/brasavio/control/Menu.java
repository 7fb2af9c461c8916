package brasavio.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.scene.control.Control;

/**
 * A control with a title text and a sequence of MenuItem. userInit$ gives each instance a new
 * MenuSkin, which shows the text and sets the behavior.
 */
@Public
public class Menu extends Control implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$text = 0;
    public static int VOFF$menuItems = 1;
    int VFLGS$0 = 0;
    @Public
    @SourceName("text")
    public String $text = "";
    @Public
    @SourceName("text")
    public ObjectVariable<String> loc$text;
    @Public
    @SourceName("menuItems")
    public SequenceVariable<MenuItem> loc$menuItems = SequenceVariable.make(TypeInfo.getTypeInfo());

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Adds two slots after Control's. For example, if Control.VCNT$() returns 20, VCNT$ is
            // 22, text is slot 20 and menuItems is slot 21.
            VCNT$ = Control.VCNT$() + 2;
            VOFF$text = VCNT$ - 2;
            VOFF$menuItems = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Public
    public String get$text() {
        if (loc$text != null) {
            return loc$text.get();
        }
        return $text;
    }

    @Public
    public String set$text(String newText) {
        if (loc$text != null) {
            newText = loc$text.set(newText);
            VFLGS$0 |= 1;
            return newText;
        }
        $text = newText;
        VFLGS$0 |= 1;
        return $text;
    }

    @Public
    public ObjectVariable<String> loc$text() {
        if (loc$text != null) {
            return loc$text;
        }
        // MenuSkin selects text through loc$(int), so the location is made once and kept. An
        // unset text starts as "", and the field is cleared so the location is the only copy.
        loc$text = (VFLGS$0 & 1) != 0 ? ObjectVariable.makeWithDefault("", $text) : ObjectVariable.makeWithDefault("");
        $text = null;
        return loc$text;
    }

    @Public
    public SequenceVariable<MenuItem> loc$menuItems() {
        return loc$menuItems;
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // text is local 0 (bit 1) and menuItems local 1 (bit 2); a negative index belongs to
        // Control.
        int varLocalNum$ = varNum$ - (VCNT$ - 2);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        Menu receiver$ = this;
        switch (varNum$ - VCNT$) {
            case -2:
                // An unset text keeps "", through the location if one was already asked for.
                if ((VFLGS$0 & 1) == 0) {
                    if (loc$text != null) {
                        loc$text.setDefault();
                    } else {
                        receiver$.set$text($text);
                    }
                }
                return;
            // No default: menuItems keeps the sequence made by its field initializer.
            case -1:
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return loc$text();
            case -1:
                return loc$menuItems();
            default:
                return super.loc$(varNum$);
        }
    }

    /**
     * Leaves initialization to the caller: addTriggers$, the slot defaults, then complete$.
     */
    public Menu(boolean dummy) {
        super(dummy);
    }

    @Override
    public void userInit$() {
        super.userInit$();
        set$skin(new MenuSkin());
    }
}
