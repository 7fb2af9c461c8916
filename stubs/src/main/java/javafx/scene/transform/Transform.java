/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a node
 * transformation, made by translate(x, y).
 */
package javafx.scene.transform;

import com.sun.javafx.runtime.FXBase;

public class Transform extends FXBase {
    protected Transform(boolean dummy) { super(dummy); }

    public static Translate translate(float x, float y) {
        Translate t = new Translate(true);
        t.addTriggers$();
        t.applyDefaults$();
        t.set$x(x);
        t.set$y(y);
        t.complete$();
        return t;
    }
}
