/*
 * Comparator over raw Objects that chooses a comparison by checking that both arguments are the
 * same kind: Ingredient, Recipe, Category or String. Ingredients and recipes compare by name,
 * ignoring case, with missing names first. Categories and strings compare directly, ignoring case.
 * Any other pairing, including mixed kinds, gives 0, so such elements count as equal.
 */
package brasavio;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import draletra.database.Category;
import draletra.database.Ingredient;
import draletra.database.Recipe;

import java.util.Comparator;

/**
 * Orders ingredients, recipes, categories or strings. Names and strings are compared ignoring case.
 */
@Public
public class Sorter extends FXBase
                    implements FXObject,
                               Comparator {
    public static int VCNT$ = -1;

    @Public
    public int compare(Object lhs, Object rhs) {
        
        final int NO_CHANGE = 0;
        int result = NO_CHANGE;

        // Instanceof is false for null, so a null on either side skips every branch and gives 0.
        if (lhs instanceof Ingredient &&
                rhs instanceof Ingredient) {
            
            result = compareIngredients((Ingredient) lhs, (Ingredient) rhs);
            
        } else if (lhs instanceof Recipe &&
                   rhs instanceof Recipe) {
            
            result = compareRecipes(lhs, rhs);
            
        } else if (lhs instanceof Category &&
                   rhs instanceof Category) {

            // Category names are used as they come: a null name on the left throws
            // NullPointerException, because compareToIgnoreCase is called on it.
            result = ((Category) lhs).getName().compareToIgnoreCase(((Category) rhs).getName());

        } else if (lhs instanceof String && 
                rhs instanceof String) {
            
            // Both sides are known to be non-null Strings here. For example, "apple" against
            // "Banana" gives a negative result, because case is ignored.
            result = (lhs != null ? (String) lhs : "").compareToIgnoreCase(rhs != null ? (String) rhs : "");
		    
        }


        return result;
    }


    @ScriptPrivate
    public int compareIngredients(Ingredient i1, Ingredient i2) {

        String i1Name = null;
        String i2Name = null;

        if(i2 != null) {
            i2Name = i2.getName();
        }
        if(i1 != null) {
            i1Name = i1.getName();
        }

        int result = 0;
        // A null ingredient or name sorts before a named one; two of them give 0. "Flour" and
        // "flour" also give 0.
        if(i1Name != null) {
            // A name against no name gives 1, so unnamed ingredients sort first. For example, null
            // against "Salt" gives -1.
            result = i2Name != null ? i1Name.compareToIgnoreCase(i2Name) : 1;
        } else if(i2Name != null) {
            result = -1;
        }

        return result;
    }

    @ScriptPrivate
    public int compareRecipes(Object i1, Object i2) {
        String i1Name = null;
        String i2Name = null;

        if(i2 != null)  {
            i2Name = ((Recipe) i2).getName();
        }
        if(i1 != null) {
            i1Name = ((Recipe) i1).getName();
        }

        int result = 0;
        // Same order as compareIngredients: "soup" and "Soup" give 0, and a missing name sorts
        // first.
        if(i1Name != null) {
            result = i2Name != null ? i1Name.compareToIgnoreCase(i2Name) : 1;
        } else if(i2Name != null) {
            result = -1;
        }

        return result;
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Adds no variables of its own, so the count equals FXBase's.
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

    public Sorter() {
        this(false);
        initialize$();
    }

    public Sorter(boolean dummy) {
        super(dummy);
    }
}
