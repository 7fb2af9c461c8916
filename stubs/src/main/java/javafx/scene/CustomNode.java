/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: a node whose
 * subclass builds what it shows in create(), called once after the node is initialized.
 */
package javafx.scene;

import java.util.List;

public class CustomNode extends Node {
    private Node child;

    public static int VCNT$() { return Node.VCNT$(); }
    public int count$() { return VCNT$(); }

    public CustomNode(boolean dummy) { super(dummy); }

    protected Node create() { return null; }

    public void postInit$() {
        super.postInit$();
        child = create();
        childrenChanged$();
        if (child != null) {
            loc$layoutBounds().bind(false, child.loc$layoutBounds());
        }
    }

    public List<Node> children$() { return child != null ? List.of(child) : List.of(); }
}
