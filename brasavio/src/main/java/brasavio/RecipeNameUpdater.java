/*
 * Callback that copies the current value of a recipe name variable into the panel's name text
 * field.
 */
package brasavio;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.annotation.Package;
import com.sun.javafx.runtime.location.ObjectVariable;

class RecipeNameUpdater implements Function0<Void> {
    final RecipePanel panel;
    final ObjectVariable recipeName;
    RecipeNameUpdater(final RecipePanel panel, final ObjectVariable recipeName) {
        this.panel = panel;
        this.recipeName = recipeName;
    }
    @Package
    public void update() {
        // The getter can return null, and then nothing is copied. The value is cast to String, so
        // a non-String value throws ClassCastException.
        if(panel.get$brasavio$RecipePanel$nameTxt() != null) {
            panel.get$brasavio$RecipePanel$nameTxt().set$text((String)recipeName.get());
        }
    }
    public Void invoke() {
        update();
        return null;
    }
}
