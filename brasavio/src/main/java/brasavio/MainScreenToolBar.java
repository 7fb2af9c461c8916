/*
 * Builds a toolbar node holding six buttons (Add, Edit, Remove, Categories, Ingredients, Options)
 * whose actions come from seven public variables: the boolean recipeSelected and six Function0
 * callbacks. Each of the fourteen variables gets a numeric offset placed after the parent's
 * variables, a bit in flags that records explicit assignment, and get$/set$/loc$ accessors that
 * switch to a Location object once one is requested. Construction runs addTriggers$,
 * applyDefaults$ and complete$; applyDefaults$(i) gives each unassigned public variable its
 * default, then builds the buttons and finally the toolbar that collects them. The Edit and Remove
 * buttons have their disable state bound to the negation of recipeSelected through NotBinding, and
 * create() hands out the finished toolbar as this node's content.
 */
package brasavio;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanLocation;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import brasavio.control.ToolBar;

import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.control.Button;

/**
 * The button cases in applyDefaults$ read each callback once, at the moment they run, and pass the
 * value rather than a binding, so a callback assigned after its button was built does not reach
 * that button.
 */
@Public
public class MainScreenToolBar extends CustomNode implements FXObject {

    /**
     * Total variable count, including the parent's; -1 means not yet computed, and VCNT$()
     * replaces it on first call.
     */
    public static int VCNT$ = -1;
    /**
     * The starting offsets 0 to 13 only give the order; VCNT$() overwrites them all with absolute
     * numbers that follow the parent's variables.
     */
    public static int VOFF$recipeSelected = 0;
    public static int VOFF$newRecipe = 1;
    public static int VOFF$editRecipe = 2;
    public static int VOFF$removeRecipe = 3;
    public static int VOFF$showCategoriesScreen = 4;
    public static int VOFF$showIngredientsScreen = 5;
    public static int VOFF$showOptionsScreen = 6;
    public static int VOFF$brasavio$MainScreenToolBar$newRecipeBtn = 7;
    public static int VOFF$brasavio$MainScreenToolBar$editRecipeBtn = 8;
    public static int VOFF$brasavio$MainScreenToolBar$removeRecipeBtn = 9;
    public static int VOFF$brasavio$MainScreenToolBar$optionsBtn = 10;
    public static int VOFF$brasavio$MainScreenToolBar$ingredientsBtn = 11;
    public static int VOFF$brasavio$MainScreenToolBar$categoriesBtn = 12;
    public static int VOFF$brasavio$MainScreenToolBar$toolbar = 13;
    /**
     * One bit per variable in offset order, set when the variable is explicitly assigned: 1 for
     * recipeSelected, 2 for newRecipe, up to 64 for showOptionsScreen, then 128 to 8192 for the
     * six buttons and the toolbar; isInitialized$ and applyDefaults$ both read it.
     */
    int flags = 0;
    /**
     * Plain storage for recipeSelected, used only while loc$recipeSelected is still null.
     */
    @Public
    @SourceName("recipeSelected")
    public boolean $recipeSelected = false;
    /**
     * Created lazily by loc$recipeSelected(); once non-null it holds the value, and the getter and
     * setter go through it instead of the plain field.
     */
    @Public
    @SourceName("recipeSelected")
    public BooleanVariable loc$recipeSelected;
    /**
     * Plain storage for the Add callback; loc$newRecipe() moves the value into a location and sets
     * this field back to null.
     */
    @Public
    @SourceName("newRecipe")
    public Function0<Void> $newRecipe = null;
    @Public
    @SourceName("newRecipe")
    public ObjectVariable<Function0<Void>> loc$newRecipe;
    @Public
    @SourceName("editRecipe")
    public Function0<Void> $editRecipe = null;
    @Public
    @SourceName("editRecipe")
    public ObjectVariable<Function0<Void>> loc$editRecipe;
    @Public
    @SourceName("removeRecipe")
    public Function0<Void> $removeRecipe = null;
    @Public
    @SourceName("removeRecipe")
    public ObjectVariable<Function0<Void>> loc$removeRecipe;
    @Public
    @SourceName("showCategoriesScreen")
    public Function0<Void> $showCategoriesScreen = null;
    @Public
    @SourceName("showCategoriesScreen")
    public ObjectVariable<Function0<Void>> loc$showCategoriesScreen;
    @Public
    @SourceName("showIngredientsScreen")
    public Function0<Void> $showIngredientsScreen = null;
    @Public
    @SourceName("showIngredientsScreen")
    public ObjectVariable<Function0<Void>> loc$showIngredientsScreen;
    @Public
    @SourceName("showOptionsScreen")
    public Function0<Void> $showOptionsScreen = null;
    @Public
    @SourceName("showOptionsScreen")
    public ObjectVariable<Function0<Void>> loc$showOptionsScreen;
    /**
     * The six button fields and the toolbar field are assigned only through their set$ methods in
     * applyDefaults$ and have no lazily kept location.
     */
    @Def
    @ScriptPrivate
    @SourceName("newRecipeBtn")
    public Button $brasavio$MainScreenToolBar$newRecipeBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("editRecipeBtn")
    public Button $brasavio$MainScreenToolBar$editRecipeBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("removeRecipeBtn")
    public Button $brasavio$MainScreenToolBar$removeRecipeBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("optionsBtn")
    public Button $brasavio$MainScreenToolBar$optionsBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("ingredientsBtn")
    public Button $brasavio$MainScreenToolBar$ingredientsBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("categoriesBtn")
    public Button $brasavio$MainScreenToolBar$categoriesBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("toolbar")
    public ToolBar $brasavio$MainScreenToolBar$toolbar = null;
    /**
     * Cached init map for Button, filled on first use by GETMAP$javafx$scene$control$Button().
     */
    static short[] MAP$javafx$scene$control$Button;

