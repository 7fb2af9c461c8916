/*
 * Wraps a recipe ingredients screen as a no-argument callback: invoking it calls includeIngredient
 * on that screen and returns null.
 */
package brasavio;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.annotation.Package;

class IncludeIngredientHandler implements Function0<Void> {
    final RecipeIngredientsScreen screen;
    IncludeIngredientHandler(final RecipeIngredientsScreen screen) {
        this.screen = screen;
    }
    @Package
    public void include() {
        screen.includeIngredient();
    }
    public Void invoke() {
        include();
        return null;
    }
}
