/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a node showing
 * an image. Nothing is drawn; the image is held.
 */
package javafx.scene.image;

import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.scene.Node;

public class ImageView extends Node {
    public static int VOFF$image = Node.VCNT$();

    private final ObjectVariable<Image> image = ObjectVariable.make();

    public static int VCNT$() { return Node.VCNT$() + 1; }
    public int count$() { return VCNT$(); }

    public ImageView(boolean dummy) { super(dummy); }

    public Location loc$(int varNum) {
        return varNum == VOFF$image ? image : super.loc$(varNum);
    }

    public Image set$image(Image value) { return image.set(value); }
}
