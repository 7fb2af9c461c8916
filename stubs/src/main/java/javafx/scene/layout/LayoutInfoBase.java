/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: the type of a
 * node's layoutInfo.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.FXBase;

public class LayoutInfoBase extends FXBase {
    protected LayoutInfoBase(boolean dummy) { super(dummy); }
}
