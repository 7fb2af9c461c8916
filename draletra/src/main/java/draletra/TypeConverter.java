package draletra;

import draletra.database.RecipeIngredient;

import java.util.Collection;
import java.util.Iterator;

public class TypeConverter {

    /**
     * Converts a collection of RecipeIngredient entities to an array.
     * @param recipeIngredientCol
     * @return The converted collection as an array.
     */
    public static RecipeIngredient[] toRecipeIngredientArray(Collection recipeIngredientCol) {
        // All elements must be RecipeIngredient, and the collection must not change during the
        // copy. An empty collection gives a zero-length array, not null. Order follows the
        // collection's iterator.
        RecipeIngredient[] recipeIngredientArr = new RecipeIngredient[recipeIngredientCol.size()];
        RecipeIngredient recipeIngredient = null;
        Iterator iter = recipeIngredientCol.iterator();
        int pos = 0;

        while (iter.hasNext()) {
            recipeIngredient = (RecipeIngredient) iter.next();
            recipeIngredientArr[pos] = recipeIngredient;
            pos++;
        }
        return recipeIngredientArr;
    }
}
