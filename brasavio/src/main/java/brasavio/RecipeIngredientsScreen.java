/*
 * Builds a window for choosing which ingredients a recipe uses. It has three lists side by side:
 * the available ingredient names, the names the recipe includes, and one "quantity unit" string
 * per included row. Buttons and double clicks move names between the first two lists. Moving a
 * name in adds a RecipeIngredient with quantity 1.0 and unit "item" to the recipe's own
 * collection, and moving it out takes that entry out and asks the controller to "Remove record".
 * Lookups, deletion and saving are requests to Controller.performAction. applyDefaults$ builds
 * every list, button and box slot by slot, and postInit$ then fills the lists from the recipe. The
 * Close button sends "Update record" for the recipe, passes a RecipeIngredientsScreenEvent to
 * onRecipeIngredientsChanged and closes the window.
 */
package brasavio;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.BooleanConstant;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.BoundSequences;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import draletra.database.Ingredient;
import draletra.database.QuantityUnit;
import draletra.database.Recipe;
import draletra.database.RecipeIngredient;
import draletra.database.RecipeIngredientPK;

import java.util.Collection;
import java.util.Iterator;

import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.layout.HBox;
import javafx.scene.layout.LayoutInfo;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

/**
 * A Stage with 23 slots of its own, numbered after Stage's slots. Each slot has get$, set$ and
 * loc$ accessors, and isInitialized$, applyDefaults$ and loc$(int) all dispatch on the same
 * numbering. Objects built with the boolean constructor need addTriggers$, then a value or default
 * for every slot, then complete$, in that order.
 */
@Public
public class RecipeIngredientsScreen extends Stage implements FXObject {

    /**
     * -1 marks the count as not yet computed. The first call of VCNT$() replaces it with Stage's
     * slot count plus 23 and moves every VOFF$ field below to its absolute position.
     */
    public static int VCNT$ = -1;
    /**
     * The VOFF$ values here are local positions 0 to 22 until VCNT$() runs. Code that reads them
     * before that call gets the local numbers. For example, with 40 Stage slots mainLayout moves
     * from 22 to 62 and INGREDIENTS_WIDTH from 0 to 40.
     */
    public static int VOFF$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH = 0;
    public static int VOFF$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED = 1;
    public static int VOFF$brasavio$RecipeIngredientsScreen$EMPTY_LIST = 2;
    public static int VOFF$brasavio$RecipeIngredientsScreen$DBL_CLICK = 3;
    public static int VOFF$recipe = 4;
    public static int VOFF$controller = 5;
    public static int VOFF$brasavio$RecipeIngredientsScreen$quantityListXPos = 6;
    public static int VOFF$brasavio$RecipeIngredientsScreen$ingredientQuantityScreen = 7;
    public static int VOFF$onRecipeIngredientsChanged = 8;
    public static int VOFF$brasavio$RecipeIngredientsScreen$quantityList = 9;
    public static int VOFF$brasavio$RecipeIngredientsScreen$ingredientsList = 10;
    public static int VOFF$brasavio$RecipeIngredientsScreen$recipeIngredientsList = 11;
    public static int VOFF$brasavio$RecipeIngredientsScreen$removeAllBtn = 12;
    public static int VOFF$brasavio$RecipeIngredientsScreen$addAllBtn = 13;
    public static int VOFF$brasavio$RecipeIngredientsScreen$removeBtn = 14;
    public static int VOFF$brasavio$RecipeIngredientsScreen$addBtn = 15;
    public static int VOFF$brasavio$RecipeIngredientsScreen$closeBtn = 16;
    public static int VOFF$brasavio$RecipeIngredientsScreen$editQuantityBtn = 17;
    public static int VOFF$brasavio$RecipeIngredientsScreen$ingredientsLbl = 18;
    public static int VOFF$brasavio$RecipeIngredientsScreen$recipeIngredientsLbl = 19;
    public static int VOFF$brasavio$RecipeIngredientsScreen$labelsLayout = 20;
    public static int VOFF$brasavio$RecipeIngredientsScreen$subLayout = 21;
    public static int VOFF$brasavio$RecipeIngredientsScreen$mainLayout = 22;

    /**
     * Holds one bit per own slot, with bit n for the slot at local position n. set$ for
     * INGREDIENTS_WIDTH ORs 0x1, and set$ for mainLayout (position 22) ORs 0x400000.
     * isInitialized$ reads these bits, and applyDefaults$ leaves recipe, controller and the other
     * guarded slots alone once their bit is set.
     */
    int VFLGS$0 = 0;
    int VFLGS$1 = 0;

    /**
     * Width shared by the two name lists and the two label boxes, and part of the quantity list's
     * x position. It stays 0 until applyDefaults$ gives slot -23 the value 160.
     */
    @Def
    @ScriptPrivate
    @SourceName("INGREDIENTS_WIDTH")
    public int $brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH = 0;

    /**
     * The selectedIndex value that means no row, -1 after defaults. Reads come from this int until
     * loc$ for the slot is first requested, and from the IntVariable below after that. The disable
     * bindings of the <, > and Edit Quantity buttons compare selectedIndex with that variable.
     */
    @Def
    @ScriptPrivate
    @SourceName("NO_ITEM_SELECTED")
    public int $brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED = 0;

    /**
     * Null until loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED() first runs. From then on
     * get$ and set$ read and write only this variable, not the int field.
     */
    @Def
    @ScriptPrivate
    @SourceName("NO_ITEM_SELECTED")
    public IntVariable loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED;

    /**
     * Item count of an empty list, 0 after defaults. The << and >> buttons are disabled while
     * their source list's size equals this value.
     */
    @Def
    @ScriptPrivate
    @SourceName("EMPTY_LIST")
    public int $brasavio$RecipeIngredientsScreen$EMPTY_LIST = 0;

    @Def
    @ScriptPrivate
    @SourceName("EMPTY_LIST")
    public IntVariable loc$brasavio$RecipeIngredientsScreen$EMPTY_LIST;

    /**
     * Click count that the three list click handlers compare with MouseEvent clickCount using ==.
     * After the default of 2, a double click acts, while a single click (1) or a triple click (3)
     * takes the non-double path.
     */
    @Def
    @ScriptPrivate
    @SourceName("DBL_CLICK")
    public int $brasavio$RecipeIngredientsScreen$DBL_CLICK = 0;

    /**
     * Recipe whose getRecipeIngredientCollection is changed in place by the add and remove paths.
     * When it is null those paths change no collection, new keys get a null recipe id, and the
     * title reads "Ingredients For New Recipe".
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("recipe")
    public Recipe $recipe = null;

    /**
     * Receiver of every performAction request and of closeScreen. When it is null, lookups fall
     * back to an empty sequence and the save, remove and close requests are skipped.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("controller")
    public Controller $controller = null;

    /**
     * Horizontal offset that the quantity list's width binding subtracts from the scene width.
     * postInit$ sets it once the lists have their widths.
     */
    @ScriptPrivate
    @SourceName("quantityListXPos")
    public float $brasavio$RecipeIngredientsScreen$quantityListXPos = 0.0F;

    @ScriptPrivate
    @SourceName("quantityListXPos")
    public FloatVariable loc$brasavio$RecipeIngredientsScreen$quantityListXPos;

    /**
     * The single quantity editor this screen keeps. showIngredientQuantityScreen closes the
     * previous one before storing a new one, and this window's onClose closes it too.
     */
    @ScriptPrivate
    @SourceName("ingredientQuantityScreen")
    public IngredientQuantityScreen $brasavio$RecipeIngredientsScreen$ingredientQuantityScreen = null;

    /**
     * Callback that saveRecipeIngredients invokes with an event carrying the recipe; null means no
     * call. Once loc$onRecipeIngredientsChanged() creates its variable, the value moves there and
     * this field is set to null.
     */
    @Public
    @SourceName("onRecipeIngredientsChanged")
    public Function1<Void, ? super RecipeIngredientsScreenEvent> $onRecipeIngredientsChanged = null;

    @Public
    @SourceName("onRecipeIngredientsChanged")
    public ObjectVariable<Function1<Void, ? super RecipeIngredientsScreenEvent>> loc$onRecipeIngredientsChanged;

    /**
     * Held in a variable from construction, so get$ and set$ always go through it. Row i of this
     * list is treated as the quantity of row i of recipeIngredientsList: selections are mirrored
     * by index and unIncludeIngredient deletes the same index from both lists.
     */
    @Def
    @ScriptPrivate
    @SourceName("quantityList")
    public ObjectVariable<ListView> loc$brasavio$RecipeIngredientsScreen$quantityList = ObjectVariable.make();

    /**
     * Available ingredient names. They live in this field until loc$ for the slot is requested;
     * after that they live in the variable below and this field is null.
     */
    @Def
    @ScriptPrivate
    @SourceName("ingredientsList")
    public ListView $brasavio$RecipeIngredientsScreen$ingredientsList = null;

    @Def
    @ScriptPrivate
    @SourceName("ingredientsList")
    public ObjectVariable<ListView> loc$brasavio$RecipeIngredientsScreen$ingredientsList;

    /**
     * Included names. The list is held in a variable from construction because the <<, < and Edit
     * Quantity bindings select through this variable, so they read whichever ListView it currently
     * holds.
     */
    @Def
    @ScriptPrivate
    @SourceName("recipeIngredientsList")
    public ObjectVariable<ListView> loc$brasavio$RecipeIngredientsScreen$recipeIngredientsList = ObjectVariable.make();

    /**
     * The buttons, labels and boxes from here on are plain fields, each set once by its
     * applyDefaults$ case. Their loc$ methods hand out a new ObjectVariable wrapping the current
     * value on every call. That variable is not kept by this object, so a later set$ does not
     * reach variables already handed out.
     */
    @Def
    @ScriptPrivate
    @SourceName("removeAllBtn")
    public Button $brasavio$RecipeIngredientsScreen$removeAllBtn = null;

    @Def
    @ScriptPrivate
    @SourceName("addAllBtn")
    public Button $brasavio$RecipeIngredientsScreen$addAllBtn = null;

    @Def
    @ScriptPrivate
    @SourceName("removeBtn")
    public Button $brasavio$RecipeIngredientsScreen$removeBtn = null;

    @Def
    @ScriptPrivate
    @SourceName("addBtn")
    public Button $brasavio$RecipeIngredientsScreen$addBtn = null;

    @Def
    @ScriptPrivate
    @SourceName("closeBtn")
    public Button $brasavio$RecipeIngredientsScreen$closeBtn = null;

    @Def
    @ScriptPrivate
    @SourceName("editQuantityBtn")
    public Button $brasavio$RecipeIngredientsScreen$editQuantityBtn = null;

    @Def
    @ScriptPrivate
    @SourceName("ingredientsLbl")
    public Label $brasavio$RecipeIngredientsScreen$ingredientsLbl = null;

    @Def
    @ScriptPrivate
    @SourceName("recipeIngredientsLbl")
    public Label $brasavio$RecipeIngredientsScreen$recipeIngredientsLbl = null;

    @Def
    @ScriptPrivate
    @SourceName("labelsLayout")
    public HBox $brasavio$RecipeIngredientsScreen$labelsLayout = null;

    @Def
    @ScriptPrivate
    @SourceName("subLayout")
    public HBox $brasavio$RecipeIngredientsScreen$subLayout = null;

    @Def
    @ScriptPrivate
    @SourceName("mainLayout")
    public VBox $brasavio$RecipeIngredientsScreen$mainLayout = null;

    /**
     * Slot maps for the objects built in this class. Each is filled on the first call of its
     * GETMAP method and returned unchanged on later calls.
     */
    static short[] containerMap, buttonMap, vboxMap, listViewMap,
    ingredientQuantityScreenMap, hboxMap;

    @Def
    @ScriptPrivate
    public ListView get$brasavio$RecipeIngredientsScreen$quantityList() {
        return loc$brasavio$RecipeIngredientsScreen$quantityList.get();
    }

