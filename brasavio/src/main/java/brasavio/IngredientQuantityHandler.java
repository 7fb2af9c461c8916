/*
 * Callback for ingredient quantity screen events that refreshes the quantity list of the screen
 * held by an IncludeIngredientHandler. The event argument is ignored, and invoke returns null.
 */
package brasavio;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.annotation.Package;

import javafx.lang.FX;

    class IngredientQuantityHandler implements Function1<Void, IngredientQuantityScreen.IngredientQuantityScreenEvent> {
        final IncludeIngredientHandler outer;
        IngredientQuantityHandler(IncludeIngredientHandler o) {
            this.outer = o;
        }
        @Package
        public void onEvent(IngredientQuantityScreen.IngredientQuantityScreenEvent iqse) {
            // The refresh is queued with FX.deferAction, so it runs later rather than inside the
            // event call.
            FX.deferAction(new Function0<Void>(){
                public Void invoke() {
                    outer.screen.updateQuantityList();
                    return null;
                }
            });
        }
        public Void invoke(IngredientQuantityScreen.IngredientQuantityScreenEvent iqse) {
            onEvent(iqse);
            return null;
        }
    }