    /**
     * Returns the toolbar field as is, so it gives null if called before applyDefaults$ has built
     * the toolbar (offset VCNT$ - 1).
     */
    @Protected
    public javafx.scene.Node create() {
        return get$brasavio$MainScreenToolBar$toolbar();
    }

    /**
     * Computes the count once and then hands back the cached value; the offsets are only correct
     * after this has run.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The fourteen variables are numbered right after the parent's: if CustomNode.VCNT$()
            // returned 100, VCNT$ becomes 114, recipeSelected gets 100 and toolbar 113.
            VCNT$ = CustomNode.VCNT$() + 14;
            MainScreenToolBar.VOFF$recipeSelected = VCNT$ - 14;
            MainScreenToolBar.VOFF$newRecipe = VCNT$ - 13;
            MainScreenToolBar.VOFF$editRecipe = VCNT$ - 12;
            MainScreenToolBar.VOFF$removeRecipe = VCNT$ - 11;
            MainScreenToolBar.VOFF$showCategoriesScreen = VCNT$ - 10;
            MainScreenToolBar.VOFF$showIngredientsScreen = VCNT$ - 9;
            MainScreenToolBar.VOFF$showOptionsScreen = VCNT$ - 8;
            MainScreenToolBar.VOFF$brasavio$MainScreenToolBar$newRecipeBtn = VCNT$ - 7;
            MainScreenToolBar.VOFF$brasavio$MainScreenToolBar$editRecipeBtn = VCNT$ - 6;
            MainScreenToolBar.VOFF$brasavio$MainScreenToolBar$removeRecipeBtn = VCNT$ - 5;
            MainScreenToolBar.VOFF$brasavio$MainScreenToolBar$optionsBtn = VCNT$ - 4;
            MainScreenToolBar.VOFF$brasavio$MainScreenToolBar$ingredientsBtn = VCNT$ - 3;
            MainScreenToolBar.VOFF$brasavio$MainScreenToolBar$categoriesBtn = VCNT$ - 2;
            MainScreenToolBar.VOFF$brasavio$MainScreenToolBar$toolbar = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of the count, so code holding only an FXObject can size its loops over this
     * object's variables.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Reads through the location when one exists, because after loc$recipeSelected() the plain
     * field no longer receives writes.
     */
    @Public
    public boolean get$recipeSelected() {
        if (loc$recipeSelected != null) {
            return loc$recipeSelected.getAsBoolean();
        }
        return $recipeSelected;
    }

    /**
     * Returns what the location reports after the write rather than the argument, so the caller
     * sees the value actually stored.
     */
    @Public
    public boolean set$recipeSelected(boolean value) {
        if (loc$recipeSelected != null) {
            value = loc$recipeSelected.setAsBoolean(value);
            // Bit 1 marks recipeSelected as assigned, which stops applyDefaults$ from overwriting
            // it and makes isInitialized$ report true.
            flags |= 1;
            return value;
        }
        this.$recipeSelected = value;
        flags |= 1;
        return this.$recipeSelected;
    }

