/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: window decorations.
 */
package javafx.stage;

public enum StageStyle {
    UNDECORATED;
}
