/*
 * Stand-in for the JavaFX 1.x runtime, written from its callers in this project: how a blend mixes colors.
 */
package javafx.scene.effect;

public enum BlendMode {
    ADD;
}