    @Def
    @ScriptPrivate
    public ListView set$brasavio$RecipeIngredientsScreen$quantityList(ListView value$) {
        // Returns whatever the variable's set gives back. The 0x200 bit (local position 9) then
        // marks the slot as assigned.
        value$ = loc$brasavio$RecipeIngredientsScreen$quantityList.set(value$);
        this.VFLGS$0 |= 0x200;
        return value$;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$RecipeIngredientsScreen$quantityList() {
        return loc$brasavio$RecipeIngredientsScreen$quantityList;
    }

    /**
     * Reads the variable once it exists, otherwise the plain field. The two never hold the list at
     * the same time, because the loc$ method clears the field when it creates the variable.
     */
    @Def
    @ScriptPrivate
    public ListView get$brasavio$RecipeIngredientsScreen$ingredientsList() {
        if (loc$brasavio$RecipeIngredientsScreen$ingredientsList != null) {
            return loc$brasavio$RecipeIngredientsScreen$ingredientsList.get();
        }
        return $brasavio$RecipeIngredientsScreen$ingredientsList;
    }

    @Def
    @ScriptPrivate
    public ListView set$brasavio$RecipeIngredientsScreen$ingredientsList(ListView value$) {
        // Writes go to the variable once it exists. Either way the 0x400 bit (local position 10)
        // is set, so a later loc$ call knows the field held an assigned value.
        if (loc$brasavio$RecipeIngredientsScreen$ingredientsList != null) {
            value$ = loc$brasavio$RecipeIngredientsScreen$ingredientsList.set(value$);
            this.VFLGS$0 |= 0x400;
            return value$;
        }
        $brasavio$RecipeIngredientsScreen$ingredientsList = value$;
        this.VFLGS$0 |= 0x400;
        return $brasavio$RecipeIngredientsScreen$ingredientsList;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$RecipeIngredientsScreen$ingredientsList() {
        if (loc$brasavio$RecipeIngredientsScreen$ingredientsList != null) {
            return loc$brasavio$RecipeIngredientsScreen$ingredientsList;
        }
        // Seeds the new variable from the field only if the 0x400 bit shows the slot was assigned;
        // otherwise the variable is created empty.
        loc$brasavio$RecipeIngredientsScreen$ingredientsList = (this.VFLGS$0 & 0x400) != 0
                ? ObjectVariable.make($brasavio$RecipeIngredientsScreen$ingredientsList) : ObjectVariable.make();
        // Clearing the field leaves the variable as the only holder of the list, so get$ and set$
        // cannot see two different copies.
        $brasavio$RecipeIngredientsScreen$ingredientsList = null;
        return loc$brasavio$RecipeIngredientsScreen$ingredientsList;
    }

    @Def
    @ScriptPrivate
    public ListView get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() {
        return loc$brasavio$RecipeIngredientsScreen$recipeIngredientsList.get();
    }

    @Def
    @ScriptPrivate
    public ListView set$brasavio$RecipeIngredientsScreen$recipeIngredientsList(ListView value$) {
        value$ = loc$brasavio$RecipeIngredientsScreen$recipeIngredientsList.set(value$);
        this.VFLGS$0 |= 0x800;
        return value$;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$RecipeIngredientsScreen$recipeIngredientsList() {
        return loc$brasavio$RecipeIngredientsScreen$recipeIngredientsList;
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$RecipeIngredientsScreen$removeAllBtn() {
        return $brasavio$RecipeIngredientsScreen$removeAllBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$RecipeIngredientsScreen$removeAllBtn(Button value$) {
        $brasavio$RecipeIngredientsScreen$removeAllBtn = value$;
        this.VFLGS$0 |= 0x1000;
        return $brasavio$RecipeIngredientsScreen$removeAllBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$RecipeIngredientsScreen$removeAllBtn() {
        return ObjectVariable.make($brasavio$RecipeIngredientsScreen$removeAllBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$RecipeIngredientsScreen$addAllBtn() {
        return $brasavio$RecipeIngredientsScreen$addAllBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$RecipeIngredientsScreen$addAllBtn(Button value$) {
        $brasavio$RecipeIngredientsScreen$addAllBtn = value$;
        this.VFLGS$0 |= 0x2000;
        return $brasavio$RecipeIngredientsScreen$addAllBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$RecipeIngredientsScreen$addAllBtn() {
        return ObjectVariable.make($brasavio$RecipeIngredientsScreen$addAllBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$RecipeIngredientsScreen$removeBtn() {
        return $brasavio$RecipeIngredientsScreen$removeBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$RecipeIngredientsScreen$removeBtn(Button value$) {
        $brasavio$RecipeIngredientsScreen$removeBtn = value$;
        this.VFLGS$0 |= 0x4000;
        return $brasavio$RecipeIngredientsScreen$removeBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$RecipeIngredientsScreen$removeBtn() {
        return ObjectVariable.make($brasavio$RecipeIngredientsScreen$removeBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$RecipeIngredientsScreen$addBtn() {
        return $brasavio$RecipeIngredientsScreen$addBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$RecipeIngredientsScreen$addBtn(Button value$) {
        $brasavio$RecipeIngredientsScreen$addBtn = value$;
        this.VFLGS$0 |= 0x8000;
        return $brasavio$RecipeIngredientsScreen$addBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$RecipeIngredientsScreen$addBtn() {
        return ObjectVariable.make($brasavio$RecipeIngredientsScreen$addBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$RecipeIngredientsScreen$closeBtn() {
        return $brasavio$RecipeIngredientsScreen$closeBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$RecipeIngredientsScreen$closeBtn(Button value$) {
        $brasavio$RecipeIngredientsScreen$closeBtn = value$;
        this.VFLGS$0 |= 0x10000;
        return $brasavio$RecipeIngredientsScreen$closeBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$RecipeIngredientsScreen$closeBtn() {
        return ObjectVariable.make($brasavio$RecipeIngredientsScreen$closeBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$RecipeIngredientsScreen$editQuantityBtn() {
        return $brasavio$RecipeIngredientsScreen$editQuantityBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$RecipeIngredientsScreen$editQuantityBtn(Button value$) {
        $brasavio$RecipeIngredientsScreen$editQuantityBtn = value$;
        this.VFLGS$0 |= 0x20000;
        return $brasavio$RecipeIngredientsScreen$editQuantityBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$RecipeIngredientsScreen$editQuantityBtn() {
        return ObjectVariable.make($brasavio$RecipeIngredientsScreen$editQuantityBtn);
    }

    @Def
    @ScriptPrivate
    public Label get$brasavio$RecipeIngredientsScreen$ingredientsLbl() {
        return $brasavio$RecipeIngredientsScreen$ingredientsLbl;
    }

    @Def
    @ScriptPrivate
    public Label set$brasavio$RecipeIngredientsScreen$ingredientsLbl(Label value$) {
        $brasavio$RecipeIngredientsScreen$ingredientsLbl = value$;
        this.VFLGS$0 |= 0x40000;
        return $brasavio$RecipeIngredientsScreen$ingredientsLbl;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Label> loc$brasavio$RecipeIngredientsScreen$ingredientsLbl() {
        return ObjectVariable.make($brasavio$RecipeIngredientsScreen$ingredientsLbl);
    }

    @Def
    @ScriptPrivate
    public Label get$brasavio$RecipeIngredientsScreen$recipeIngredientsLbl() {
        return $brasavio$RecipeIngredientsScreen$recipeIngredientsLbl;
    }

    @Def
    @ScriptPrivate
    public Label set$brasavio$RecipeIngredientsScreen$recipeIngredientsLbl(Label value$) {
        $brasavio$RecipeIngredientsScreen$recipeIngredientsLbl = value$;
        this.VFLGS$0 |= 0x80000;
        return $brasavio$RecipeIngredientsScreen$recipeIngredientsLbl;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Label> loc$brasavio$RecipeIngredientsScreen$recipeIngredientsLbl() {
        return ObjectVariable.make($brasavio$RecipeIngredientsScreen$recipeIngredientsLbl);
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$RecipeIngredientsScreen$labelsLayout() {
        return $brasavio$RecipeIngredientsScreen$labelsLayout;
    }

    @Def
    @ScriptPrivate
    public HBox set$brasavio$RecipeIngredientsScreen$labelsLayout(HBox value$) {
        $brasavio$RecipeIngredientsScreen$labelsLayout = value$;
        this.VFLGS$0 |= 0x100000;
        return $brasavio$RecipeIngredientsScreen$labelsLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$RecipeIngredientsScreen$labelsLayout() {
        return ObjectVariable.make($brasavio$RecipeIngredientsScreen$labelsLayout);
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$RecipeIngredientsScreen$subLayout() {
        return $brasavio$RecipeIngredientsScreen$subLayout;
    }

    @Def
    @ScriptPrivate
    public HBox set$brasavio$RecipeIngredientsScreen$subLayout(HBox value$) {
        $brasavio$RecipeIngredientsScreen$subLayout = value$;
        this.VFLGS$0 |= 0x200000;
        return $brasavio$RecipeIngredientsScreen$subLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$RecipeIngredientsScreen$subLayout() {
        return ObjectVariable.make($brasavio$RecipeIngredientsScreen$subLayout);
    }

    @Def
    @ScriptPrivate
    public VBox get$brasavio$RecipeIngredientsScreen$mainLayout() {
        return $brasavio$RecipeIngredientsScreen$mainLayout;
    }

    @Def
    @ScriptPrivate
    public VBox set$brasavio$RecipeIngredientsScreen$mainLayout(VBox value$) {
        $brasavio$RecipeIngredientsScreen$mainLayout = value$;
        this.VFLGS$0 |= 0x400000;
        return $brasavio$RecipeIngredientsScreen$mainLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<VBox> loc$brasavio$RecipeIngredientsScreen$mainLayout() {
        return ObjectVariable.make($brasavio$RecipeIngredientsScreen$mainLayout);
    }

    /**
     * Closes any earlier editor first, then builds a new IngredientQuantityScreen for the selected
     * included row, then stores it. The editor gets the same controller, so its lookups and saves
     * reach the same place as this screen's.
     */
    @ScriptPrivate
    public void showIngredientQuantityScreen() {
        final RecipeIngredientsScreen __brasavio_RecipeIngredientsScreen_this = this;
        {
            if (this.get$brasavio$RecipeIngredientsScreen$ingredientQuantityScreen() != null) {
                this.get$brasavio$RecipeIngredientsScreen$ingredientQuantityScreen().close();
            }
        }
        // Built in the order this class's own initialize$ uses: addTriggers$, then every slot
        // given a value or its default, then complete$.
        IngredientQuantityScreen quantityScreen = new IngredientQuantityScreen(true);
        quantityScreen.addTriggers$();
        int count$ = quantityScreen.count$();
        short[] map$ = GETMAP$brasavio$IngredientQuantityScreen();
        for (int varNum$ = 0; varNum$ < count$; varNum$++) {
            // The map number is the position of the slot in
            // GETMAP$brasavio$IngredientQuantityScreen: 1 controller, 2 ingredient, 3
            // onIngredientQuantityChanged. Map entry 0 (any slot not listed) takes the editor's
            // own default.
            switch (map$[varNum$]) {
                case 1:
                    {
                        quantityScreen.set$controller(this.get$controller());
                        break;
                    }
                case 2:
                    {
                        // The RecipeIngredient whose ingredient name equals the selected included
                        // name, or null when none matches or the controller is absent.
                        quantityScreen.set$ingredient(this.getCurrentRecipeIngredient());
                        break;
                    }
                case 3:
                    {
                        // The editor's change callback rebuilds the whole quantity column from the
                        // recipe's collection, so the edited quantity appears in its row.
                        quantityScreen.set$onIngredientQuantityChanged(new Function1<Void, IngredientQuantityScreen.IngredientQuantityScreenEvent>() {

                            public Void invoke(IngredientQuantityScreen.IngredientQuantityScreenEvent iqse) {
                                {
                                    __brasavio_RecipeIngredientsScreen_this.updateQuantityList();
                                }
                                return null;
                            }

                        });
                        break;
                    }
                default:
                    {
                        quantityScreen.applyDefaults$(varNum$);
                        break;
                    }
            }
        }
        quantityScreen.complete$();
        {
            // Stored only after complete$ has run, so onClose and the next call of this method see
            // a finished editor to close.
            this.set$brasavio$RecipeIngredientsScreen$ingredientQuantityScreen(quantityScreen);
        }
    }

    @ScriptPrivate
    public void selectRecipeIngredient(final String ingredientName) {
        // Snapshot of the included names. An absent list gives an empty sequence, so the loop does
        // not run and nothing is selected.
        final Sequence<? extends Object> items = this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().loc$items().getAsSequence()
                : TypeInfo.getTypeInfo().emptySequence;
        final int size = Sequences.size(items);
        // Linear scan in which the first equal name wins. With duplicate names only the first row
        // is selected, and a null name never matches because of the null check.
        for (int index = 0; index < size; index++) {
            final Object ingredient = items.get(index);
            if (ingredientName != null && ingredientName.equals(ingredient)) {
                if (this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null) {
                    this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().select(index);
                }
                if (this.get$brasavio$RecipeIngredientsScreen$quantityList() != null) {
                    // The same index is selected in the quantity list, keeping the name and its
                    // quantity on one row.
                    this.get$brasavio$RecipeIngredientsScreen$quantityList().select(index);
                }
                break;
            }
        }
    }

    @ScriptPrivate
    public void includeIngredient() {
        {
            // Runs first, while the available list's selection still points at the chosen name,
            // because addRecipeIngredient reads that name from the selection. The block that
            // follows then appends the same name to the end of the included list.
            this.addRecipeIngredient();
        }
        {
            (this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().loc$items()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .insert((this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items().getAsSequence()
                    : TypeInfo.getTypeInfo().emptySequence)
                    .get(this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().get$selectedIndex() : 0));
        }
        {
            // Read before the name is deleted from the available list below. The cast assumes the
            // list holds Strings, as every list-filling method here stores names.
            final String selected = (String) (this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().get$selectedItem() : null);
            // Selects the just-appended name in both the included and the quantity list. The next
            // block then deletes the available row at the still-current selected index.
            this.selectRecipeIngredient(selected != null ? selected : "");
        }
        {
            (this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .delete(this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().get$selectedIndex() : 0);
        }
    }

    @ScriptPrivate
    public void unIncludeIngredient() {
        {
            // Runs before any row is deleted, because removeRecipeIngredient finds the recipe
            // entry by the name at the included list's selected index. The name is then appended
            // to the end of the available list without re-sorting, and the quantity row and
            // included row at that index are deleted.
            this.removeRecipeIngredient();
        }
        {
            (this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .insert((this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().loc$items().getAsSequence()
                    : TypeInfo.getTypeInfo().emptySequence)
                    .get(this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().get$selectedIndex() : 0));
        }
        {
            // The quantity row goes first, while the selected index still points at its row.
            (this.get$brasavio$RecipeIngredientsScreen$quantityList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$quantityList().loc$items()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .delete(this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().get$selectedIndex() : 0);
        }
        {
            (this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().loc$items()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .delete(this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().get$selectedIndex() : 0);
        }
    }

    @ScriptPrivate
    public void addRecipeIngredient() {
        QuantityUnit quantityUnit = null;
        RecipeIngredient recipeIngredient = null;
        RecipeIngredientPK pk = null;
        Ingredient ingredient = null;
        String defaultQuantityUnit = "";
        float defaultQuantity = 0.0F;
        {
            {
                // Every new entry starts at quantity 1.0 with the unit named "item".
                defaultQuantity = 1.0F;
                defaultQuantityUnit = "item";
            }
            {
                // The available name at the selected index, wrapped as the single argument of the
                // "Get ingredient" request.
                final Sequence<? extends Object> arg = Sequences.singleton(TypeInfo.getTypeInfo(),
                        (this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                        ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items().getAsSequence()
                        : TypeInfo.getTypeInfo().emptySequence)
                        .get(this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                        ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().get$selectedIndex() : 0));
                // Takes element 0 of the controller's reply as the Ingredient for that name.
                ingredient = (Ingredient) (this.get$controller() != null
                        ? this.get$controller().performAction("Get ingredient", arg) : TypeInfo.getTypeInfo().emptySequence)
                        .get(0);
            }
            {
                // The key combines the recipe id and the ingredient id. Either part becomes null
                // when its recipe or ingredient is null.
                pk = new RecipeIngredientPK(this.get$recipe() != null ? this.get$recipe().getRecipeid() : null,
                        ingredient != null ? ingredient.getIngredientid() : null);
                recipeIngredient = new RecipeIngredient(pk);
            }
            {
                // The unit object is obtained from the controller by the name "item" rather than
                // built here.
                quantityUnit = (QuantityUnit) (this.get$controller() != null
                        ? this.get$controller().performAction("Get quantity unit",
                        Sequences.singleton(TypeInfo.getTypeInfo(), defaultQuantityUnit))
                        : TypeInfo.getTypeInfo().emptySequence).get(0);
            }
            {
                if (recipeIngredient != null) {
                    recipeIngredient.setQuantity(defaultQuantity);
                }
            }
            {
                if (recipeIngredient != null) {
                    recipeIngredient.setQuantityunit(quantityUnit);
                }
            }
            {
                if (recipeIngredient != null) {
                    recipeIngredient.setIngredient1(ingredient);
                }
            }
            {
                if (recipeIngredient != null) {
                    recipeIngredient.setRecipe1(this.get$recipe());
                }
            }
            {
                // Added only to the recipe's collection in memory. No request is sent for the new
                // entry here; saveRecipeIngredients later sends "Update record" for the whole
                // recipe.
                final Collection<RecipeIngredient> toCheck = this.get$recipe() != null
                        ? this.get$recipe().getRecipeIngredientCollection() : null;
                if (toCheck != null) {
                    toCheck.add(recipeIngredient);
                }
            }
            {
                // Rebuilds the quantity column from the enlarged collection, so it gains a "1.0
                // item" row for the new entry.
                this.updateQuantityList();
            }
        }
    }

    @ScriptPrivate
    public void removeRecipeIngredient() {
        Iterator iter = null;
        {
            final Collection<RecipeIngredient> toCheck = this.get$recipe() != null
                    ? this.get$recipe().getRecipeIngredientCollection() : null;
            // A null recipe or a null collection leaves iter null, so the loop does not run and
            // nothing is removed.
            iter = toCheck != null ? toCheck.iterator() : null;
        }
        while (iter != null && iter.hasNext()) {
            RecipeIngredient ingredient = (RecipeIngredient) (iter != null ? iter.next() : null);
            // The selected included name, read again on each pass and compared with each entry's
            // ingredient name.
            final Object arg = (this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().loc$items().getAsSequence()
                    : TypeInfo.getTypeInfo().emptySequence)
                    .get(this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().get$selectedIndex() : 0);
            final Ingredient ingredientToCheck = ingredient != null ? ingredient.getIngredient1() : null;
            final String ingredientNameToCheck = ingredientToCheck != null ? ingredientToCheck.getName() : null;
            // Entries whose ingredient or ingredient name is null never match.
            if (ingredientNameToCheck != null ? ingredientNameToCheck.equals(arg) : false) {
                final Collection<RecipeIngredient> removeCheck = this.get$recipe() != null
                        ? this.get$recipe().getRecipeIngredientCollection() : null;
                if (removeCheck != null) {
                    // Removes the entry from the recipe's collection, then asks the controller to
                    // delete the same entry.
                    removeCheck.remove(ingredient);
                }
                // Its row goes from the database too, as "Update record" of the recipe keeps it.
                if (this.get$controller() != null) {
                    this.get$controller().performAction("Remove record", Sequences.singleton(TypeInfo.getTypeInfo(), ingredient));
                }
                // Stops at the first match, so each call removes at most one entry, and the
                // iterator is never advanced after remove has changed the collection under it. No
                // match leaves the collection and the database request untouched.
                break;
            }
        }
    }

    @ScriptPrivate
    public RecipeIngredient getCurrentRecipeIngredient() {
        RecipeIngredient result = null;
        Object recipeIngredient = null;
        SequenceVariable<RecipeIngredient> recipeIngredients = SequenceVariable.make(TypeInfo.getTypeInfo());
        {
            final Sequence<? extends Object> arg = Sequences.singleton(TypeInfo.getTypeInfo(),
                    this.get$recipe() != null ? this.get$recipe().getRecipeIngredientCollection() : null);
            // The controller turns the recipe's collection into a sequence that can be indexed.
            // With no controller the sequence is empty and the method returns null.
            recipeIngredients.setAsSequence(this.get$controller() != null
                    ? this.get$controller().performAction("Convert recipe ingredient collection to array", arg)
                    : TypeInfo.getTypeInfo().emptySequence);
        }
        {
            // The selected included name, which is the key matched against each entry's ingredient
            // name below.
            recipeIngredient = (this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().loc$items().getAsSequence()
                    : TypeInfo.getTypeInfo().emptySequence)
                    .get(this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().get$selectedIndex() : 0);
        }
        {
            result = null;
            final Sequence<? extends RecipeIngredient> items = recipeIngredients.getAsSequence();
            final int size = Sequences.size(items);
            for (int index = 0; index < size; index++) {
                final RecipeIngredient ingredient = (RecipeIngredient) items.get(index);
                final Ingredient ingredientToCheck = ingredient != null ? ingredient.getIngredient1() : null;
                final String ingredientNameToCheck = ingredientToCheck != null ? ingredientToCheck.getName() : null;
                // Keeps the first entry whose ingredient name equals the selected name; the result
                // stays null if none does.
                if (ingredientNameToCheck != null ? ingredientNameToCheck.equals(recipeIngredient) : false) {
                    result = ingredient;
                    break;
                }
            }
        }
        return result;
    }

    @ScriptPrivate
    public void saveRecipeIngredients() {
        final RecipeIngredientsScreen __brasavio_RecipeIngredientsScreen_this = this;
        {
            if (this.get$controller() != null) {
                // Sends the whole recipe, including the collection changed by the include and
                // remove paths, as one "Update record" request.
                this.get$controller().performAction("Update record",
                        Sequences.singleton(TypeInfo.getTypeInfo(), this.get$recipe()));
            }
        }
        // Built in the order triggers, defaults, complete$. The event's applyDefaults$ fills
        // changedRecipe from this screen's recipe, so the listener receives the recipe just sent.
        RecipeIngredientsScreenEvent event = new RecipeIngredientsScreenEvent(__brasavio_RecipeIngredientsScreen_this, true);
        event.addTriggers$();
        event.applyDefaults$();
        event.complete$();
        {
            if (this.get$onRecipeIngredientsChanged() != null) {
                this.get$onRecipeIngredientsChanged().invoke(event);
            }
        }
        {
            // Closes the window only after the save request and the listener have both run.
            this.close();
        }
    }

    @ScriptPrivate
    public void updateRecipeIngredientsList() {
        final SequenceVariable<RecipeIngredient> recipeIngredients = SequenceVariable.make(TypeInfo.getTypeInfo());
        {
            final Sequence<? extends Object> arg = Sequences.singleton(TypeInfo.getTypeInfo(),
                    this.get$recipe() != null ? this.get$recipe().getRecipeIngredientCollection() : null);
            // Same controller conversion as updateQuantityList, so both lists are built from one
            // sequence in one order.
            recipeIngredients.setAsSequence(this.get$controller() != null
                    ? this.get$controller().performAction("Convert recipe ingredient collection to array", arg)
                    : TypeInfo.getTypeInfo().emptySequence);
        }
        // Only when Checks.isNull reports the converted sequence as not null are the included
        // names replaced; otherwise the list keeps its items.
        if (!Checks.isNull(recipeIngredients.getAsSequence())) {
            SequenceVariable variable = this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().loc$items()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence);
            // Names in the order of the controller's sequence, so row i here matches row i of the
            // quantity list built from the same source. An entry without an ingredient yields a
            // null name.
            ObjectArraySequence<String> names = new ObjectArraySequence(TypeInfo.String);
            final Sequence<? extends RecipeIngredient> items = recipeIngredients.getAsSequence();
            final int size = Sequences.size(items);
            for (int index = 0; index < size; index++) {
                final RecipeIngredient ingredient = (RecipeIngredient) items.get(index);
                final Ingredient ingredientToCheck = ingredient != null ? ingredient.getIngredient1() : null;
                names.add(ingredientToCheck != null ? ingredientToCheck.getName() : null);
            }
            // Replaces the whole included list in one assignment.
            variable.setAsSequence(names);
        }
    }

    @ScriptPrivate
    public void updateQuantityList() {
        final SequenceVariable<RecipeIngredient> recipeIngredients = SequenceVariable.make(TypeInfo.getTypeInfo());
        {
            final Sequence<? extends Object> arg = Sequences.singleton(TypeInfo.getTypeInfo(),
                    this.get$recipe() != null ? this.get$recipe().getRecipeIngredientCollection() : null);
            recipeIngredients.setAsSequence(this.get$controller() != null
                    ? this.get$controller().performAction("Convert recipe ingredient collection to array", arg)
                    : TypeInfo.getTypeInfo().emptySequence);
        }
        // Writes into the quantity list's items, or into a throwaway variable when there is no
        // list.
        SequenceVariable variable = this.get$brasavio$RecipeIngredientsScreen$quantityList() != null
                ? this.get$brasavio$RecipeIngredientsScreen$quantityList().loc$items()
                : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence);
        ObjectArraySequence<String> quantities = new ObjectArraySequence(TypeInfo.String);
        final Sequence<? extends RecipeIngredient> items = recipeIngredients.getAsSequence();
        final int size = Sequences.size(items);
        for (int index = 0; index < size; index++) {
            final RecipeIngredient ingredient = (RecipeIngredient) items.get(index);
            Object[] args = new Object[2];
            // An entry that is null shows quantity 0.0.
            args[0] = ingredient != null ? ingredient.getQuantity() : 0.0;
            final QuantityUnit unitToCheck = ingredient != null ? ingredient.getQuantityunit() : null;
            args[1] = unitToCheck != null ? unitToCheck.getUnit() : null;
            // Each row reads "<quantity> <unit>". For example, quantity 1.0 with unit "item" gives
            // "1.0 item", and a missing unit prints as "null".
            quantities.add(String.format("%s %s", args));
        }
        // Replaces every row at once, so the column always mirrors the recipe's collection in the
        // controller's order.
        variable.setAsSequence(quantities);
    }

    /**
     * Fills the available list with the name of every ingredient the controller returns for "All
     * ingredients" that the recipe does not include. The result is not sorted; postInit$ sorts it
     * afterwards.
     */
    @ScriptPrivate
    public Sequence<? extends Object> updateIngredientsList() {
        // Target is the available list's items, or a throwaway variable when there is no list.
        SequenceVariable variable = this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items()
                : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence);
        ObjectArraySequence<String> names = new ObjectArraySequence(TypeInfo.String);
        // "All ingredients" is sent with a single null argument. With no controller the sequence
        // is empty and the list ends up empty.
        final Sequence<? extends Ingredient> items = this.get$controller() != null
                ? (Sequence<? extends Ingredient>) this.get$controller()
                .performAction("All ingredients", Sequences.singleton(TypeInfo.getTypeInfo(), (Object) null))
                : TypeInfo.getTypeInfo().emptySequence;
        final int size = Sequences.size(items);
        for (int index = 0; index < size; index++) {
            final Ingredient ingredient = (Ingredient) items.get(index);
            names.add(ingredient != null ? ingredient.getName() : null);
        }
        variable.setAsSequence(names);
        // Names the recipe already includes stand in the included list only, which postInit$
        // fills first.
        final Sequence<?> included = this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().loc$items().getAsSequence()
                : TypeInfo.getTypeInfo().emptySequence;
        // Each included name is dropped from the freshly filled list. For example, all names
        // [Basil, Egg, Salt] with included [Egg] leave [Basil, Salt].
        for (int index = 0; index < Sequences.size(included); index++) {
            variable.deleteValue(included.get(index));
        }
        // Returns the list's current sequence, still unsorted.
        return variable.getAsSequence();
    }

    /**
     * Appends the ingredient's name to the available list, then sorts the whole list again with
     * sortSequence. Only the available names change; the recipe's collection and the included and
     * quantity lists stay as they are.
     */
    @Public
    public void addIngredient(final Ingredient ingredient) {
        {
            (this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .insert(ingredient != null ? ingredient.getName() : null);
        }
        {
            (this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .setAsSequence(this.sortSequence(this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items().getAsSequence()
                    : TypeInfo.getTypeInfo().emptySequence));
        }
    }

    /**
     * Drops the ingredient's name by value from both the included list and the available list. The
     * recipe's collection and the quantity list are not changed here.
     */
    @Public
    public void removeIngredient(final Ingredient ingredient) {
        {
            (this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().loc$items()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .deleteValue(ingredient != null ? ingredient.getName() : null);
        }
        {
            (this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .deleteValue(ingredient != null ? ingredient.getName() : null);
        }
    }

    @Public
    public Sequence<? extends String> sortSequence(Sequence<? extends String> items) {
        // Marks the input as shared before it is handed to the sort.
        items.incrementSharing();
        final SequenceVariable<String> result = SequenceVariable.make(TypeInfo.String);
        {
            result.setAsSequence(TypeInfo.String.emptySequence);
        }
        {
            // javafx.util.Sequences.sort orders the items with a Sorter comparator. The caller
            // writes the returned sequence back into the list.
            result.setAsSequence(javafx.util.Sequences.sort(items, new Sorter()));
        }
        return result.getAsSequence();
    }

    /**
     * Computed once: Stage.VCNT$() plus 23, with each VOFF$ set to VCNT$ minus its distance from
     * the end. With 40 Stage slots, VCNT$ becomes 63, INGREDIENTS_WIDTH 40 and mainLayout 62.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Stage.VCNT$() + 23;
            VOFF$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH = VCNT$ - 23;
            VOFF$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED = VCNT$ - 22;
            VOFF$brasavio$RecipeIngredientsScreen$EMPTY_LIST = VCNT$ - 21;
            VOFF$brasavio$RecipeIngredientsScreen$DBL_CLICK = VCNT$ - 20;
            VOFF$recipe = VCNT$ - 19;
            VOFF$controller = VCNT$ - 18;
            VOFF$brasavio$RecipeIngredientsScreen$quantityListXPos = VCNT$ - 17;
            VOFF$brasavio$RecipeIngredientsScreen$ingredientQuantityScreen = VCNT$ - 16;
            VOFF$onRecipeIngredientsChanged = VCNT$ - 15;
            VOFF$brasavio$RecipeIngredientsScreen$quantityList = VCNT$ - 14;
            VOFF$brasavio$RecipeIngredientsScreen$ingredientsList = VCNT$ - 13;
            VOFF$brasavio$RecipeIngredientsScreen$recipeIngredientsList = VCNT$ - 12;
            VOFF$brasavio$RecipeIngredientsScreen$removeAllBtn = VCNT$ - 11;
            VOFF$brasavio$RecipeIngredientsScreen$addAllBtn = VCNT$ - 10;
            VOFF$brasavio$RecipeIngredientsScreen$removeBtn = VCNT$ - 9;
            VOFF$brasavio$RecipeIngredientsScreen$addBtn = VCNT$ - 8;
            VOFF$brasavio$RecipeIngredientsScreen$closeBtn = VCNT$ - 7;
            VOFF$brasavio$RecipeIngredientsScreen$editQuantityBtn = VCNT$ - 6;
            VOFF$brasavio$RecipeIngredientsScreen$ingredientsLbl = VCNT$ - 5;
            VOFF$brasavio$RecipeIngredientsScreen$recipeIngredientsLbl = VCNT$ - 4;
            VOFF$brasavio$RecipeIngredientsScreen$labelsLayout = VCNT$ - 3;
            VOFF$brasavio$RecipeIngredientsScreen$subLayout = VCNT$ - 2;
            VOFF$brasavio$RecipeIngredientsScreen$mainLayout = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Slot count for this instance, used by the runtime when it walks the slots.
     */
    public int count$() {
        return VCNT$();
    }

    @Def
    @ScriptPrivate
    public int get$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH() {
        return $brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH;
    }

    @Def
    @ScriptPrivate
    public int set$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH(int value) {
        $brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH = value;
        this.VFLGS$0 |= 0x1;
        return $brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH() {
        // A new IntVariable holding the current width on each call; it is not linked back to the
        // field.
        return IntVariable.make($brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH);
    }

    @Def
    @ScriptPrivate
    public int get$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED() {
        if (loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED != null) {
            return loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED.getAsInt();
        }
        return $brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED;
    }

    @Def
    @ScriptPrivate
    public int set$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED(int value) {
        if (loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED != null) {
            value = loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED.setAsInt(value);
            this.VFLGS$0 |= 0x2;
            return value;
        }
        $brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED = value;
        this.VFLGS$0 |= 0x2;
        return $brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED() {
        if (loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED != null) {
            return loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED;
        }
        // Unlike the list and callback slots, the int field is not cleared here. From now on get$
        // and set$ use only the variable, so the field keeps a stale value that nothing reads.
        loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED = (this.VFLGS$0 & 0x2) != 0
                ? IntVariable.make($brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED) : IntVariable.make();
        return loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED;
    }

    @Def
    @ScriptPrivate
    public int get$brasavio$RecipeIngredientsScreen$EMPTY_LIST() {
        if (loc$brasavio$RecipeIngredientsScreen$EMPTY_LIST != null) {
            return loc$brasavio$RecipeIngredientsScreen$EMPTY_LIST.getAsInt();
        }
        return $brasavio$RecipeIngredientsScreen$EMPTY_LIST;
    }

    @Def
    @ScriptPrivate
    public int set$brasavio$RecipeIngredientsScreen$EMPTY_LIST(int value) {
        if (loc$brasavio$RecipeIngredientsScreen$EMPTY_LIST != null) {
            value = loc$brasavio$RecipeIngredientsScreen$EMPTY_LIST.setAsInt(value);
            this.VFLGS$0 |= 0x4;
            return value;
        }
        $brasavio$RecipeIngredientsScreen$EMPTY_LIST = value;
        this.VFLGS$0 |= 0x4;
        return $brasavio$RecipeIngredientsScreen$EMPTY_LIST;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$brasavio$RecipeIngredientsScreen$EMPTY_LIST() {
        if (loc$brasavio$RecipeIngredientsScreen$EMPTY_LIST != null) {
            return loc$brasavio$RecipeIngredientsScreen$EMPTY_LIST;
        }
        loc$brasavio$RecipeIngredientsScreen$EMPTY_LIST = (this.VFLGS$0 & 0x4) != 0
                ? IntVariable.make($brasavio$RecipeIngredientsScreen$EMPTY_LIST) : IntVariable.make();
        return loc$brasavio$RecipeIngredientsScreen$EMPTY_LIST;
    }

    @Def
    @ScriptPrivate
    public int get$brasavio$RecipeIngredientsScreen$DBL_CLICK() {
        return $brasavio$RecipeIngredientsScreen$DBL_CLICK;
    }

    @Def
    @ScriptPrivate
    public int set$brasavio$RecipeIngredientsScreen$DBL_CLICK(int value) {
        $brasavio$RecipeIngredientsScreen$DBL_CLICK = value;
        this.VFLGS$0 |= 0x8;
        return $brasavio$RecipeIngredientsScreen$DBL_CLICK;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$brasavio$RecipeIngredientsScreen$DBL_CLICK() {
        return IntVariable.make($brasavio$RecipeIngredientsScreen$DBL_CLICK);
    }

    @PublicInitable
    @ScriptPrivate
    public Recipe get$recipe() {
        return $recipe;
    }

    @PublicInitable
    @ScriptPrivate
    public Recipe set$recipe(Recipe value) {
        // Marks bit 0x10, so applyDefaults$ leaves the slot alone and a recipe given at creation
        // is kept.
        $recipe = value;
        this.VFLGS$0 |= 0x10;
        return $recipe;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Recipe> loc$recipe() {
        return ObjectVariable.make($recipe);
    }

    @PublicInitable
    @ScriptPrivate
    public Controller get$controller() {
        return $controller;
    }

    @PublicInitable
    @ScriptPrivate
    public Controller set$controller(Controller value) {
        // Marks bit 0x20, so a controller given at creation is not replaced by the default pass.
        $controller = value;
        this.VFLGS$0 |= 0x20;
        return $controller;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Controller> loc$controller() {
        return ObjectVariable.make($controller);
    }

    @ScriptPrivate
    public float get$brasavio$RecipeIngredientsScreen$quantityListXPos() {
        if (loc$brasavio$RecipeIngredientsScreen$quantityListXPos != null) {
            return loc$brasavio$RecipeIngredientsScreen$quantityListXPos.getAsFloat();
        }
        return $brasavio$RecipeIngredientsScreen$quantityListXPos;
    }

    @ScriptPrivate
    public float set$brasavio$RecipeIngredientsScreen$quantityListXPos(float value) {
        if (loc$brasavio$RecipeIngredientsScreen$quantityListXPos != null) {
            value = loc$brasavio$RecipeIngredientsScreen$quantityListXPos.setAsFloat(value);
            this.VFLGS$0 |= 0x40;
            return value;
        }
        $brasavio$RecipeIngredientsScreen$quantityListXPos = value;
        this.VFLGS$0 |= 0x40;
        return $brasavio$RecipeIngredientsScreen$quantityListXPos;
    }

    @ScriptPrivate
    public FloatVariable loc$brasavio$RecipeIngredientsScreen$quantityListXPos() {
        if (loc$brasavio$RecipeIngredientsScreen$quantityListXPos != null) {
            return loc$brasavio$RecipeIngredientsScreen$quantityListXPos;
        }
        // Created on first use. The quantity list's width binding asks for this variable while the
        // list is built, so from then on postInit$'s set$ writes into the variable the binding
        // depends on.
        loc$brasavio$RecipeIngredientsScreen$quantityListXPos = (this.VFLGS$0 & 0x40) != 0
                ? FloatVariable.make($brasavio$RecipeIngredientsScreen$quantityListXPos) : FloatVariable.make();
        return loc$brasavio$RecipeIngredientsScreen$quantityListXPos;
    }

    @ScriptPrivate
    public IngredientQuantityScreen get$brasavio$RecipeIngredientsScreen$ingredientQuantityScreen() {
        return $brasavio$RecipeIngredientsScreen$ingredientQuantityScreen;
    }

    @ScriptPrivate
    public IngredientQuantityScreen set$brasavio$RecipeIngredientsScreen$ingredientQuantityScreen(IngredientQuantityScreen value) {
        // Overwrites the reference without closing the old editor; showIngredientQuantityScreen
        // closes it before calling this.
        $brasavio$RecipeIngredientsScreen$ingredientQuantityScreen = value;
        this.VFLGS$0 |= 0x80;
        return $brasavio$RecipeIngredientsScreen$ingredientQuantityScreen;
    }

    @ScriptPrivate
    public ObjectVariable<IngredientQuantityScreen> loc$brasavio$RecipeIngredientsScreen$ingredientQuantityScreen() {
        return ObjectVariable.make($brasavio$RecipeIngredientsScreen$ingredientQuantityScreen);
    }

    @Public
    public Function1<Void, ? super RecipeIngredientsScreenEvent> get$onRecipeIngredientsChanged() {
        if (loc$onRecipeIngredientsChanged != null) {
            return (Function1) loc$onRecipeIngredientsChanged.get();
        }
        return $onRecipeIngredientsChanged;
    }

    @Public
    public Function1<Void, ? super RecipeIngredientsScreenEvent> set$onRecipeIngredientsChanged(Function1<Void, ? super RecipeIngredientsScreenEvent> value) {
        if (loc$onRecipeIngredientsChanged != null) {
            value = (Function1) loc$onRecipeIngredientsChanged.set(value);
            this.VFLGS$0 |= 0x100;
            return value;
        }
        $onRecipeIngredientsChanged = value;
        this.VFLGS$0 |= 0x100;
        return $onRecipeIngredientsChanged;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super RecipeIngredientsScreenEvent>> loc$onRecipeIngredientsChanged() {
        if (loc$onRecipeIngredientsChanged != null) {
            return loc$onRecipeIngredientsChanged;
        }
        loc$onRecipeIngredientsChanged = (this.VFLGS$0 & 0x100) != 0 ? ObjectVariable.make($onRecipeIngredientsChanged)
                : ObjectVariable.make();
        // Clearing the field makes the variable the only holder of the callback, as for
        // ingredientsList.
        $onRecipeIngredientsChanged = null;
        return loc$onRecipeIngredientsChanged;
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Slots below this class's first local position are answered by Stage.
        int varLocalNum$ = varNum$ - (VCNT$ - 23);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        // The local position is the bit number in VFLGS$0: editQuantityBtn at local 17 tests 1 <<
        // 17 = 0x20000. The & 0x1f keeps the shift within 0 to 31, and all 23 positions fit
        // unchanged.
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = this.VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        final RecipeIngredientsScreen __brasavio_RecipeIngredientsScreen_this = this;
        // varNum$ - VCNT$ gives -23 for the first own slot up to -1 for the last; other numbers go
        // to Stage. Cases that read parts (-3, -2, -1) read slots with lower numbers, which must
        // already be set when they run.
        switch (varNum$ - VCNT$) {
            case -23:
                {
                    // The four constants get fixed values: list width 160, no selection -1, empty
                    // count 0 and double click 2.
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH(160);
                    return;
                }
            case -22:
                {
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED(-1);
                    return;
                }
            case -21:
                {
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$EMPTY_LIST(0);
                    return;
                }
            case -20:
                {
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$DBL_CLICK(2);
                    return;
                }
            case -19:
                // Applies only if no value was assigned earlier. Calling set$ with the current
                // field keeps its value but marks the slot as initialized.
                if ((this.VFLGS$0 & 0x10) == 0) {
                    this.set$recipe(this.$recipe);
                }
                return;
            case -18:
                if ((this.VFLGS$0 & 0x20) == 0) {
                    this.set$controller(this.$controller);
                }
                return;
            case -17:
                if ((this.VFLGS$0 & 0x40) == 0) {
                    // Once a location exists, its own setDefault is used instead of writing the
                    // plain field, which get$ no longer reads.
                    if (loc$brasavio$RecipeIngredientsScreen$quantityListXPos != null) {
                        loc$brasavio$RecipeIngredientsScreen$quantityListXPos.setDefault();
                    } else {
                        this.set$brasavio$RecipeIngredientsScreen$quantityListXPos($brasavio$RecipeIngredientsScreen$quantityListXPos);
                    }
                }
                return;
            case -16:
                if ((this.VFLGS$0 & 0x80) == 0) {
                    this.set$brasavio$RecipeIngredientsScreen$ingredientQuantityScreen($brasavio$RecipeIngredientsScreen$ingredientQuantityScreen);
                }
                return;
            case -15:
                if ((this.VFLGS$0 & 0x100) == 0) {
                    if (loc$onRecipeIngredientsChanged != null) {
                        loc$onRecipeIngredientsChanged.setDefault();
                    } else {
                        this.set$onRecipeIngredientsChanged($onRecipeIngredientsChanged);
                    }
                }
                return;
            case -14:
                {
                    // Uses the ListView map, where 1 is width, 2 onMouseClicked, 3 layoutInfo and
                    // 4 layoutX. The quantity list sets only 1 and 2 and leaves 3 and 4 to
                    // ListView's defaults.
                    final ListView listView = new ListView(true);
                    listView.addTriggers$();
                    int count$ = listView.count$();
                    short[] map$ = GETMAP$javafx$scene$control$ListView();
                    for (int i = 0; i < count$; i++) {
                        switch (map$[i]) {
                            case 1:
                                {
                                    // width follows the scene width minus the list's x position
                                    listView.loc$width()
                                            .bind(false,
                                            new BoundSBECL(0,
                                            Locations.makeBoundSelect((TypeInfo) TypeInfo.Float, loc$scene(),
                                            Scene.VCNT$() * 0 + Scene.VOFF$width),
                                            loc$brasavio$RecipeIngredientsScreen$quantityListXPos(), null, 3),
                                            new DependencySource[0]);
                                    break;
                                }
                            case 2:
                                {
                                    listView.set$onMouseClicked(new Function1<Void, MouseEvent>() {

                                        public Void invoke(MouseEvent me) {
                                            // A click on a quantity row selects the same row in
                                            // the included list, so Edit Quantity and
                                            // getCurrentRecipeIngredient act on it. When the click
                                            // count equals DBL_CLICK, the quantity editor also
                                            // opens.
                                            final int selectedIndex = listView != null ? listView.get$selectedIndex() : 0;
                                            if (__brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null) {
                                                __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().select(selectedIndex);
                                            }
                                            if ((me != null ? me.get$clickCount() : 0)
                                                    == __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$DBL_CLICK()) {
                                                __brasavio_RecipeIngredientsScreen_this.showIngredientQuantityScreen();
                                            }
                                            return null;
                                        }

                                    });
                                    break;
                                }
                            default:
                                listView.applyDefaults$(i);
                                break;
                        }
                    }
                    listView.complete$();
                    // Stored through the setter, which writes into the variable that exists from
                    // construction.
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$quantityList(listView);
                    return;
                }
            case -13:
                {
                    ListView listView = new ListView(true);
                    listView.addTriggers$();
                    int count$ = listView.count$();
                    short[] map$ = GETMAP$javafx$scene$control$ListView();
                    for (int i = 0; i < count$; i++) {
                        switch (map$[i]) {
                            case 2:
                                {
                                    listView.set$onMouseClicked(new Function1<Void, MouseEvent>() {

                                        public Void invoke(MouseEvent me) {
                                            // A double click adds the selected available name to
                                            // the recipe; other click counts do nothing here.
                                            if ((me != null ? me.get$clickCount() : 0)
                                                    == __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$DBL_CLICK()) {
                                                __brasavio_RecipeIngredientsScreen_this.includeIngredient();
                                            }
                                            return null;
                                        }

                                    });
                                    break;
                                }
                            case 3:
                                {
                                    // Inner LayoutInfo whose width slot takes INGREDIENTS_WIDTH
                                    // while every other slot gets LayoutInfo's default.
                                    LayoutInfo layoutInfo = new LayoutInfo(true);
                                    layoutInfo.addTriggers$();
                                    int layoutCount = layoutInfo.count$();
                                    int widthOffset = LayoutInfo.VOFF$width;
                                    for (int j = 0; j < layoutCount; j++) {
                                        if (j == widthOffset) {
                                            layoutInfo.set$width(get$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH());
                                        } else {
                                            layoutInfo.applyDefaults$(j);
                                        }
                                    }
                                    layoutInfo.complete$();
                                    listView.set$layoutInfo(layoutInfo);
                                    break;
                                }
                            default:
                                listView.applyDefaults$(i);
                                break;
                        }
                    }
                    listView.complete$();
                    // Stored while the slot has no variable yet, so this goes into the plain field
                    // until a loc$ call moves it.
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$ingredientsList(listView);
                    return;
                }
            case -12:
                {
                    final ListView listView = new ListView(true);
                    listView.addTriggers$();
                    int count$ = listView.count$();
                    short[] map$ = GETMAP$javafx$scene$control$ListView();
                    for (int i = 0; i < count$; i++) {
                        switch (map$[i]) {
                            case 2:
                                {
                                    listView.set$onMouseClicked(new Function1<Void, MouseEvent>() {

                                        public Void invoke(MouseEvent me) {
                                            if ((me != null ? me.get$clickCount() : 0)
                                                    == __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$DBL_CLICK()) {
                                                // A double click removes the selected name from the
                                                // recipe. Any other click count mirrors the
                                                // selection into the quantity list so both lists
                                                // stay on one row.
                                                __brasavio_RecipeIngredientsScreen_this.unIncludeIngredient();
                                            } else {
                                                final int selectedIndex = listView != null
                                                        ? listView.get$selectedIndex() : 0;
                                                if (__brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$quantityList() != null) {
                                                    __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$quantityList().select(selectedIndex);
                                                }
                                            }
                                            return null;
                                        }

                                    });
                                    break;
                                }
                            case 3:
                                {
                                    LayoutInfo layoutInfo = new LayoutInfo(true);
                                    layoutInfo.addTriggers$();
                                    int layoutCount = layoutInfo.count$();
                                    int widthOffset = LayoutInfo.VOFF$width;
                                    for (int j = 0; j < layoutCount; j++) {
                                        if (j == widthOffset) {
                                            layoutInfo.set$width(get$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH());
                                        } else {
                                            layoutInfo.applyDefaults$(j);
                                        }
                                    }
                                    layoutInfo.complete$();
                                    listView.set$layoutInfo(layoutInfo);
                                    break;
                                }
                            case 4:
                                {
                                    // Shifted 5 to the right, the same offset the arrow buttons
                                    // use.
                                    listView.set$layoutX(5.0F);
                                    break;
                                }
                            default:
                                listView.applyDefaults$(i);
                                break;
                        }
                    }
                    listView.complete$();
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$recipeIngredientsList(listView);
                    return;
                }
            // "<<" button: moves every included name back to the available list, appending them
            // unsorted, and then empties the included list. Each name's recipe ingredient is
            // removed as "<" does, and the quantity list is rebuilt.
            case -11:
                {
                    // Uses the Button map, where 1 is vpos, 2 layoutX, 3 text, 4 action, 5 disable
                    // and 6 hpos; this button sets every slot but hpos.
                    Button button = new Button(true);
                    button.addTriggers$();
                    int count$ = button.count$();
                    short[] map$ = GETMAP$javafx$scene$control$Button();
                    for (int i = 0; i < count$; i++) {
                        switch (map$[i]) {
                            case 1:
                                {
                                    button.set$vpos(VPos.BOTTOM);
                                    break;
                                }
                            case 2:
                                {
                                    button.set$layoutX(5.0F);
                                    break;
                                }
                            case 3:
                                {
                                    button.set$text("<<");
                                    break;
                                }
                            case 4:
                                {
                                    button.set$action(new Function0<Void>() {

                                        public Void invoke() {
                                            // Snapshot of the included names taken once. The loop
                                            // only selects in that list and inserts into the
                                            // other, so index i keeps pointing at name i until
                                            // deleteAll.
                                            final Sequence<? extends Object> item$seq = __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                                                    ? __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().loc$items().getAsSequence()
                                                    : TypeInfo.getTypeInfo().emptySequence;
                                            int item$limit = Sequences.size(item$seq);
                                            for (int item$ind = 0; item$ind < item$limit; item$ind++) {
                                                Object item = item$seq.get(item$ind);
                                                // The select comes first because
                                                // removeRecipeIngredient reads the name at the
                                                // included list's selected index.
                                                __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().select(item$ind);
                                                __brasavio_RecipeIngredientsScreen_this.removeRecipeIngredient();
                                                (__brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                                                        ? __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items()
                                                        : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                                                        .insert(item);
                                            }
                                            (__brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                                                    ? __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().loc$items()
                                                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                                                    .deleteAll();
                                            // Needed because removeRecipeIngredient leaves the
                                            // quantity rows alone.
                                            __brasavio_RecipeIngredientsScreen_this.updateQuantityList();
                                            return null;
                                        }

                                    });
                                    break;
                                }
                            // The disable chain works in four steps. BoundSBECL id 2 reads the
                            // ListView currently held in recipeIngredientsList and yields its
                            // items, sizeof counts them, id 1 compares the count with EMPTY_LIST,
                            // and the if maps true to disabled.
                            case 5:
                                {
                                    // disabled while the included list is empty
                                    button.loc$disable()
                                            .bind(false,
                                            Locations.makeBoundIfBE(TypeInfo.Boolean,
                                            BooleanVariable.make(false,
                                            new BoundSBECL(1,
                                            BoundSequences.sizeof(false,
                                            Locations.makeBoundSequenceSelect(TypeInfo.getTypeInfo(), false,
                                            new BoundSBECL<>(2, loc$brasavio$RecipeIngredientsScreen$recipeIngredientsList(),
                                            null, null, 1))), loc$brasavio$RecipeIngredientsScreen$EMPTY_LIST(), null, 3),
                                            new DependencySource[0]), (ObjectLocation) BooleanConstant.make(true),
                                            (ObjectLocation) BooleanConstant.make(false)), new DependencySource[0]);
                                    break;
                                }
                            default:
                                button.applyDefaults$(i);
                                break;
                        }
                    }
                    button.complete$();
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$removeAllBtn(button);
                    return;
                }
            // ">>" button: moves every available name into the included list and empties the
            // available list. Each moved name gets its RecipeIngredient as ">" gives it.
            case -10:
                {
                    Button button = new Button(true);
                    button.addTriggers$();
                    int count$ = button.count$();
                    short[] map$ = GETMAP$javafx$scene$control$Button();
                    for (int i = 0; i < count$; i++) {
                        switch (map$[i]) {
                            case 1:
                                {
                                    button.set$vpos(VPos.TOP);
                                    break;
                                }
                            case 2:
                                {
                                    button.set$layoutX(5.0F);
                                    break;
                                }
                            case 3:
                                {
                                    button.set$text(">>");
                                    break;
                                }
                            case 4:
                                {
                                    button.set$action(new Function0<Void>() {

                                        public Void invoke() {
                                            // Snapshot of the available names. The available list
                                            // is not changed until the deleteAll after the loop,
                                            // so each index still selects its own name.
                                            final Sequence<? extends Object> item$seq = __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                                                    ? __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items().getAsSequence()
                                                    : TypeInfo.getTypeInfo().emptySequence;
                                            int item$limit = Sequences.size(item$seq);
                                            for (int item$ind = 0; item$ind < item$limit; item$ind++) {
                                                Object item = item$seq.get(item$ind);
                                                // The select comes before addRecipeIngredient
                                                // because that method reads the selected available
                                                // name. It also rebuilds the quantity column on
                                                // every pass.
                                                __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$ingredientsList().select(item$ind);
                                                __brasavio_RecipeIngredientsScreen_this.addRecipeIngredient();
                                                (__brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList() != null
                                                        ? __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsList().loc$items()
                                                        : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                                                        .insert(item);
                                            }
                                            (__brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                                                    ? __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items()
                                                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                                                    .deleteAll();
                                            return null;
                                        }

                                    });
                                    break;
                                }
                            // Unlike <<, this binds to the items of the ListView held in
                            // ingredientsList when the button is built, not through that slot's
                            // variable. BoundSBECL id 3 compares the item count with EMPTY_LIST.
                            case 5:
                                {
                                    // disabled while the ingredients list is empty
                                    button.loc$disable()
                                            .bind(false,
                                            Locations.makeBoundIfBE(TypeInfo.Boolean,
                                            BooleanVariable.make(false,
                                            new BoundSBECL(3,
                                            BoundSequences.sizeof(false,
                                            get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                                            ? get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items()
                                            : SequenceVariable.make(TypeInfo.getTypeInfo(),
                                            TypeInfo.getTypeInfo().emptySequence)),
                                            loc$brasavio$RecipeIngredientsScreen$EMPTY_LIST(), null, 3),
                                            new DependencySource[0]), (ObjectLocation) BooleanConstant.make(true),
                                            (ObjectLocation) BooleanConstant.make(false)), new DependencySource[0]);
                                    break;
                                }
                            default:
                                button.applyDefaults$(i);
                                break;
                        }
                    }
                    button.complete$();
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$addAllBtn(button);
                    return;
                }
            case -9:
                {
                    Button button = new Button(true);
                    button.addTriggers$();
                    int count$ = button.count$();
                    short[] map$ = GETMAP$javafx$scene$control$Button();
                    for (int i = 0; i < count$; i++) {
                        switch (map$[i]) {
                            case 1:
                                {
                                    button.set$vpos(VPos.BOTTOM);
                                    break;
                                }
                            case 2:
                                {
                                    button.set$layoutX(5.0F);
                                    break;
                                }
                            case 3:
                                {
                                    button.set$text("<");
                                    break;
                                }
                            case 4:
                                {
                                    button.set$action(new Function0<Void>() {

                                        public Void invoke() {
                                            // Delegates to the same path as a double click on the
                                            // included list.
                                            __brasavio_RecipeIngredientsScreen_this.unIncludeIngredient();
                                            return null;
                                        }

                                    });
                                    break;
                                }
                            // BoundSBECL id 4 compares the selectedIndex of the list held in
                            // recipeIngredientsList with NO_ITEM_SELECTED. With -1 the values
                            // match, so the result is true and the button is disabled.
                            case 5:
                                {
                                    // disabled while nothing is selected in the included list
                                    button.loc$disable()
                                            .bind(false,
                                            Locations.makeBoundIfBE(TypeInfo.Boolean,
                                            BooleanVariable.make(false,
                                            new BoundSBECL(4,
                                            Locations.makeBoundSelect((TypeInfo) TypeInfo.Integer,
                                            loc$brasavio$RecipeIngredientsScreen$recipeIngredientsList(),
                                            ListView.VCNT$() * 0 + ListView.VOFF$selectedIndex),
                                            loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED(), null, 3),
                                            new DependencySource[0]), (ObjectLocation) BooleanConstant.make(true),
                                            (ObjectLocation) BooleanConstant.make(false)), new DependencySource[0]);
                                    break;
                                }
                            default:
                                button.applyDefaults$(i);
                                break;
                        }
                    }
                    button.complete$();
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$removeBtn(button);
                    return;
                }
            case -8:
                {
                    Button button = new Button(true);
                    button.addTriggers$();
                    int count$ = button.count$();
                    short[] map$ = GETMAP$javafx$scene$control$Button();
                    for (int i = 0; i < count$; i++) {
                        switch (map$[i]) {
                            case 1:
                                {
                                    button.set$vpos(VPos.TOP);
                                    break;
                                }
                            case 2:
                                {
                                    button.set$layoutX(5.0F);
                                    break;
                                }
                            case 3:
                                {
                                    button.set$text(">");
                                    break;
                                }
                            case 4:
                                {
                                    button.set$action(new Function0<Void>() {

                                        public Void invoke() {
                                            // Delegates to the same path as a double click on the
                                            // available list.
                                            __brasavio_RecipeIngredientsScreen_this.includeIngredient();
                                            return null;
                                        }

                                    });
                                    break;
                                }
                            // BoundSBECL id 5 compares the available list's selectedIndex with
                            // NO_ITEM_SELECTED. A selection of -1 disables the button, and any row
                            // index enables it.
                            case 5:
                                {
                                    // disabled while nothing is selected in the ingredients list
                                    button.loc$disable()
                                            .bind(false,
                                            Locations.makeBoundIfBE(TypeInfo.Boolean,
                                            BooleanVariable.make(false,
                                            new BoundSBECL(5,
                                            get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                                            ? get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$selectedIndex()
                                            : IntVariable.make(0),
                                            loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED(), null, 3),
                                            new DependencySource[0]), (ObjectLocation) BooleanConstant.make(true),
                                            (ObjectLocation) BooleanConstant.make(false)), new DependencySource[0]);
                                    break;
                                }
                            default:
                                button.applyDefaults$(i);
                                break;
                        }
                    }
                    button.complete$();
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$addBtn(button);
                    return;
                }
            case -7:
                {
                    Button button = new Button(true);
                    button.addTriggers$();
                    int count$ = button.count$();
                    short[] map$ = GETMAP$javafx$scene$control$Button();
                    for (int i = 0; i < count$; i++) {
                        switch (map$[i]) {
                            case 3:
                                {
                                    button.set$text("Close");
                                    break;
                                }
                            case 4:
                                {
                                    button.set$action(new Function0<Void>() {

                                        public Void invoke() {
                                            // Saving, notifying the listener and closing the
                                            // window all happen in saveRecipeIngredients.
                                            __brasavio_RecipeIngredientsScreen_this.saveRecipeIngredients();
                                            __brasavio_RecipeIngredientsScreen_this.close();
                                            return null;
                                        }

                                    });
                                    break;
                                }
                            default:
                                button.applyDefaults$(i);
                                break;
                        }
                    }
                    button.complete$();
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$closeBtn(button);
                    return;
                }
            case -6:
                {
                    Button button = new Button(true);
                    button.addTriggers$();
                    int count$ = button.count$();
                    short[] map$ = GETMAP$javafx$scene$control$Button();
                    for (int i = 0; i < count$; i++) {
                        switch (map$[i]) {
                            case 3:
                                {
                                    button.set$text("Edit Quantity");
                                    break;
                                }
                            case 4:
                                {
                                    button.set$action(new Function0<Void>() {

                                        public Void invoke() {
                                            // Opens the editor for the row selected in the
                                            // included list.
                                            __brasavio_RecipeIngredientsScreen_this.showIngredientQuantityScreen();
                                            return null;
                                        }

                                    });
                                    break;
                                }
                            // BoundSBECL id 6 tests selectedIndex > NO_ITEM_SELECTED, and the if
                            // maps true to false. With row 0 selected, 0 > -1, so disable is
                            // false; with -1 it is true.
                            case 5:
                                {
                                    // enabled only while an included ingredient is selected
                                    button.loc$disable()
                                            .bind(false,
                                            Locations.makeBoundIfBE(TypeInfo.Boolean,
                                            BooleanVariable.make(false,
                                            new BoundSBECL(6,
                                            Locations.makeBoundSelect((TypeInfo) TypeInfo.Integer,
                                            loc$brasavio$RecipeIngredientsScreen$recipeIngredientsList(),
                                            ListView.VCNT$() * 0 + ListView.VOFF$selectedIndex),
                                            loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED(), null, 3),
                                            new DependencySource[0]), (ObjectLocation) BooleanConstant.make(false),
                                            (ObjectLocation) BooleanConstant.make(true)), new DependencySource[0]);
                                    break;
                                }
                            case 6:
                                {
                                    // Only this button sets slot 6, placing it at the right.
                                    button.set$hpos(HPos.RIGHT);
                                    break;
                                }
                            default:
                                button.applyDefaults$(i);
                                break;
                        }
                    }
                    button.complete$();
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$editQuantityBtn(button);
                    return;
                }
            case -5:
                {
                    Label label = new Label(true);
                    label.addTriggers$();
                    int count$ = label.count$();
                    // Label takes its text slot by VOFF$text directly instead of a map; every
                    // other slot gets its default.
                    int textOffset = Label.VOFF$text;
                    for (int i = 0; i < count$; i++) {
                        if (i == textOffset) {
                            label.set$text("Ingredients");
                        } else {
                            label.applyDefaults$(i);
                        }
                    }
                    label.complete$();
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$ingredientsLbl(label);
                    return;
                }
            case -4:
                {
                    Label label = new Label(true);
                    label.addTriggers$();
                    int count$ = label.count$();
                    // Same pattern as the Ingredients label, with the included list's title.
                    int textOffset = Label.VOFF$text;
                    for (int i = 0; i < count$; i++) {
                        if (i == textOffset) {
                            label.set$text("Included Ingredients");
                        } else {
                            label.applyDefaults$(i);
                        }
                    }
                    label.complete$();
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$recipeIngredientsLbl(label);
                    return;
                }
            case -3:
                {
                    HBox hbox = new HBox(true);
                    hbox.addTriggers$();
                    int count$ = hbox.count$();
                    int contentOffset = HBox.VOFF$content;
                    for (int i = 0; i < count$; i++) {
                        if (i == contentOffset) {
                            SequenceVariable content = hbox.loc$content();
                            // Three boxes in a row: the Ingredients label box, a spacer, and the
                            // Included Ingredients label box.
                            ObjectArraySequence<Node> nodes = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                            Container ingredientsLblBox = new Container(true);
                            ingredientsLblBox.addTriggers$();
                            int boxCount = ingredientsLblBox.count$();
                            short[] boxMap = GETMAP$javafx$scene$layout$Container();
                            for (int j = 0; j < boxCount; j++) {
                                switch (boxMap[j]) {
                                    case 1:
                                        {
                                            // The label box is INGREDIENTS_WIDTH wide, the same as
                                            // the list beneath it, which lets userInit$ centre the
                                            // label.
                                            LayoutInfo layoutInfo = new LayoutInfo(true);
                                            layoutInfo.addTriggers$();
                                            int layoutCount = layoutInfo.count$();
                                            int widthOffset = LayoutInfo.VOFF$width;
                                            for (int k = 0; k < layoutCount; k++) {
                                                if (k == widthOffset) {
                                                    layoutInfo.set$width(get$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH());
                                                } else {
                                                    layoutInfo.applyDefaults$(k);
                                                }
                                            }
                                            layoutInfo.complete$();
                                            ingredientsLblBox.set$layoutInfo(layoutInfo);
                                            break;
                                        }
                                    case 2:
                                        {
                                            // Reads ingredientsLbl from slot -5, so that label
                                            // must exist before this case runs.
                                            ingredientsLblBox.loc$content()
                                                    .setAsSequence(Sequences.singleton(TypeInfo.getTypeInfo(),
                                                    get$brasavio$RecipeIngredientsScreen$ingredientsLbl()));
                                            break;
                                        }
                                    default:
                                        ingredientsLblBox.applyDefaults$(j);
                                        break;
                                }
                            }
                            ingredientsLblBox.complete$();
                            nodes.add(ingredientsLblBox);
                            Container labelsSpace = new Container(true);
                            labelsSpace.addTriggers$();
                            int spaceCount = labelsSpace.count$();
                            int idOffset = Container.VOFF$id;
                            for (int j = 0; j < spaceCount; j++) {
                                if (j == idOffset) {
                                    // The id lets userInit$ find this spacer with lookup and set
                                    // its width to match the button column.
                                    labelsSpace.set$id("labelsSpace");
                                } else {
                                    labelsSpace.applyDefaults$(j);
                                }
                            }
                            labelsSpace.complete$();
                            nodes.add(labelsSpace);
                            Container recipeIngredientsLblBox = new Container(true);
                            recipeIngredientsLblBox.addTriggers$();
                            int recipeBoxCount = recipeIngredientsLblBox.count$();
                            short[] recipeBoxMap = GETMAP$javafx$scene$layout$Container();
                            for (int j = 0; j < recipeBoxCount; j++) {
                                switch (recipeBoxMap[j]) {
                                    case 1:
                                        {
                                            LayoutInfo layoutInfo = new LayoutInfo(true);
                                            layoutInfo.addTriggers$();
                                            int layoutCount = layoutInfo.count$();
                                            int widthOffset = LayoutInfo.VOFF$width;
                                            for (int k = 0; k < layoutCount; k++) {
                                                if (k == widthOffset) {
                                                    layoutInfo.set$width(get$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH());
                                                } else {
                                                    layoutInfo.applyDefaults$(k);
                                                }
                                            }
                                            layoutInfo.complete$();
                                            recipeIngredientsLblBox.set$layoutInfo(layoutInfo);
                                            break;
                                        }
                                    case 2:
                                        {
                                            // Reads recipeIngredientsLbl from slot -4 for the same
                                            // reason.
                                            recipeIngredientsLblBox.loc$content()
                                                    .setAsSequence(Sequences.singleton(TypeInfo.getTypeInfo(),
                                                    get$brasavio$RecipeIngredientsScreen$recipeIngredientsLbl()));
                                            break;
                                        }
                                    default:
                                        recipeIngredientsLblBox.applyDefaults$(j);
                                        break;
                                }
                            }
                            recipeIngredientsLblBox.complete$();
                            nodes.add(recipeIngredientsLblBox);
                            content.setAsSequence(nodes);
                        } else {
                            hbox.applyDefaults$(i);
                        }
                    }
                    hbox.complete$();
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$labelsLayout(hbox);
                    return;
                }
            case -2:
                {
                    HBox hbox = new HBox(true);
                    hbox.addTriggers$();
                    int count$ = hbox.count$();
                    short[] map$ = GETMAP$javafx$scene$layout$HBox();
                    for (int i = 0; i < count$; i++) {
                        switch (map$[i]) {
                            case 1:
                                {
                                    hbox.set$spacing(5.0F);
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable content = hbox.loc$content();
                                    // Row order: available list, button column, included list,
                                    // quantity box.
                                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(4, TypeInfo.getTypeInfo());
                                    nodes.add(get$brasavio$RecipeIngredientsScreen$ingredientsList());
                                    Container btnLayout = new Container(true);
                                    btnLayout.addTriggers$();
                                    int btnLayoutCount = btnLayout.count$();
                                    short[] btnLayoutMap = GETMAP$javafx$scene$layout$Container();
                                    for (int j = 0; j < btnLayoutCount; j++) {
                                        switch (btnLayoutMap[j]) {
                                            case 2:
                                                {
                                                    SequenceVariable btnLayoutContent = btnLayout.loc$content();
                                                    TypeInfo typeInfo = TypeInfo.getTypeInfo();
                                                    VBox buttons = new VBox(true);
                                                    buttons.addTriggers$();
                                                    int buttonsCount = buttons.count$();
                                                    short[] buttonsMap = GETMAP$javafx$scene$layout$VBox();
                                                    for (int k = 0; k < buttonsCount; k++) {
                                                        switch (buttonsMap[k]) {
                                                            case 1:
                                                                {
                                                                    // Computed once from heights at build time, not
                                                                    // bound: half the list height minus twice the <<
                                                                    // button's height. With a list 400 high and a button
                                                                    // 25 high, that is 200 - 50 = 150.
                                                                    buttons.set$layoutY((get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                                                                            ? get$brasavio$RecipeIngredientsScreen$ingredientsList().get$height() : 0.0F) / 2.0F
                                                                            - (get$brasavio$RecipeIngredientsScreen$removeAllBtn() != null
                                                                            ? get$brasavio$RecipeIngredientsScreen$removeAllBtn().get$height() : 0.0F) * 2.0F);
                                                                    break;
                                                                }
                                                            case 2:
                                                                {
                                                                    SequenceVariable buttonsContent = buttons.loc$content();
                                                                    ObjectArraySequence<Node> buttonNodes = new ObjectArraySequence(4,
                                                                            TypeInfo.getTypeInfo());
                                                                    // Column order from top to bottom: <<, >, <, >>.
                                                                    buttonNodes.add(get$brasavio$RecipeIngredientsScreen$removeAllBtn());
                                                                    buttonNodes.add(get$brasavio$RecipeIngredientsScreen$addBtn());
                                                                    buttonNodes.add(get$brasavio$RecipeIngredientsScreen$removeBtn());
                                                                    buttonNodes.add(get$brasavio$RecipeIngredientsScreen$addAllBtn());
                                                                    buttonsContent.setAsSequence(buttonNodes);
                                                                    break;
                                                                }
                                                            case 3:
                                                                {
                                                                    buttons.set$spacing(2.0F);
                                                                    break;
                                                                }
                                                            default:
                                                                buttons.applyDefaults$(k);
                                                                break;
                                                        }
                                                    }
                                                    buttons.complete$();
                                                    btnLayoutContent.setAsSequence(Sequences.singleton(typeInfo, buttons));
                                                    break;
                                                }
                                            case 3:
                                                {
                                                    // The id is how userInit$ and postInit$ find this
                                                    // column with lookup to measure its width.
                                                    btnLayout.set$id("btnLayout");
                                                    break;
                                                }
                                            case 4:
                                                {
                                                    // The height is also read once from the available
                                                    // list, not bound.
                                                    btnLayout.set$height(get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                                                            ? get$brasavio$RecipeIngredientsScreen$ingredientsList().get$height() : 0.0F);
                                                    break;
                                                }
                                            default:
                                                btnLayout.applyDefaults$(j);
                                                break;
                                        }
                                    }
                                    btnLayout.complete$();
                                    nodes.add(btnLayout);
                                    nodes.add(get$brasavio$RecipeIngredientsScreen$recipeIngredientsList());
                                    VBox quantityBox = new VBox(true);
                                    quantityBox.addTriggers$();
                                    int quantityBoxCount = quantityBox.count$();
                                    int contentOffset = VBox.VOFF$content;
                                    for (int j = 0; j < quantityBoxCount; j++) {
                                        if (j == contentOffset) {
                                            SequenceVariable quantityBoxContent = quantityBox.loc$content();
                                            ObjectArraySequence<Node> quantityNodes = new ObjectArraySequence(2,
                                                    TypeInfo.getTypeInfo());
                                            // The quantity list sits above its Edit Quantity
                                            // button.
                                            quantityNodes.add(get$brasavio$RecipeIngredientsScreen$quantityList());
                                            quantityNodes.add(get$brasavio$RecipeIngredientsScreen$editQuantityBtn());
                                            quantityBoxContent.setAsSequence(quantityNodes);
                                        } else {
                                            quantityBox.applyDefaults$(j);
                                        }
                                    }
                                    quantityBox.complete$();
                                    nodes.add(quantityBox);
                                    content.setAsSequence(nodes);
                                    break;
                                }
                            default:
                                hbox.applyDefaults$(i);
                                break;
                        }
                    }
                    hbox.complete$();
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$subLayout(hbox);
                    return;
                }
            case -1:
                {
                    VBox vbox = new VBox(true);
                    vbox.addTriggers$();
                    int count$ = vbox.count$();
                    short[] map$ = GETMAP$javafx$scene$layout$VBox();
                    for (int i = 0; i < count$; i++) {
                        switch (map$[i]) {
                            case 2:
                                {
                                    SequenceVariable content = vbox.loc$content();
                                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                                    // Reads labelsLayout and subLayout from slots -3 and -2, which
                                    // must be set before this case runs.
                                    nodes.add(get$brasavio$RecipeIngredientsScreen$labelsLayout());
                                    nodes.add(get$brasavio$RecipeIngredientsScreen$subLayout());
                                    HBox closeBox = new HBox(true);
                                    closeBox.addTriggers$();
                                    int closeBoxCount = closeBox.count$();
                                    short[] closeBoxMap = GETMAP$javafx$scene$layout$HBox();
                                    for (int j = 0; j < closeBoxCount; j++) {
                                        switch (closeBoxMap[j]) {
                                            case 1:
                                                {
                                                    closeBox.set$spacing(5.0F);
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    SequenceVariable closeBoxContent = closeBox.loc$content();
                                                    ObjectArraySequence<Node> closeNodes = new ObjectArraySequence(1,
                                                            TypeInfo.getTypeInfo());
                                                    // Reads closeBtn from slot -7.
                                                    closeNodes.add(get$brasavio$RecipeIngredientsScreen$closeBtn());
                                                    closeBoxContent.setAsSequence(closeNodes);
                                                    break;
                                                }
                                            case 3:
                                                {
                                                    // The Close row is shifted 25 down from where the
                                                    // VBox places it.
                                                    closeBox.set$translateY(25.0F);
                                                    break;
                                                }
                                            default:
                                                closeBox.applyDefaults$(j);
                                                break;
                                        }
                                    }
                                    closeBox.complete$();
                                    nodes.add(closeBox);
                                    content.setAsSequence(nodes);
                                    break;
                                }
                            case 3:
                                {
                                    vbox.set$spacing(5.0F);
                                    break;
                                }
                            default:
                                vbox.applyDefaults$(i);
                                break;
                        }
                    }
                    vbox.complete$();
                    __brasavio_RecipeIngredientsScreen_this.set$brasavio$RecipeIngredientsScreen$mainLayout(vbox);
                    return;
                }
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        // Uses the same slot numbering as applyDefaults$. For quantityList, ingredientsList,
        // recipeIngredientsList, NO_ITEM_SELECTED, EMPTY_LIST, quantityListXPos and
        // onRecipeIngredientsChanged the returned location is the one stored variable; for the
        // other slots it is a new wrapper on each call.
        switch (varNum$ - VCNT$) {
            case -23:
                return loc$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH();
            case -22:
                return loc$brasavio$RecipeIngredientsScreen$NO_ITEM_SELECTED();
            case -21:
                return loc$brasavio$RecipeIngredientsScreen$EMPTY_LIST();
            case -20:
                return loc$brasavio$RecipeIngredientsScreen$DBL_CLICK();
            case -19:
                return loc$recipe();
            case -18:
                return loc$controller();
            case -17:
                return loc$brasavio$RecipeIngredientsScreen$quantityListXPos();
            case -16:
                return loc$brasavio$RecipeIngredientsScreen$ingredientQuantityScreen();
            case -15:
                return loc$onRecipeIngredientsChanged();
            case -14:
                return loc$brasavio$RecipeIngredientsScreen$quantityList();
            case -13:
                return loc$brasavio$RecipeIngredientsScreen$ingredientsList();
            case -12:
                return loc$brasavio$RecipeIngredientsScreen$recipeIngredientsList();
            case -11:
                return loc$brasavio$RecipeIngredientsScreen$removeAllBtn();
            case -10:
                return loc$brasavio$RecipeIngredientsScreen$addAllBtn();
            case -9:
                return loc$brasavio$RecipeIngredientsScreen$removeBtn();
            case -8:
                return loc$brasavio$RecipeIngredientsScreen$addBtn();
            case -7:
                return loc$brasavio$RecipeIngredientsScreen$closeBtn();
            case -6:
                return loc$brasavio$RecipeIngredientsScreen$editQuantityBtn();
            case -5:
                return loc$brasavio$RecipeIngredientsScreen$ingredientsLbl();
            case -4:
                return loc$brasavio$RecipeIngredientsScreen$recipeIngredientsLbl();
            case -3:
                return loc$brasavio$RecipeIngredientsScreen$labelsLayout();
            case -2:
                return loc$brasavio$RecipeIngredientsScreen$subLayout();
            case -1:
                return loc$brasavio$RecipeIngredientsScreen$mainLayout();
            default:
                return super.loc$(varNum$);
        }
    }

    /**
     * Carries the recipe as changedRecipe, defaulted from the outer screen's recipe. This
     * variant's setter sets the flag before the field and returns its argument.
     */
    @Static
    @Public
    public static class RecipeIngredientScreenEvent extends FXBase implements FXObject {
        public static int VCNT$ = -1;
        public static int VOFF$changedRecipe = 0;
        int VFLGS$0 = 0;

        @Def
        @PublicReadable
        @ScriptPrivate
        @SourceName("changedRecipe")
        public Recipe $changedRecipe = null;

        /**
         * Screen passed to the constructor. applyDefaults$ reads its recipe, so it must not be
         * null when defaults are applied.
         */
        public RecipeIngredientsScreen accessOuterField$;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // One own slot on top of FXBase's, at position VCNT$ - 1.
                VCNT$ = FXBase.VCNT$() + 1;
                VOFF$changedRecipe = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        @Def
        @PublicReadable
        @ScriptPrivate
        public Recipe get$changedRecipe() {
            return $changedRecipe;
        }

        @Def
        @PublicReadable
        @ScriptPrivate
        public Recipe set$changedRecipe(Recipe value) {
            this.VFLGS$0 |= 0x1;
            $changedRecipe = value;
            return value;
        }

        @Def
        @PublicReadable
        @ScriptPrivate
        public ObjectVariable<Recipe> loc$changedRecipe() {
            return ObjectVariable.make($changedRecipe);
        }

        @Override
        public boolean isInitialized$(int varNum$) {
            // The only own slot maps to bit 0 of VFLGS$0.
            int varLocalNum$ = varNum$ - (VCNT$ - 1);
            if (varLocalNum$ < 0) {
                return super.isInitialized$(varNum$);
            }
            int varBit$ = varLocalNum$ & 0x1f;
            int varWord$ = this.VFLGS$0;
            return (varWord$ & 1 << varBit$) != 0;
        }

        @Override
        public void applyDefaults$(int varNum$) {
            final RecipeIngredientScreenEvent __brasavio_RecipeIngredientsScreen_VFRM_RecipeIngredientScreenEvent_this = this;
            switch (varNum$ - VCNT$) {
                case -1:
                    {
                        // The changed recipe is whatever the screen holds at the moment defaults
                        // are applied.
                        __brasavio_RecipeIngredientsScreen_VFRM_RecipeIngredientScreenEvent_this.set$changedRecipe(accessOuter$().get$recipe());
                        return;
                    }
                default:
                    {
                        super.applyDefaults$(varNum$);
                        return;
                    }
            }
        }

        @Override
        public Location loc$(int varNum$) {
            switch (varNum$ - VCNT$) {
                case -1:
                    return loc$changedRecipe();
                default:
                    return super.loc$(varNum$);
            }
        }

        /**
         * Runs in the order the runtime objects need: triggers, then defaults, then complete$.
         */
        public void initialize$() {
            addTriggers$();
            applyDefaults$();
            complete$();
        }

        public RecipeIngredientsScreen accessOuter$() {
            return accessOuterField$;
        }

        /**
         * Does not initialize. The caller must run initialize$ or the same three steps afterwards.
         */
        public RecipeIngredientScreenEvent(RecipeIngredientsScreen accessOuterField$, boolean dummy) {
            super(dummy);
            this.accessOuterField$ = accessOuterField$;
        }
    }

    /**
     * Event that saveRecipeIngredients passes to onRecipeIngredientsChanged; listeners read the
     * recipe through get$changedRecipe.
     */
    @Static
    @Public
    public static class RecipeIngredientsScreenEvent extends FXBase implements FXObject {
        public static int VCNT$ = -1;
        public static int VOFF$changedRecipe = 0;
        int VFLGS$0 = 0;

        @Def
        @Public
        @SourceName("changedRecipe")
        public Recipe $changedRecipe = null;

        public RecipeIngredientsScreen accessOuterField$;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // One own slot after FXBase's; VOFF$changedRecipe becomes VCNT$ - 1.
                VCNT$ = FXBase.VCNT$() + 1;
                VOFF$changedRecipe = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        @Def
        @Public
        public Recipe get$changedRecipe() {
            return $changedRecipe;
        }

        @Def
        @Public
        public Recipe set$changedRecipe(Recipe value) {
            $changedRecipe = value;
            this.VFLGS$0 |= 0x1;
            return $changedRecipe;
        }

        @Def
        @Public
        public ObjectVariable<Recipe> loc$changedRecipe() {
            return ObjectVariable.make($changedRecipe);
        }

        @Override
        public boolean isInitialized$(int varNum$) {
            int varLocalNum$ = varNum$ - (VCNT$ - 1);
            if (varLocalNum$ < 0) {
                return super.isInitialized$(varNum$);
            }
            int varBit$ = varLocalNum$ & 0x1f;
            int varWord$ = this.VFLGS$0;
            return (varWord$ & 1 << varBit$) != 0;
        }

        @Override
        public void applyDefaults$(int varNum$) {
            final RecipeIngredientsScreenEvent __brasavio_RecipeIngredientsScreen_VFRM_RecipeIngredientsScreenEvent_this = this;
            switch (varNum$ - VCNT$) {
                case -1:
                    {
                        // Takes the outer screen's recipe when defaults run, so the event reflects
                        // the recipe just sent to "Update record".
                        __brasavio_RecipeIngredientsScreen_VFRM_RecipeIngredientsScreenEvent_this.set$changedRecipe(accessOuter$().get$recipe());
                        return;
                    }
                default:
                    {
                        super.applyDefaults$(varNum$);
                        return;
                    }
            }
        }

        @Override
        public Location loc$(int varNum$) {
            switch (varNum$ - VCNT$) {
                case -1:
                    return loc$changedRecipe();
                default:
                    return super.loc$(varNum$);
            }
        }

        public void initialize$() {
            addTriggers$();
            applyDefaults$();
            complete$();
        }

        public RecipeIngredientsScreen accessOuter$() {
            return accessOuterField$;
        }

        /**
         * saveRecipeIngredients passes the screen here and then runs addTriggers$, applyDefaults$
         * and complete$ itself.
         */
        public RecipeIngredientsScreenEvent(RecipeIngredientsScreen accessOuterField$, boolean dummy) {
            super(dummy);
            this.accessOuterField$ = accessOuterField$;
        }
    }

    private static class BoundSBECL<T> extends SBECL<T> {

        /**
         * Computes one bound value, chosen by the id given at construction. arg$0 and arg$1 are
         * the two locations passed in, and pushValue hands the result to the binding.
         */
        public void compute() {
            switch (id) {
                case 0:
                    // Quantity list width is the scene width minus quantityListXPos; for example
                    // 500 - 375 = 125.
                    pushValue(((FloatLocation) arg$0).getAsFloat() - ((FloatLocation) arg$1).getAsFloat());
                    break;
                case 1:
                    // << button: the included list's size equals EMPTY_LIST.
                    pushValue(((IntLocation) arg$0).getAsInt() == ((IntLocation) arg$1).getAsInt());
                    break;
                case 2:
                    // Yields the items location of the ListView currently held in the variable,
                    // which sizeof then counts for the << button.
                    pushValue(((ListView) ((ObjectLocation) arg$0).get()).loc$items());
                    break;
                case 3:
                    // >> button: the available list's size equals EMPTY_LIST.
                    pushValue(((IntLocation) arg$0).getAsInt() == ((IntLocation) arg$1).getAsInt());
                    break;
                case 4:
                    // < button: the included list's selectedIndex equals NO_ITEM_SELECTED.
                    pushValue(((IntLocation) arg$0).getAsInt() == ((IntLocation) arg$1).getAsInt());
                    break;
                case 5:
                    // > button: the available list's selectedIndex equals NO_ITEM_SELECTED.
                    pushValue(((IntLocation) arg$0).getAsInt() == ((IntLocation) arg$1).getAsInt());
                    break;
                case 6:
                    // Edit Quantity: strictly greater than, so any row index from 0 upward counts
                    // as a selection.
                    pushValue(((IntLocation) arg$0).getAsInt() > ((IntLocation) arg$1).getAsInt());
                    break;
                default:
                    // Ids outside 0 to 6 push no value.
                    break;
            }
        }

        /**
         * moreArgs is null at every call site here, and the last number is passed to SBECL
         * unchanged.
         */
        private BoundSBECL(int id, Object arg0, Object arg1, Object[] moreArgs, int dependents) {
            super(id, arg0, arg1, moreArgs, dependents);
        }
    }

    public static short[] GETMAP$javafx$scene$layout$Container() {
        // Built on the first call and cached. A slot's position in the list plus one is the number
        // the switch cases use: 1 layoutInfo, 2 content, 3 id, 4 height.
        return containerMap == null ? (containerMap = FXBase.makeInitMap$(Container.VCNT$(), new int[] {
                Container.VOFF$layoutInfo,
                Container.VOFF$content,
                Container.VOFF$id,
                Container.VOFF$height
        })) : containerMap;
    }

    public static short[] GETMAP$javafx$scene$control$Button() {
        // Cached the same way: 1 vpos, 2 layoutX, 3 text, 4 action, 5 disable, 6 hpos.
        return buttonMap == null ? (buttonMap = FXBase.makeInitMap$(Button.VCNT$(), new int[] {
                Button.VOFF$vpos,
                Button.VOFF$layoutX,
                Button.VOFF$text,
                Button.VOFF$action,
                Button.VOFF$disable,
                Button.VOFF$hpos
        })) : buttonMap;
    }

    public static short[] GETMAP$javafx$scene$layout$VBox() {
        // Cached the same way: 1 layoutY, 2 content, 3 spacing.
        return vboxMap == null ? (vboxMap = FXBase.makeInitMap$(VBox.VCNT$(), new int[] {
                VBox.VOFF$layoutY,
                VBox.VOFF$content,
                VBox.VOFF$spacing
        })) : vboxMap;
    }

    public static short[] GETMAP$javafx$scene$control$ListView() {
        // Cached the same way: 1 width, 2 onMouseClicked, 3 layoutInfo, 4 layoutX.
        return listViewMap == null ? (listViewMap = FXBase.makeInitMap$(ListView.VCNT$(), new int[] {
                ListView.VOFF$width,
                ListView.VOFF$onMouseClicked,
                ListView.VOFF$layoutInfo,
                ListView.VOFF$layoutX
        })) : listViewMap;
    }

    public static short[] GETMAP$brasavio$IngredientQuantityScreen() {
        // Cached on first use like the other maps, and read by showIngredientQuantityScreen.
        return ingredientQuantityScreenMap == null ? (ingredientQuantityScreenMap = FXBase.makeInitMap$(IngredientQuantityScreen.VCNT$(), new int[] {
                IngredientQuantityScreen.VOFF$controller,
                IngredientQuantityScreen.VOFF$ingredient,
                IngredientQuantityScreen.VOFF$onIngredientQuantityChanged
        })) : ingredientQuantityScreenMap;
    }

    public static short[] GETMAP$javafx$scene$layout$HBox() {
        // Cached the same way: 1 spacing, 2 content, 3 translateY.
        return hboxMap == null ? (hboxMap = FXBase.makeInitMap$(HBox.VCNT$(), new int[] {
                HBox.VOFF$spacing,
                HBox.VOFF$content,
                HBox.VOFF$translateY
        })) : hboxMap;
    }

    public void initialize$() {
        // Runs the three steps in the order every object in this class is built with.
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public RecipeIngredientsScreen() {
        // The no-argument form runs the full initialization. The boolean form only constructs the
        // object and leaves addTriggers$, slot setup and complete$ to the caller.
        this(false);
        initialize$();
    }

    public RecipeIngredientsScreen(boolean dummy) {
        super(dummy);
    }

    @Override
    public void userInit$() {
        final RecipeIngredientsScreen __brasavio_RecipeIngredientsScreen_this = this;
        // Stage's own user initialization runs first, before the title, scene and close handler
        // are set here.
        super.userInit$();
        Node labelsSpace = null;
        Node btnLayoutObj = null;
        int padding = 0;
        {
            // The spacer's width will be the button column's width plus 10.
            padding = 10;
            // Finds the two containers by the ids given in applyDefaults$; a missing id leaves the
            // reference null and its step below is skipped.
            btnLayoutObj = this.get$brasavio$RecipeIngredientsScreen$subLayout() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$subLayout().lookup("btnLayout") : null;
            labelsSpace = this.get$brasavio$RecipeIngredientsScreen$labelsLayout() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$labelsLayout().lookup("labelsSpace") : null;
        }
        {
            // For example, a recipe named "Pancakes" gives "Ingredients For Pancakes", while a
            // null recipe or name gives "Ingredients For New Recipe".
            this.set$title(String.format("Ingredients For %s",
                    (this.get$recipe() != null ? this.get$recipe().getName() : null) != null
                    ? (this.get$recipe() != null ? this.get$recipe().getName() : null) : "New Recipe"));
        }
        {
            // The scene's content slot takes only mainLayout; every other scene slot gets its
            // default.
            Scene scene = new Scene(true);
            scene.addTriggers$();
            int count$ = scene.count$();
            int contentOffset = Scene.VOFF$content;
            for (int varNum$ = 0; varNum$ < count$; varNum$++) {
                if (varNum$ == contentOffset) {
                    SequenceVariable content = scene.loc$content();
                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                    nodes.add(this.get$brasavio$RecipeIngredientsScreen$mainLayout());
                    content.setAsSequence(nodes);
                } else {
                    scene.applyDefaults$(varNum$);
                }
            }
            scene.complete$();
            this.set$scene(scene);
        }
        {
            // Closing this window also closes an open quantity editor and tells the controller
            // that "Recipe Ingredients" is closed.
            this.set$onClose(new Function0<Void>() {

                public Void invoke() {
                    if (__brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$ingredientQuantityScreen() != null) {
                        __brasavio_RecipeIngredientsScreen_this.get$brasavio$RecipeIngredientsScreen$ingredientQuantityScreen().close();
                    }
                    if (__brasavio_RecipeIngredientsScreen_this.get$controller() != null) {
                        __brasavio_RecipeIngredientsScreen_this.get$controller().closeScreen("Recipe Ingredients");
                    }
                    return null;
                }

            });
        }
        {
            // centre the label over its list
            float ingredientsLblX = this.get$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH() / 2
                    - (this.get$brasavio$RecipeIngredientsScreen$ingredientsLbl() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsLbl().get$width() : 0.0F) / 2.0F;
            // INGREDIENTS_WIDTH / 2 is integer division. With 160 and a label 70 wide, x is 80 -
            // 35 = 45, and an odd width such as 161 also gives 80.
            if (this.get$brasavio$RecipeIngredientsScreen$ingredientsLbl() != null) {
                this.get$brasavio$RecipeIngredientsScreen$ingredientsLbl().set$layoutX(ingredientsLblX);
            }
        }
        {
            // Same centring for the included label over the included list.
            float recipeIngredientsLblX = this.get$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH() / 2
                    - (this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsLbl() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsLbl().get$width() : 0.0F) / 2.0F;
            if (this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsLbl() != null) {
                this.get$brasavio$RecipeIngredientsScreen$recipeIngredientsLbl().set$layoutX(recipeIngredientsLblX);
            }
        }
        // LayoutInfo for the spacer, built after subLayout exists so the button column's bounds
        // can be measured.
        LayoutInfo labelsSpaceLayout = new LayoutInfo(true);
        labelsSpaceLayout.addTriggers$();
        int layoutCount = labelsSpaceLayout.count$();
        int widthOffset = LayoutInfo.VOFF$width;
        for (int varNum$ = 0; varNum$ < layoutCount; varNum$++) {
            if (varNum$ == widthOffset) {
                // the space between the labels matches the button column
                Bounds bounds = btnLayoutObj != null ? btnLayoutObj.get$layoutBounds() : null;
                // For example, a button column 40 wide gives a spacer 50 wide.
                labelsSpaceLayout.set$width((bounds != null ? bounds.get$width() : 0.0F) + padding);
            } else {
                labelsSpaceLayout.applyDefaults$(varNum$);
            }
        }
        labelsSpaceLayout.complete$();
        {
            // When the spacer is not found, the measured layout is not applied.
            if (labelsSpace != null) {
                labelsSpace.set$layoutInfo(labelsSpaceLayout);
            }
        }
    }

    @Override
    public void postInit$() {
        // Stage's post-initialization runs before the lists are filled.
        super.postInit$();
        Node btnLayoutObj = null;
        int padding = 0;
        {
            // The padding here is 15, not the 10 used for the spacer in userInit$.
            padding = 15;
            btnLayoutObj = this.get$brasavio$RecipeIngredientsScreen$subLayout() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$subLayout().lookup("btnLayout") : null;
        }
        {
            // These four steps must stay in order: included names, then available names minus
            // those, then the sort, then quantities.
            this.updateRecipeIngredientsList();
            this.updateIngredientsList();
            (this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .setAsSequence(this.sortSequence(this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().loc$items().getAsSequence()
                    : TypeInfo.getTypeInfo().emptySequence));
            // The quantity column is filled from the same controller sequence as the included
            // names, so their rows line up.
            this.updateQuantityList();
        }
        {
            float ingredientsListWidth = this.get$brasavio$RecipeIngredientsScreen$ingredientsList() != null
                    ? this.get$brasavio$RecipeIngredientsScreen$ingredientsList().get$width() : 0.0F;
            Bounds bounds = btnLayoutObj != null ? btnLayoutObj.get$layoutBounds() : null;
            // For example, an available list 160 wide, a button column 40 wide, INGREDIENTS_WIDTH
            // 160 and padding 15 give 375. The quantity list's bound width then becomes the scene
            // width minus 375.
            this.set$brasavio$RecipeIngredientsScreen$quantityListXPos(ingredientsListWidth
                    + (bounds != null ? bounds.get$width() : 0.0F)
                    + this.get$brasavio$RecipeIngredientsScreen$INGREDIENTS_WIDTH() + padding);
        }
    }
}
