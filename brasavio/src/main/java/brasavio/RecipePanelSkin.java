/*
 * Skin subclass that adds one attribute, stroke, a Paint held in an ObjectVariable and numbered
 * after all of Skin's variables. The two hit tests forward to the skin's node and answer false
 * when there is no node. Bit 0 of VFLGS$0 records whether stroke has been set, and isInitialized$
 * and applyDefaults$ read that bit. The no-argument constructor then runs initialize$, which adds
 * triggers, applies defaults and completes the object, in that order.
 */
package brasavio;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.control.Skin;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

@Public
public class RecipePanelSkin extends Skin implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$stroke = 0;
    int VFLGS$0 = 0;

    @Public
    @SourceName("stroke")
    public ObjectVariable<Paint> loc$stroke = ObjectVariable.make();

    @Public
    public boolean intersects(float localX, float localY, float localWidth, float localHeight) {
        return get$node() != null ? get$node().intersects(localX, localY, localWidth, localHeight) : false;
    }

    @Public
    public boolean contains(float x, float y) {
        return get$node() != null ? get$node().contains(x, y) : false;
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Computed once, on the first call: Skin's count plus one, so stroke takes the last
            // number, VCNT$ - 1, which VOFF$stroke keeps.
            VCNT$ = Skin.VCNT$() + 1;
            VOFF$stroke = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Public
    public Paint get$stroke() {
        return loc$stroke.get();
    }

    @Public
    public Paint set$stroke(Paint value) {
        // Setting the bit before storing means a later applyDefaults$ leaves this value in place.
        VFLGS$0 |= 1;
        return loc$stroke.set(value);
    }

    @Public
    public ObjectVariable<Paint> loc$stroke() {
        return loc$stroke;
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Stroke's number gives local index 0, and so bit 0. Numbers below it are Skin's and go to
        // the superclass.
        int varLocalNum$ = varNum$ - (VCNT$ - 1);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        // Case -1 is stroke's number, VCNT$ - 1. An unset stroke gets black, and that set$stroke
        // call also sets the bit.
        switch (varNum$ - VCNT$) {
            case -1:
                // stroke defaults to black unless it was set explicitly
                if ((VFLGS$0 & 1) == 0) {
                    set$stroke(Color.get$BLACK());
                }
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -1:
                return loc$stroke();
            default:
                return super.loc$(varNum$);
        }
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public RecipePanelSkin() {
        this(false);
        initialize$();
    }

    /**
     * Does not call initialize$, so whoever uses this constructor must run it.
     */
    public RecipePanelSkin(boolean dummy) {
        super(dummy);
    }
}
