/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: the named colors
 * the program uses, each one constant.
 */
package javafx.scene.paint;

public class Color extends Paint {
    private static final Color BLACK = new Color("BLACK"), BLUE = new Color("BLUE"), DARKBLUE = new Color("DARKBLUE"),
            LIGHTBLUE = new Color("LIGHTBLUE"), ORANGE = new Color("ORANGE");
    private final String name;

    protected Color(boolean dummy) {
        super(dummy);
        name = "";
    }

    private Color(String name) {
        super(false);
        this.name = name;
    }

    public static Color get$BLACK() { return BLACK; }
    public static Color get$BLUE() { return BLUE; }
    public static Color get$DARKBLUE() { return DARKBLUE; }
    public static Color get$LIGHTBLUE() { return LIGHTBLUE; }
    public static Color get$ORANGE() { return ORANGE; }

    public String toString() { return name; }
}
