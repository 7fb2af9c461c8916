// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime;

import java.net.URL;

/** The __FILE__ and __DIR__ of a script: the URL of its class file and of its directory. */
public class PseudoVariables {

    public static String get__FILE__(Class<?> cls) {
        URL url = cls.getResource(cls.getSimpleName() + ".class");
        return url != null ? url.toString() : null;
    }

    /** The directory part of a __FILE__, ending with a separator. */
    public static String get__DIR__(String file) {
        if (file == null) {
            return null;
        }
        return file.substring(0, file.lastIndexOf('/') + 1);
    }
}
