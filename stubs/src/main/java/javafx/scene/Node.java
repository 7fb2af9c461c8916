/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: the base of every
 * scene graph node. It draws nothing; its variables are real locations, and it keeps track of its
 * parent and scene so that scene, bounds, lookup and the console can follow the tree.
 */
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import java.util.ArrayList;
import java.util.List;
import javafx.geometry.Bounds;
import javafx.scene.effect.Blend;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.LayoutInfoBase;
import javafx.scene.transform.Transform;

public class Node extends FXBase {
    public static int VOFF$id = FXBase.VCNT$();
    public static int VOFF$styleClass = VOFF$id + 1;
    public static int VOFF$visible = VOFF$id + 2;
    public static int VOFF$disable = VOFF$id + 3;
    public static int VOFF$focusTraversable = VOFF$id + 4;
    public static int VOFF$translateX = VOFF$id + 5;
    public static int VOFF$translateY = VOFF$id + 6;
    public static int VOFF$layoutX = VOFF$id + 7;
    public static int VOFF$layoutY = VOFF$id + 8;
    public static int VOFF$rotate = VOFF$id + 9;
    public static int VOFF$layoutBounds = VOFF$id + 10;
    // boundsInParent is slot VOFF$id + 11
    public static int VOFF$scene = VOFF$id + 12;
    public static int VOFF$transforms = VOFF$id + 13;
    public static int VOFF$effect = VOFF$id + 14;
    public static int VOFF$layoutInfo = VOFF$id + 15;
    public static int VOFF$onMouseClicked = VOFF$id + 16;
    public static int VOFF$onMouseEntered = VOFF$id + 17;
    public static int VOFF$onMouseExited = VOFF$id + 18;
    public static int VOFF$onKeyPressed = VOFF$id + 19;
    public static int VOFF$onKeyReleased = VOFF$id + 20;
    public static int VOFF$onKeyTyped = VOFF$id + 21;

    private final ObjectVariable<String> id = ObjectVariable.make("");
    private final ObjectVariable<String> styleClass = ObjectVariable.make("");
    private final BooleanVariable visible = BooleanVariable.make(true);
    private final BooleanVariable disable = BooleanVariable.make(false);
    private final BooleanVariable focusTraversable = BooleanVariable.make(true);
    private final FloatVariable translateX = FloatVariable.make(), translateY = FloatVariable.make(),
            layoutX = FloatVariable.make(), layoutY = FloatVariable.make(), rotate = FloatVariable.make();
    private final ObjectVariable<Bounds> layoutBounds = ObjectVariable.make(new Bounds(0, 0, 0, 0));
    private final ObjectVariable<Bounds> boundsInParent = ObjectVariable.make(new Bounds(0, 0, 0, 0));
    private final ObjectVariable<Scene> scene = ObjectVariable.make();
    private final SequenceVariable<Transform> transforms = SequenceVariable.make(TypeInfo.getTypeInfo());
    private final ObjectVariable<Blend> effect = ObjectVariable.make();
    private final ObjectVariable<LayoutInfoBase> layoutInfo = ObjectVariable.make();
    private final ObjectVariable<Function1<Void, ? super MouseEvent>> onMouseClicked = ObjectVariable.make(),
            onMouseEntered = ObjectVariable.make(), onMouseExited = ObjectVariable.make();
    private final ObjectVariable<Function1<Void, ? super KeyEvent>> onKeyPressed = ObjectVariable.make(),
            onKeyReleased = ObjectVariable.make(), onKeyTyped = ObjectVariable.make();
    private final Location[] locs = {id, styleClass, visible, disable, focusTraversable, translateX, translateY,
            layoutX, layoutY, rotate, layoutBounds, boundsInParent, scene, transforms, effect, layoutInfo,
            onMouseClicked, onMouseEntered, onMouseExited, onKeyPressed, onKeyReleased, onKeyTyped};

