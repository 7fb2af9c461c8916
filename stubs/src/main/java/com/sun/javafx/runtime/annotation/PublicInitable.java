// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.annotation;

/** Marks a member declared public-init in the script source. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface PublicInitable {
}
