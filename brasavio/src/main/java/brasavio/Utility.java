/*
 * Static helpers that convert minutes to milliseconds, truncate a double to an int through its
 * decimal text, open a logging FileHandler and capitalise the first letter of a string. The
 * instance parts add no variables: the count is FXBase's, and the no-argument constructor runs
 * initialize$.
 */
package brasavio;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility functions
 */

@Public
public class Utility extends FXBase implements FXObject {
    public static int VCNT$ = -1;

    @Static
    @Public
    public static int minutesToMilliSeconds(int recipeTime) {
        int milliSeconds = 0;
        final int EMPTY = 0;
        final int MILLI_SEC_MIN = 60000;

        // Zero or negative minutes give 0. For example, 5 gives 300000. The int product wraps
        // above 35791 minutes.
        if (recipeTime > EMPTY) {
            milliSeconds = recipeTime * MILLI_SEC_MIN;
        }
        return milliSeconds;
    }

    /**
     * Truncates toward zero by cutting the decimal text at the point. 3.75 becomes "3" and then 3;
     * -2.9 becomes "-2" and then -2; NaN and the infinities give 0.
     */
    @Static
    @Public
    public static int doubleToInteger(double value) {
        final String DEFAULT_VALUE = "0";
        final String DECIMAL_POINT = ".";
        final int NOT_FOUND = -1;

        final int START_POS = 0;
        int END_POS = 0;
        String temp = "";

        // The text is in plain digits, as 1.0E7 cut at the point would leave 1. NaN and the
        // infinities have no digits and give the default.
        String text = Double.isNaN(value) || Double.isInfinite(value) ? null
                : BigDecimal.valueOf(value).toPlainString();
        temp = text != null ? text : "";

        // The position is taken before the branches and only used where a point exists. Canonical
        // text such as "3.75" has one, so "3.75" is cut at 1, giving "3".
        END_POS = temp.indexOf(DECIMAL_POINT);

        if(text == null) {
            temp = DEFAULT_VALUE;
        }
        else if(temp.indexOf(DECIMAL_POINT) == NOT_FOUND) {
            // Large values such as 1.0E7 print as "10000000", with no point, and are parsed whole.
            text = BigDecimal.valueOf(value).toPlainString();
            temp = text != null ? text : "";
        } else {
            text = temp.substring(START_POS, END_POS);
            temp = text != null ? text : "";
        }

        // Digits outside int range throw NumberFormatException. For example, 3.0E9 gives
        // "3000000000".
        return Integer.parseInt(temp);
    }

    @Static
    @Public
    public static FileHandler getLogFile(String fileName, boolean append) {
        FileHandler fileHandler = null;

        try {
            // With append true, log records are added after any content the file already holds.
            fileHandler = new FileHandler(fileName, append);

        } catch (IOException ioe) {
            Logger.getLogger("Log File").log(Level.WARNING, "Unable to create log file", ioe);
        } catch (SecurityException se) {
            Logger.getLogger("Log File").log(Level.WARNING, "Unable to create log file due to security restrictions", se);
        }

        // On an IOException or SecurityException a warning is logged and null is returned, so
        // callers must check for null.
        return fileHandler;
    }

    @Static
    @Public
    public static String capitilizeText(String input) {
        final int SECOND_CHAR = 1;
        final int FIRST_CHAR = 0;

        char firstLetter;
        String restOfWord;
        StringBuilder sb;

        sb = new StringBuilder();
        // The whole string is uppercased only to take its first character, and the rest comes from
        // the original input, so "pie" becomes "Pie". Input must have at least one character,
        // because "" throws at charAt.
        String upper = input != null ? input.toUpperCase() : null;
        firstLetter = upper != null ? upper.charAt(FIRST_CHAR) : '\0';
        sb.append(firstLetter);
        restOfWord = input != null ? input.substring(SECOND_CHAR) : null;
        sb.append(restOfWord);

        return sb.toString();
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public Utility() {
        this(false);
        initialize$();
    }

    public Utility(boolean dummy) {
        super(dummy);
    }
}
