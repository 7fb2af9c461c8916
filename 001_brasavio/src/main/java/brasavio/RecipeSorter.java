package brasavio;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import draletra.database.Recipe;

import java.util.Comparator;

/**
 * Orders recipes by name, case-sensitively. Arguments that are not Recipe fail the cast.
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

        // A null first recipe or null first name leaves the result at 0, so the pair counts as
        // equal.
        if(name1 != null) {
            result = name1.compareTo(name2);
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