    /**
     * Returns the same location on every call once created, so every binding shares one source.
     */
    @Public
    public BooleanVariable loc$recipeSelected() {
        if (loc$recipeSelected != null) {
            return loc$recipeSelected;
        }

        // Seeds the new location with the field's value only if it was assigned; otherwise the
        // location is made without a value so its default still applies later.
        this.loc$recipeSelected = (flags & 1) != 0 ? BooleanVariable.make($recipeSelected) : BooleanVariable.make();

        return this.loc$recipeSelected;
    }

    /**
     * Same location-first rule as recipeSelected: a non-null loc$newRecipe holds the value and the
     * field is null.
     */
    @Public
    public Function0<Void> get$newRecipe() {
        if (loc$newRecipe != null) {
            return loc$newRecipe.get();
        }
        return $newRecipe;
    }

    /**
     * Marks bit 2; the returned value is the one stored, read back from the location when there is
     * one.
     */
    @Public
    public Function0<Void> set$newRecipe(Function0<Void> value) {
        if (loc$newRecipe != null) {
            value = loc$newRecipe.set(value);
            flags |= 2;
            return value;
        }
        this.$newRecipe = value;
        flags |= 2;
        return this.$newRecipe;
    }

    /**
     * After the first call the value lives only in the location: a later get$newRecipe reads it
     * there and the plain field stays null.
     */
    @Public
    public ObjectVariable<Function0<Void>> loc$newRecipe() {
        if (loc$newRecipe != null) {
            return loc$newRecipe;
        }

        this.loc$newRecipe = (flags & 2) != 0 ? ObjectVariable.make($newRecipe) : ObjectVariable.make();
        // Clearing the field leaves the location as the only holder of the value.
        this.$newRecipe = null;

        return this.loc$newRecipe;
    }

    /**
     * The editRecipe, removeRecipe, showCategoriesScreen, showIngredientsScreen and
     * showOptionsScreen accessors below repeat the newRecipe pattern with flag bits 4, 8, 16, 32
     * and 64.
     */
    @Public
    public Function0<Void> get$editRecipe() {
        if (loc$editRecipe != null) {
            return loc$editRecipe.get();
        }
        return $editRecipe;
    }

    @Public
    public Function0<Void> set$editRecipe(Function0<Void> value) {
        if (loc$editRecipe != null) {
            value = loc$editRecipe.set(value);
            flags |= 4;
            return value;
        }
        this.$editRecipe = value;
        flags |= 4;
        return this.$editRecipe;
    }

    @Public
    public ObjectVariable<Function0<Void>> loc$editRecipe() {
        if (loc$editRecipe != null) {
            return loc$editRecipe;
        }

        this.loc$editRecipe = (flags & 4) != 0 ? ObjectVariable.make($editRecipe) : ObjectVariable.make();
        this.$editRecipe = null;

        return this.loc$editRecipe;
    }

    @Public
    public Function0<Void> get$removeRecipe() {
        if (loc$removeRecipe != null) {
            return loc$removeRecipe.get();
        }
        return $removeRecipe;
    }

    @Public
    public Function0<Void> set$removeRecipe(Function0<Void> value) {
        if (loc$removeRecipe != null) {
            value = loc$removeRecipe.set(value);
            flags |= 8;
            return value;
        }
        this.$removeRecipe = value;
        flags |= 8;
        return this.$removeRecipe;
    }

    @Public
    public ObjectVariable<Function0<Void>> loc$removeRecipe() {
        if (loc$removeRecipe != null) {
            return loc$removeRecipe;
        }

        this.loc$removeRecipe = (flags & 8) != 0 ? ObjectVariable.make($removeRecipe) : ObjectVariable.make();
        this.$removeRecipe = null;

        return this.loc$removeRecipe;
    }

    @Public
    public Function0<Void> get$showCategoriesScreen() {
        if (loc$showCategoriesScreen != null) {
            return loc$showCategoriesScreen.get();
        }
        return $showCategoriesScreen;
    }