    /** The node whose children include this one (null at the top of a scene or outside one). */
    private Node parent;
    /** The children as last seen by childrenChanged$, to let go of the ones removed. */
    private List<Node> shown = List.of();

    public static int VCNT$() { return FXBase.VCNT$() + 22; }
    public int count$() { return VCNT$(); }

    protected Node(boolean dummy) {
        super(dummy);
        // In this stub boundsInParent is only layoutBounds shifted by layoutX plus translateX and
        // layoutY plus translateY; rotate, transforms and effect do not change it, unlike JavaFX,
        // where boundsInParent includes the node's transforms and effect.
        Runnable place = () -> {
            Bounds b = layoutBounds.get();
            float x = layoutX.getAsFloat() + translateX.getAsFloat();
            float y = layoutY.getAsFloat() + translateY.getAsFloat();
            boundsInParent.set(new Bounds(b.get$minX() + x, b.get$minY() + y, b.get$width(), b.get$height()));
        };
        for (Location l : new Location[] {layoutBounds, layoutX, layoutY, translateX, translateY}) {
            l.addListener(place);
        }
    }

    public Location loc$(int varNum) {
        int i = varNum - VOFF$id;
        return i >= 0 && i < locs.length ? locs[i] : super.loc$(varNum);
    }

    public String get$id() { return id.get(); }
    public String set$id(String value) { return id.set(value); }
    public String set$styleClass(String value) { return styleClass.set(value); }
    public boolean get$visible() { return visible.getAsBoolean(); }
    public boolean set$visible(boolean value) { return visible.setAsBoolean(value); }
    public boolean get$disable() { return disable.getAsBoolean(); }
    public BooleanVariable loc$disable() { return disable; }
    public boolean set$focusTraversable(boolean value) { return focusTraversable.setAsBoolean(value); }
    public float get$translateX() { return translateX.getAsFloat(); }
    public float set$translateX(float value) { return translateX.setAsFloat(value); }
    public float get$translateY() { return translateY.getAsFloat(); }
    public float set$translateY(float value) { return translateY.setAsFloat(value); }
    public float set$layoutX(float value) { return layoutX.setAsFloat(value); }
    public float set$layoutY(float value) { return layoutY.setAsFloat(value); }
    public float set$rotate(float value) { return rotate.setAsFloat(value); }
    public Bounds get$layoutBounds() { return layoutBounds.get(); }
    public ObjectVariable<Bounds> loc$layoutBounds() { return layoutBounds; }
    public ObjectVariable<Bounds> loc$boundsInParent() { return boundsInParent; }
    public Scene get$scene() { return scene.get(); }
    public SequenceVariable<Transform> loc$transforms() { return transforms; }
    public Blend set$effect(Blend value) { return effect.set(value); }
    public LayoutInfoBase get$layoutInfo() { return layoutInfo.get(); }
    public LayoutInfoBase set$layoutInfo(LayoutInfoBase value) { return layoutInfo.set(value); }
    public Function1<Void, ? super MouseEvent> get$onMouseClicked() { return onMouseClicked.get(); }
    public Function1<Void, ? super MouseEvent> set$onMouseClicked(Function1<Void, ? super MouseEvent> value) { return onMouseClicked.set(value); }
    public Function1<Void, ? super MouseEvent> get$onMouseEntered() { return onMouseEntered.get(); }
    public Function1<Void, ? super MouseEvent> set$onMouseEntered(Function1<Void, ? super MouseEvent> value) { return onMouseEntered.set(value); }
    public Function1<Void, ? super MouseEvent> get$onMouseExited() { return onMouseExited.get(); }
    public Function1<Void, ? super MouseEvent> set$onMouseExited(Function1<Void, ? super MouseEvent> value) { return onMouseExited.set(value); }
    public Function1<Void, ? super KeyEvent> get$onKeyPressed() { return onKeyPressed.get(); }
    public Function1<Void, ? super KeyEvent> set$onKeyPressed(Function1<Void, ? super KeyEvent> value) { return onKeyPressed.set(value); }
    public Function1<Void, ? super KeyEvent> get$onKeyReleased() { return onKeyReleased.get(); }
    public Function1<Void, ? super KeyEvent> set$onKeyReleased(Function1<Void, ? super KeyEvent> value) { return onKeyReleased.set(value); }
    public Function1<Void, ? super KeyEvent> get$onKeyTyped() { return onKeyTyped.get(); }
    public Function1<Void, ? super KeyEvent> set$onKeyTyped(Function1<Void, ? super KeyEvent> value) { return onKeyTyped.set(value); }

