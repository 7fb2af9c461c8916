/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: what a shape is
 * filled with.
 */
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;

public class Paint extends FXBase {
    protected Paint(boolean dummy) { super(dummy); }
}