    @Public
    public Function0<Void> set$showCategoriesScreen(Function0<Void> value) {
        if (loc$showCategoriesScreen != null) {
            value = loc$showCategoriesScreen.set(value);
            flags |= 16;
            return value;
        }
        this.$showCategoriesScreen = value;
        flags |= 16;
        return this.$showCategoriesScreen;
    }

    @Public
    public ObjectVariable<Function0<Void>> loc$showCategoriesScreen() {
        if (loc$showCategoriesScreen != null) {
            return loc$showCategoriesScreen;
        }

        this.loc$showCategoriesScreen = (flags & 16) != 0 ? ObjectVariable.make($showCategoriesScreen) : ObjectVariable.make();
        this.$showCategoriesScreen = null;

        return this.loc$showCategoriesScreen;
    }

    @Public
    public Function0<Void> get$showIngredientsScreen() {
        if (loc$showIngredientsScreen != null) {
            return loc$showIngredientsScreen.get();
        }
        return $showIngredientsScreen;
    }

    @Public
    public Function0<Void> set$showIngredientsScreen(Function0<Void> value) {
        if (loc$showIngredientsScreen != null) {
            value = loc$showIngredientsScreen.set(value);
            flags |= 32;
            return value;
        }
        this.$showIngredientsScreen = value;
        flags |= 32;
        return this.$showIngredientsScreen;
    }

    @Public
    public ObjectVariable<Function0<Void>> loc$showIngredientsScreen() {
        if (loc$showIngredientsScreen != null) {
            return loc$showIngredientsScreen;
        }

        this.loc$showIngredientsScreen = (flags & 32) != 0 ? ObjectVariable.make($showIngredientsScreen) : ObjectVariable.make();
        this.$showIngredientsScreen = null;

        return this.loc$showIngredientsScreen;
    }

    @Public
    public Function0<Void> get$showOptionsScreen() {
        if (loc$showOptionsScreen != null) {
            return loc$showOptionsScreen.get();
        }
        return $showOptionsScreen;
    }

    @Public
    public Function0<Void> set$showOptionsScreen(Function0<Void> value) {
        if (loc$showOptionsScreen != null) {
            value = loc$showOptionsScreen.set(value);
            flags |= 64;
            return value;
        }
        this.$showOptionsScreen = value;
        flags |= 64;
        return this.$showOptionsScreen;
    }

    @Public
    public ObjectVariable<Function0<Void>> loc$showOptionsScreen() {
        if (loc$showOptionsScreen != null) {
            return loc$showOptionsScreen;
        }

        this.loc$showOptionsScreen = (flags & 64) != 0 ? ObjectVariable.make($showOptionsScreen) : ObjectVariable.make();
        this.$showOptionsScreen = null;

        return this.loc$showOptionsScreen;
    }

    /**
     * Returns the stored button, which is null until the button's case in applyDefaults$ has run.
     */
    @Def
    @ScriptPrivate
    public Button get$brasavio$MainScreenToolBar$newRecipeBtn() {
        return $brasavio$MainScreenToolBar$newRecipeBtn;
    }

    /**
     * Marks bit 128 so isInitialized$ reports the Add button as set; the other button setters use
     * 256 to 4096 and the toolbar setter uses 8192.
     */
    @Def
    @ScriptPrivate
    public Button set$brasavio$MainScreenToolBar$newRecipeBtn(Button value) {
        this.$brasavio$MainScreenToolBar$newRecipeBtn = value;
        flags |= 128;
        return this.$brasavio$MainScreenToolBar$newRecipeBtn;
    }