    /** The nodes shown inside this one, in order; none for a leaf. */
    public List<Node> children$() { return List.of(); }

    /** Sets the size this node reports as its layoutBounds. */
    protected void size$(float width, float height) {
        Bounds b = layoutBounds.get();
        if (b.get$width() != width || b.get$height() != height) {
            layoutBounds.set(new Bounds(0, 0, width, height));
        }
    }

    /** To be called when children$() changes: the new children follow this node, the removed ones leave. */
    protected void childrenChanged$() {
        List<Node> now = children$();
        for (Node n : shown) {
            if (n.parent == this && !now.contains(n)) {
                n.parent = null;
                n.enter(null);
            }
        }
        for (Node n : now) {
            n.parent = this;
            n.enter(get$scene());
        }
        shown = now;
    }

    /** Puts this node and everything under it into the scene s (null: out of any scene). */
    void enter(Scene s) {
        if (scene.get() != s) {
            scene.set(s);
        }
        for (Node n : children$()) {
            n.enter(s);
        }
    }

    /** The Nodes of a sequence of content, nulls and other values left out. */
    protected static List<Node> nodes$(Sequence<?> seq) {
        List<Node> list = new ArrayList<>();
        for (int i = 0; seq != null && i < com.sun.javafx.runtime.sequence.Sequences.size(seq); i++) {
            if (seq.get(i) instanceof Node) {
                list.add((Node) seq.get(i));
            }
        }
        return list;
    }

    public Bounds localToScene(Bounds bounds) {
        if (bounds == null) {
            return null;
        }
        float x = 0, y = 0;
        // Only layoutX, layoutY, translateX and translateY of this node and each parent are added
        // here, so rotate, scaling and the transforms sequence are ignored, unlike JavaFX, which
        // maps the bounds through every transform up to the scene.
        for (Node n = this; n != null; n = n.parent) {
            x += n.layoutX.getAsFloat() + n.translateX.getAsFloat();
            y += n.layoutY.getAsFloat() + n.translateY.getAsFloat();
        }
        return new Bounds(bounds.get$minX() + x, bounds.get$minY() + y, bounds.get$width(), bounds.get$height());
    }

    public Node lookup(String id) {
        if (id != null && id.equals(get$id())) {
            return this;
        }
        for (Node n : children$()) {
            Node found = n.lookup(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Keyboard input comes from the console's type command, which names its text box, so focus changes nothing. */
    public void requestFocus() {}

    /**
     * This stub tests the point against the layoutBounds rectangle, edges included, while JavaFX
     * tests it against the node's own shape.
     */
    public boolean contains(float x, float y) {
        Bounds b = get$layoutBounds();
        return x >= b.get$minX() && x <= b.get$maxX() && y >= b.get$minY() && y <= b.get$maxY();
    }

    /**
     * Like contains, this compares the rectangle with layoutBounds, edges included, where JavaFX
     * tests it against the node's shape.
     */
    public boolean intersects(float x, float y, float width, float height) {
        Bounds b = get$layoutBounds();
        return x <= b.get$maxX() && x + width >= b.get$minX() && y <= b.get$maxY() && y + height >= b.get$minY();
    }
}
