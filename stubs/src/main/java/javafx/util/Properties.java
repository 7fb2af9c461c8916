// Stand-in for the JavaFX 1.x runtime, written from the callers.
package javafx.util;

import com.sun.javafx.runtime.FXBase;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** String settings read from and written to a properties file. */
public class Properties extends FXBase {
    private final java.util.Properties properties = new java.util.Properties();

    public Properties() {
        super(false);
    }

    protected Properties(boolean dummy) {
        super(dummy);
    }

    /** The value of key, or null when there is none. */
    public String get(String key) {
        return properties.getProperty(key);
    }

    public void put(String key, String value) {
        properties.setProperty(key, value);
    }

    public void load(InputStream in) {
        try {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void store(OutputStream out) {
        try {
            properties.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