    /**
     * Makes a new ObjectVariable holding the current button on every call; because set$ writes
     * only the field, a location obtained earlier does not see later assignments.
     */
    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$MainScreenToolBar$newRecipeBtn() {
        return ObjectVariable.make($brasavio$MainScreenToolBar$newRecipeBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$MainScreenToolBar$editRecipeBtn() {
        return $brasavio$MainScreenToolBar$editRecipeBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$MainScreenToolBar$editRecipeBtn(Button value) {
        this.$brasavio$MainScreenToolBar$editRecipeBtn = value;
        flags |= 256;
        return this.$brasavio$MainScreenToolBar$editRecipeBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$MainScreenToolBar$editRecipeBtn() {
        return ObjectVariable.make($brasavio$MainScreenToolBar$editRecipeBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$MainScreenToolBar$removeRecipeBtn() {
        return $brasavio$MainScreenToolBar$removeRecipeBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$MainScreenToolBar$removeRecipeBtn(Button value) {
        this.$brasavio$MainScreenToolBar$removeRecipeBtn = value;
        flags |= 512;
        return this.$brasavio$MainScreenToolBar$removeRecipeBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$MainScreenToolBar$removeRecipeBtn() {
        return ObjectVariable.make($brasavio$MainScreenToolBar$removeRecipeBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$MainScreenToolBar$optionsBtn() {
        return $brasavio$MainScreenToolBar$optionsBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$MainScreenToolBar$optionsBtn(Button value) {
        this.$brasavio$MainScreenToolBar$optionsBtn = value;
        flags |= 1024;
        return this.$brasavio$MainScreenToolBar$optionsBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$MainScreenToolBar$optionsBtn() {
        return ObjectVariable.make($brasavio$MainScreenToolBar$optionsBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$MainScreenToolBar$ingredientsBtn() {
        return $brasavio$MainScreenToolBar$ingredientsBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$MainScreenToolBar$ingredientsBtn(Button value) {
        this.$brasavio$MainScreenToolBar$ingredientsBtn = value;
        flags |= 2048;
        return this.$brasavio$MainScreenToolBar$ingredientsBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$MainScreenToolBar$ingredientsBtn() {
        return ObjectVariable.make($brasavio$MainScreenToolBar$ingredientsBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$MainScreenToolBar$categoriesBtn() {
        return $brasavio$MainScreenToolBar$categoriesBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$MainScreenToolBar$categoriesBtn(Button value) {
        this.$brasavio$MainScreenToolBar$categoriesBtn = value;
        flags |= 4096;
        return this.$brasavio$MainScreenToolBar$categoriesBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$MainScreenToolBar$categoriesBtn() {
        return ObjectVariable.make($brasavio$MainScreenToolBar$categoriesBtn);
    }

    /**
     * Read by create() and by nothing else in this class, so the toolbar reaches the scene only
     * through create().
     */
    @Def
    @ScriptPrivate
    public ToolBar get$brasavio$MainScreenToolBar$toolbar() {
        return $brasavio$MainScreenToolBar$toolbar;
    }

    @Def
    @ScriptPrivate
    public ToolBar set$brasavio$MainScreenToolBar$toolbar(ToolBar value) {
        this.$brasavio$MainScreenToolBar$toolbar = value;
        flags |= 8192;
        return this.$brasavio$MainScreenToolBar$toolbar;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ToolBar> loc$brasavio$MainScreenToolBar$toolbar() {
        return ObjectVariable.make($brasavio$MainScreenToolBar$toolbar);
    }

    /**
     * Answers whether a variable was explicitly assigned, handing numbers below this class's range
     * to the parent; it relies on VCNT$() having already run so that VCNT$ holds the total.
     */
    @Override
    public boolean isInitialized$(int i) {
        // Converts the absolute number into this class's index 0 to 13; for example i = VCNT$ - 10
        // (showCategoriesScreen) gives j = 4, which tests bit 16, the bit set$showCategoriesScreen
        // sets.
        int j = i - (VCNT$ - 14);
        if (j < 0) {
            return super.isInitialized$(i);
        }

        // Masking with 31 keeps the shift within the 32 bits of the int bank; the fourteen indices
        // used here lie well below that.
        j &= 31;

        int bank = flags;

        return (bank & (1 << j)) != 0;
    }

    /**
     * Fills one variable, picked by its offset from VCNT$ (-14 for recipeSelected up to -1 for
     * toolbar), with its default; numbers outside that range go to the parent.
     */
    @Override
    public void applyDefaults$(int i) {
        MainScreenToolBar receiver = this;
        switch (i - VCNT$) {
            // The seven public cases skip any variable whose flag bit is set, so a value assigned
            // before initialization survives.
            case -14:

                if ((flags & 1) == 0) {
                    if (loc$recipeSelected != null) {
                        loc$recipeSelected.setDefault();
                    } else {
                        // Re-storing the field's own value through the setter sets the flag bit,
                        // so the variable then counts as initialized.
                        this.set$recipeSelected(this.$recipeSelected);
                    }
                }
                break;
            case -13:

                if ((flags & 2) == 0) {
                    if (loc$newRecipe != null) {
                        // With a location already present, the default is applied to the location
                        // instead, since the plain field no longer holds the value.
                        loc$newRecipe.setDefault();
                    } else {
                        this.set$newRecipe(this.$newRecipe);
                    }
                }
                break;
            case -12:

                if ((flags & 4) == 0) {
                    if (loc$editRecipe != null) {
                        loc$editRecipe.setDefault();
                    } else {
                        this.set$editRecipe(this.$editRecipe);
                    }
                }
                break;
            case -11:

                if ((flags & 8) == 0) {
                    if (loc$removeRecipe != null) {
                        loc$removeRecipe.setDefault();
                    } else {
                        this.set$removeRecipe(this.$removeRecipe);
                    }
                }
                break;
            case -10:

                if ((flags & 16) == 0) {
                    if (loc$showCategoriesScreen != null) {
                        loc$showCategoriesScreen.setDefault();
                    } else {
                        this.set$showCategoriesScreen(this.$showCategoriesScreen);
                    }
                }
                break;
            case -9:

                if ((flags & 32) == 0) {
                    if (loc$showIngredientsScreen != null) {
                        loc$showIngredientsScreen.setDefault();
                    } else {
                        this.set$showIngredientsScreen(this.$showIngredientsScreen);
                    }
                }
                break;
            case -8:

                if ((flags & 64) == 0) {
                    if (loc$showOptionsScreen != null) {
                        loc$showOptionsScreen.setDefault();
                    } else {
                        this.set$showOptionsScreen(this.$showOptionsScreen);
                    }
                }
                break;
            // Each button case builds its button with the same sequence as initialize$,
            // addTriggers$, then every variable in order, then complete$, but with this toolbar's
            // values in place of some defaults.
            case -7: {

                // The boolean constructor skips initialization so that the loop below can set each
                // variable before complete$ runs.
                Button newRecipeBtn$lit = new Button(true);
                newRecipeBtn$lit.addTriggers$();
                // Walks every Button variable by number; the map gives 0 for any not named in the
                // map, which falls to the default branch.
                int count = newRecipeBtn$lit.count$();
                // 1 = text, 2 = action, 3 = disable; everything else keeps its default
                short[] map = GETMAP$javafx$scene$control$Button();
                for (int j = 0; j < count; j++) {
                    switch (map[j]) {
                        case 1:
                            newRecipeBtn$lit.set$text("Add");
                            break;
                        case 2:
                            // Passes the callback's current value; if newRecipe is still null
                            // here, the button gets a null action.
                            newRecipeBtn$lit.set$action(get$newRecipe());
                            break;
                        default:
                            newRecipeBtn$lit.applyDefaults$(j);
                            break;
                    }
                }
                newRecipeBtn$lit.complete$();
                // Storing through the setter also sets the Add button's flag bit.
                receiver.set$brasavio$MainScreenToolBar$newRecipeBtn(newRecipeBtn$lit);
            }
            break;

            case -6: {

                Button editRecipeBtn$lit = new Button(true);
                editRecipeBtn$lit.addTriggers$();
                int count = editRecipeBtn$lit.count$();
                short[] map = GETMAP$javafx$scene$control$Button();
                for (int j = 0; j < count; j++) {
                    switch (map[j]) {
                        case 1:
                            editRecipeBtn$lit.set$text("Edit");
                            break;
                        case 2:
                            editRecipeBtn$lit.set$action(get$editRecipe());
                            break;
                        // Calling loc$recipeSelected() here creates that location if needed, so
                        // from then on recipeSelected is read and written through it rather than
                        // the plain field.
                        case 3:
                            // disabled while no recipe is selected
                            editRecipeBtn$lit.loc$disable().bind(false, new NotBinding<>(0, loc$recipeSelected(), null, null, 1), new DependencySource[0]);
                            break;
                        default:
                            editRecipeBtn$lit.applyDefaults$(j);
                            break;
                    }
                }
                editRecipeBtn$lit.complete$();
                receiver.set$brasavio$MainScreenToolBar$editRecipeBtn(editRecipeBtn$lit);
            }
            break;

            // Same as the Edit case, except the NotBinding it binds disable to carries id 1
            // instead of 0.
            case -5: {

                Button removeRecipeBtn$lit = new Button(true);
                removeRecipeBtn$lit.addTriggers$();
                int count = removeRecipeBtn$lit.count$();
                short[] map = GETMAP$javafx$scene$control$Button();
                for (int j = 0; j < count; j++) {
                    switch (map[j]) {
                        case 1:
                            removeRecipeBtn$lit.set$text("Remove");
                            break;
                        case 2:
                            removeRecipeBtn$lit.set$action(get$removeRecipe());
                            break;
                        case 3:
                            // disabled while no recipe is selected
                            removeRecipeBtn$lit.loc$disable().bind(false, new NotBinding<>(1, loc$recipeSelected(), null, null, 1), new DependencySource[0]);
                            break;
                        default:
                            removeRecipeBtn$lit.applyDefaults$(j);
                            break;
                    }
                }
                removeRecipeBtn$lit.complete$();
                receiver.set$brasavio$MainScreenToolBar$removeRecipeBtn(removeRecipeBtn$lit);
            }
            break;

            // Options, Ingredients and Categories have no case 3, so their disable keeps the
            // Button default and they stay usable without a selected recipe.
            case -4: {

                Button optionsBtn$lit = new Button(true);
                optionsBtn$lit.addTriggers$();
                int count = optionsBtn$lit.count$();
                short[] map = GETMAP$javafx$scene$control$Button();
                for (int j = 0; j < count; j++) {
                    switch (map[j]) {
                        case 1:
                            optionsBtn$lit.set$text("Options");
                            break;
                        case 2:
                            optionsBtn$lit.set$action(get$showOptionsScreen());
                            break;
                        default:
                            optionsBtn$lit.applyDefaults$(j);
                            break;
                    }
                }
                optionsBtn$lit.complete$();
                receiver.set$brasavio$MainScreenToolBar$optionsBtn(optionsBtn$lit);
            }
            break;

            case -3: {

                Button ingredientsBtn$lit = new Button(true);
                ingredientsBtn$lit.addTriggers$();
                int count = ingredientsBtn$lit.count$();
                short[] map = GETMAP$javafx$scene$control$Button();
                for (int j = 0; j < count; j++) {
                    switch (map[j]) {
                        case 1:
                            ingredientsBtn$lit.set$text("Ingredients");
                            break;
                        case 2:
                            ingredientsBtn$lit.set$action(get$showIngredientsScreen());
                            break;
                        default:
                            ingredientsBtn$lit.applyDefaults$(j);
                            break;
                    }
                }
                ingredientsBtn$lit.complete$();
                receiver.set$brasavio$MainScreenToolBar$ingredientsBtn(ingredientsBtn$lit);
            }
            break;

            case -2: {

                Button categoriesBtn$lit = new Button(true);
                categoriesBtn$lit.addTriggers$();
                int count = categoriesBtn$lit.count$();
                short[] map = GETMAP$javafx$scene$control$Button();
                for (int j = 0; j < count; j++) {
                    switch (map[j]) {
                        case 1:
                            categoriesBtn$lit.set$text("Categories");
                            break;
                        case 2:
                            categoriesBtn$lit.set$action(get$showCategoriesScreen());
                            break;
                        default:
                            categoriesBtn$lit.applyDefaults$(j);
                            break;
                    }
                }
                categoriesBtn$lit.complete$();
                receiver.set$brasavio$MainScreenToolBar$categoriesBtn(categoriesBtn$lit);
            }
            break;

            // Must run after the six button cases, since it reads the buttons through their
            // getters and would otherwise collect the fields' null starting values.
            case -1: {

                ToolBar toolbar$lit = new ToolBar(true);
                toolbar$lit.addTriggers$();
                int j;
                int count = toolbar$lit.count$();
                // The ToolBar loop compares against the one content offset directly instead of
                // using an init map, since only that variable gets a value.
                int offset = ToolBar.VOFF$content;
                for (j = 0; j < count; j++) {
                    if (j == offset) {
                        final SequenceVariable variable = toolbar$lit.loc$content();
                        // Capacity 6 matches the six buttons added below.
                        final ObjectArraySequence<Node> buttons = new ObjectArraySequence(6, TypeInfo.getTypeInfo());
                        buttons.add(get$brasavio$MainScreenToolBar$newRecipeBtn());
                        buttons.add(get$brasavio$MainScreenToolBar$editRecipeBtn());
                        buttons.add(get$brasavio$MainScreenToolBar$removeRecipeBtn());
                        // The toolbar order is Add, Edit, Remove, Categories, Ingredients,
                        // Options, which differs from the field order, where Options comes before
                        // Ingredients and Categories.
                        buttons.add(get$brasavio$MainScreenToolBar$categoriesBtn());
                        buttons.add(get$brasavio$MainScreenToolBar$ingredientsBtn());
                        buttons.add(get$brasavio$MainScreenToolBar$optionsBtn());
                        // Sets the whole content sequence at once through the ToolBar's location.
                        variable.setAsSequence(buttons);

                    } else {
                        toolbar$lit.applyDefaults$(j);
                    }
                }

                // The toolbar is completed only after its content and all defaults are in place,
                // and stored afterwards so create() never returns a toolbar that is only partly
                // set up.
                toolbar$lit.complete$();

                receiver.set$brasavio$MainScreenToolBar$toolbar(toolbar$lit);
            }
            break;
            default:
                // Numbers below this class's range belong to CustomNode's variables.
                super.applyDefaults$(i);
                break;
        }
    }

    /**
     * Maps a variable number to its location with the same offsets as applyDefaults$; for the
     * seven public variables this creates and keeps the location, for the buttons and toolbar it
     * wraps the current value anew.
     */
    @Override
    public Location loc$(int i) {
        switch (i - VCNT$) {
            case -14:
                return loc$recipeSelected();
            case -13:
                return loc$newRecipe();
            case -12:
                return loc$editRecipe();
            case -11:
                return loc$removeRecipe();
            case -10:
                return loc$showCategoriesScreen();
            case -9:
                return loc$showIngredientsScreen();
            case -8:
                return loc$showOptionsScreen();
            case -7:
                return loc$brasavio$MainScreenToolBar$newRecipeBtn();
            case -6:
                return loc$brasavio$MainScreenToolBar$editRecipeBtn();
            case -5:
                return loc$brasavio$MainScreenToolBar$removeRecipeBtn();
            case -4:
                return loc$brasavio$MainScreenToolBar$optionsBtn();
            case -3:
                return loc$brasavio$MainScreenToolBar$ingredientsBtn();
            case -2:
                return loc$brasavio$MainScreenToolBar$categoriesBtn();
            case -1:
                return loc$brasavio$MainScreenToolBar$toolbar();
            default:
                return super.loc$(i);
        }
    }

    // Maps Button's variable numbers to the attributes set in the object literals, built lazily.
    public static short[] GETMAP$javafx$scene$control$Button() {
        // Built on the first call and reused afterwards; all three button literal cases share the
        // one array.
        return MAP$javafx$scene$control$Button == null
                ? (MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(),
                new int[]{Button.VOFF$text, Button.VOFF$action, Button.VOFF$disable})) : MAP$javafx$scene$control$Button;
    }

    /**
     * The order matters: triggers are installed first, then each variable gets its default, and
     * complete$ runs last.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Runs the full initialization at once, so every value this class reads during applyDefaults$
     * must already be present when this constructor returns from the this(false) call.
     */
    public MainScreenToolBar() {
        this(false);
        initialize$();
    }

    /**
     * Leaves initialization to the caller, who is expected to set values and then run
     * addTriggers$, applyDefaults$ and complete$, as this class does with Button(true) and
     * ToolBar(true).
     */
    public MainScreenToolBar(boolean dummy) {
        super(dummy);
    }

    /**
     * Both bindings in this file pass loc$recipeSelected() as source and use this class to give
     * disable the inverse of recipeSelected.
     */
    private static class NotBinding<T> extends SBECL<T> {

        /**
         * Ids 0 (Edit) and 1 (Remove) compute the same thing, reading arg$0 as a boolean location
         * and pushing its negation; true for recipeSelected gives false for disable.
         */
        public void compute() {
            switch (id) {
                case 0:
                    pushValue(!((BooleanLocation) arg$0).getAsBoolean());
                    break;
                case 1:
                    pushValue(!((BooleanLocation) arg$0).getAsBoolean());
                    break;
                // Any other id pushes no value; only ids 0 and 1 are created in this file.
                default:
                    break;
            }
        }

        /**
         * Private, so the only instances are the two created for the Edit and Remove buttons in
         * applyDefaults$.
         */
        private NotBinding(int id, Object source, Object param, Object[] bound, int n) {
            super(id, source, param, bound, n);
        }
    }
}
