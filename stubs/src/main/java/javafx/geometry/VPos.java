/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: vertical positions.
 */
package javafx.geometry;

public enum VPos {
    TOP, CENTER, BOTTOM;
}
