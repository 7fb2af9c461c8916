/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: an image. The
 * program only creates empty ones, so it holds nothing.
 */
package javafx.scene.image;

import com.sun.javafx.runtime.FXBase;

public class Image extends FXBase {
    public Image() {
        this(false);
        initialize$();
    }

    protected Image(boolean dummy) { super(dummy); }
}
