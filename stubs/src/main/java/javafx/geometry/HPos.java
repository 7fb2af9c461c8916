/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: horizontal positions.
 */
package javafx.geometry;

public enum HPos {
    CENTER, RIGHT;
}
