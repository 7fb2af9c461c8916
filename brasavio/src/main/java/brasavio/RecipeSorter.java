package brasavio;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import draletra.database.Recipe;

import java.util.Comparator;

/**
 * Orders recipes by name, case-sensitively, unnamed ones first. Arguments that are not Recipe fail
 * the cast.
 */
@Public
public class RecipeSorter extends FXBase
                          implements FXObject,
                                     Comparator {
    public static int VCNT$ = -1;

    @Public
    public int compare(Object lhs, Object rhs) {

        int result = 0;
        String name1 = lhs != null ? ((Recipe) lhs).getName() : null;
        String name2 = rhs != null ? ((Recipe) rhs).getName() : null;

        // A null recipe or name sorts before a named one; two of them count as equal.
        if(name1 != null) {
            result = name2 != null ? name1.compareTo(name2) : 1;
        } else if(name2 != null) {
            result = -1;
        }
        
        return result;

    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Adds no variables of its own beyond FXBase's.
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

    public RecipeSorter() {
        this(false);
        initialize$();
    }

    public RecipeSorter(boolean dummy) {
        super(dummy);
    }
}
