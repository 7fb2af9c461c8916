/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: the content of a
 * window. Nodes put into its content (at once or later) get it as their scene.
 */
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SequenceVariable;
import java.util.List;

/**
 * Holds its content and stylesheets, gives each node in the content this scene and clears it from
 * nodes taken out. It draws nothing and never applies the stylesheets, while the JavaFX runtime
 * renders and styles a scene.
 */
public class Scene extends FXBase {
    public static int VOFF$content = FXBase.VCNT$();
    public static int VOFF$stylesheets = VOFF$content + 1;
    public static int VOFF$width = VOFF$content + 2;
    public static int VOFF$height = VOFF$content + 3;

    private final SequenceVariable<Node> content = SequenceVariable.make(TypeInfo.getTypeInfo());
    private final SequenceVariable<String> stylesheets = SequenceVariable.make(TypeInfo.String);
    private final FloatVariable width = FloatVariable.make(), height = FloatVariable.make();
    private final Location[] locs = {content, stylesheets, width, height};
    private List<Node> shown = List.of();

    public static int VCNT$() { return FXBase.VCNT$() + 4; }
    public int count$() { return VCNT$(); }

    public Scene(boolean dummy) {
        super(dummy);
        content.addListener(() -> {
            List<Node> now = Node.nodes$(content.getAsSequence());
            for (Node n : shown) {
                if (n.get$scene() == this && !now.contains(n)) {
                    n.enter(null);
                }
            }
            for (Node n : now) {
                n.enter(this);
            }
            shown = now;
        });
    }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$content;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public SequenceVariable<Node> loc$content() { return content; }
    public SequenceVariable<String> loc$stylesheets() { return stylesheets; }
    public float get$width() { return width.getAsFloat(); }
    public float set$width(float value) { return width.setAsFloat(value); }
    public float get$height() { return height.getAsFloat(); }
    public float set$height(float value) { return height.setAsFloat(value); }
}
