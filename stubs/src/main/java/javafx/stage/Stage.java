/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a window. It shows
 * when it has been constructed; close() hides it and runs onClose once. The windows showing are
 * kept here for the console, the front one being the last shown or brought to front.
 */
package javafx.stage;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import java.util.ArrayList;
import java.util.List;
import javafx.scene.Scene;

public class Stage extends FXBase {
    private static final int VOFF$title = FXBase.VCNT$();
    private static final int VOFF$scene = VOFF$title + 1;
    public static int VOFF$style = VOFF$title + 2;
    private static final int VOFF$width = VOFF$title + 3;
    private static final int VOFF$height = VOFF$title + 4;
    private static final int VOFF$iconified = VOFF$title + 5;
    private static final int VOFF$onClose = VOFF$title + 6;

    /** The windows showing, in the order they were shown. */
    private static final List<Stage> SHOWING = new ArrayList<>();
    private static int fronted;

    private final ObjectVariable<String> title = ObjectVariable.make("");
    private final ObjectVariable<Scene> scene = ObjectVariable.make();
    private final ObjectVariable<StageStyle> style = ObjectVariable.make();
    private final FloatVariable width = FloatVariable.make(), height = FloatVariable.make();
    private final BooleanVariable iconified = BooleanVariable.make(false);
    private final ObjectVariable<Function0<Void>> onClose = ObjectVariable.make();
    private final Location[] locs = {title, scene, style, width, height, iconified, onClose};
    /** When this window was last shown or brought to front. */
    private int front;

    public static int VCNT$() { return FXBase.VCNT$() + 7; }
    public int count$() { return VCNT$(); }

    public Stage(boolean dummy) {
        super(dummy);
        // The scene fills the window: a window with no size of its own takes the scene's.
        Runnable fit = () -> {
            Scene s = scene.get();
            if (s != null) {
                if (width.getAsFloat() > 0) {
                    s.set$width(width.getAsFloat());
                } else {
                    width.setAsFloat(s.get$width());
                }
                if (height.getAsFloat() > 0) {
                    s.set$height(height.getAsFloat());
                } else {
                    height.setAsFloat(s.get$height());
                }
            }
        };
        scene.addListener(fit);
        width.addListener(fit);
        height.addListener(fit);
    }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$title;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public void postInit$() {
        super.postInit$();
        SHOWING.add(this);
        front = ++fronted;
    }

    public String get$title() { return title.get(); }
    public String set$title(String value) { return title.set(value); }
    public Scene get$scene() { return scene.get(); }
    public Scene set$scene(Scene value) { return scene.set(value); }
    public ObjectVariable<Scene> loc$scene() { return scene; }
    public StageStyle set$style(StageStyle value) { return style.set(value); }
    public float get$width() { return width.getAsFloat(); }
    public float set$width(float value) { return width.setAsFloat(value); }
    public float set$height(float value) { return height.setAsFloat(value); }
    public boolean get$iconified() { return iconified.getAsBoolean(); }
    public boolean set$iconified(boolean value) { return iconified.setAsBoolean(value); }
    public Function0<Void> set$onClose(Function0<Void> value) { return onClose.set(value); }

    public void close() {
        if (SHOWING.remove(this) && onClose.get() != null) {
            onClose.get().invoke();
        }
    }

    public void toFront() {
        front = ++fronted;
    }

    /** The windows showing, in the order they were shown. */
    public static List<Stage> windows$() {
        return new ArrayList<>(SHOWING);
    }

    /** The window in front: of those not iconified, the last shown or brought to front; null if none. */
    public static Stage front$() {
        Stage best = null;
        for (Stage s : SHOWING) {
            if (!s.get$iconified() && (best == null || s.front > best.front)) {
                best = s;
            }
        }
        return best;
    }

    /** Forgets every window, for a new start of the program. */
    public static void forget$() {
        SHOWING.clear();
    }
}
