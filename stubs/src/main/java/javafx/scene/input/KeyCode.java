/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: the key codes
 * the program tests for.
 */
package javafx.scene.input;

public enum KeyCode {
    VK_SPACE;
}
