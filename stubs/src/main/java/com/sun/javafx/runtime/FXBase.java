// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

/**
 * Base of every compiled JavaFX class. An object literal is built as: new X(true), addTriggers$(),
 * then for every slot 0..count$()-1 either the literal's own value or applyDefaults$(slot), then
 * complete$(). new X() does the same through initialize$(). A class numbers its variables after
 * its superclass's: VCNT$() is the superclass's count plus its own, and each subclass answers
 * applyDefaults$(int), isInitialized$(int) and loc$(int) for its own slots, passing others up.
 */
public class FXBase implements FXObject {

    public FXBase(boolean dummy) {
    }

    /** FXBase itself has no variables. */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /** Subclasses attach their change listeners here. */
    public void addTriggers$() {
    }

    /** Gives every slot its default value. */
    public void applyDefaults$() {
        int count = count$();
        for (int i = 0; i < count; i++) {
            applyDefaults$(i);
        }
    }

    public void applyDefaults$(int varNum) {
    }

    /** Ends the construction: the init blocks, then the postinit blocks. */
    public void complete$() {
        userInit$();
        postInit$();
    }

    public void userInit$() {
    }

    public void postInit$() {
    }

    public boolean isInitialized$(int varNum) {
        return false;
    }

    /** The location of variable varNum; FXBase has none. */
    public Location loc$(int varNum) {
        return null;
    }

    /**
     * The map an object literal uses to find its own values: map[offsets[j]] is j + 1, every other
     * slot 0.
     */
    public static short[] makeInitMap$(int count, int... offsets) {
        short[] map = new short[count];
        for (int j = 0; j < offsets.length; j++) {
            map[offsets[j]] = (short) (j + 1);
        }
        return map;
    }
}
