/*
 * Builds and runs a window for keeping a list of ingredients: a text box with an Add button, a
 * separator line, a list of names, a Remove button and a Close button. Each attribute occupies a
 * numbered slot. VCNT$ places this class's slots after Stage's, applyDefaults$ builds a slot's
 * value unless a setter has already filled it, and the VFLGS$0 bits record which slots are filled.
 * Construction runs addTriggers$, then the slot defaults, then complete$. userInit$ sets the
 * title, puts mainLayout into an 800 by 600 scene and sorts the loaded list. Add and Remove send
 * the change to the controller, fire onIngredientsChange with an IngredientsScreenEvent, and then
 * change the ingredients sequence that the ListView's items are bound to.
 */
package brasavio;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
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
import com.sun.javafx.runtime.location.BooleanLocation;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.AbstractBoundComprehension;
import com.sun.javafx.runtime.sequence.BoundSequences;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import draletra.database.Ingredient;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.TextBox;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.LayoutInfo;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Line;
import javafx.stage.Stage;
import javafx.util.Sequences;

/**
 * A window listing ingredients. Users can add a name that starts with a letter and remove the
 * selected entry. Each change is passed to the controller, when there is one, and reported through
 * onIngredientsChange.
 */
@Public
public class IngredientsScreen extends Stage implements FXObject {
    /**
     * -1 means the count has not been computed yet. The VOFF fields below hold local positions 0
     * to 12 until VCNT$() overwrites them with absolute slot numbers.
     */
    public static int VCNT$ = -1;
    /**
     * The offsets are listed in slot order. Each slot's flag bit is 1 shifted left by its local
     * position, so FIRST_CHAR uses bit 1, controller 2, onIngredientsChange 4, ingredients 8,
     * ingredientNameValid 0x10, and so on up to mainLayout at 0x1000.
     */
    public static int VOFF$brasavio$IngredientsScreen$FIRST_CHAR = 0;
    public static int VOFF$controller = 1;
    public static int VOFF$onIngredientsChange = 2;
    /**
     * Bit 8 belongs to ingredients. That attribute has no plain setter here, only the
     * SequenceVariable returned by its loc$ method, and applyDefaults$ tests the bit before
     * loading the list.
     */
    public static int VOFF$brasavio$IngredientsScreen$ingredients = 3;
    public static int VOFF$brasavio$IngredientsScreen$ingredientNameValid = 4;
    public static int VOFF$brasavio$IngredientsScreen$addBtn = 5;
    public static int VOFF$brasavio$IngredientsScreen$ingredientTxtBox = 6;
    public static int VOFF$brasavio$IngredientsScreen$ingredientsList = 7;
    public static int VOFF$brasavio$IngredientsScreen$removeBtn = 8;
    public static int VOFF$brasavio$IngredientsScreen$closeBtn = 9;
    public static int VOFF$brasavio$IngredientsScreen$addIngredientLayout = 10;
    public static int VOFF$brasavio$IngredientsScreen$btnLayout = 11;
    public static int VOFF$brasavio$IngredientsScreen$mainLayout = 12;
    /**
     * Holds one bit per own slot, with bit k for local slot k, set by each setter. applyDefaults$
     * only fills a slot whose bit is still clear.
     */
    int VFLGS$0 = 0;
    /**
     * Index of the character that validateIngredientName tests. Its slot default writes 0 again.
     */
    @Def
    @ScriptPrivate
    @SourceName("FIRST_CHAR")
    public int $brasavio$IngredientsScreen$FIRST_CHAR = 0;
    /**
     * Receives add and remove records, supplies the initial list, and is told when the window
     * closes. Every use is guarded by a null check, so the screen runs without one but then stores
     * nothing.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("controller")
    public Controller $controller = null;
    // Called with an event whenever an ingredient is added or removed
    @Public
    @SourceName("onIngredientsChange")
    public Function1<Void, ? super IngredientsScreenEvent> $onIngredientsChange = null;
    /**
     * Null until loc$onIngredientsChange() is first called. While it is null the plain field holds
     * the handler. After that call the field is cleared and this variable is the only holder.
     */
    @Public
    @SourceName("onIngredientsChange")
    public ObjectVariable<Function1<Void, ? super IngredientsScreenEvent>> loc$onIngredientsChange;
    /**
     * Created eagerly, unlike the other location fields. The ListView items binding,
     * addIngredient, removeIngredient and ingredientExists all work on this one SequenceVariable,
     * and its element order is the order the list shows.
     */
    @ScriptPrivate
    @SourceName("ingredients")
    public SequenceVariable<Ingredient> loc$brasavio$IngredientsScreen$ingredients = SequenceVariable.make(TypeInfo.getTypeInfo());
    /**
     * Starts false and is set false again by its slot default, so the Add button starts disabled.
     * validateIngredientName changes it after each typed key.
     */
    @ScriptPrivate
    @SourceName("ingredientNameValid")
    public boolean $brasavio$IngredientsScreen$ingredientNameValid = false;
    /**
     * Created lazily. Once it exists, every read and write of ingredientNameValid goes through it,
     * so the Add button's disable binding sees each change.
     */
    @ScriptPrivate
    @SourceName("ingredientNameValid")
    public BooleanVariable loc$brasavio$IngredientsScreen$ingredientNameValid;
    // UI components
    @Def
    @ScriptPrivate
    @SourceName("addBtn")
    public Button $brasavio$IngredientsScreen$addBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("ingredientTxtBox")
    public TextBox $brasavio$IngredientsScreen$ingredientTxtBox = null;
    /**
     * Like onIngredientsChange, this value moves into the location field once that location is
     * requested. Code that needs the list reads it through the getter, which works in either
     * state.
     */
    @Def
    @ScriptPrivate
    @SourceName("ingredientsList")
    public ListView $brasavio$IngredientsScreen$ingredientsList = null;
    @Def
    @ScriptPrivate
    @SourceName("ingredientsList")
    public ObjectVariable<ListView> loc$brasavio$IngredientsScreen$ingredientsList;
    @Def
    @ScriptPrivate
    @SourceName("removeBtn")
    public Button $brasavio$IngredientsScreen$removeBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("closeBtn")
    public Button $brasavio$IngredientsScreen$closeBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("addIngredientLayout")
    public HBox $brasavio$IngredientsScreen$addIngredientLayout = null;
    @Def
    @ScriptPrivate
    @SourceName("btnLayout")
    public HBox $brasavio$IngredientsScreen$btnLayout = null;
    @Def
    @ScriptPrivate
    @SourceName("mainLayout")
    public VBox $brasavio$IngredientsScreen$mainLayout = null;
    /**
     * One init map for each class this screen builds. The matching GETMAP method fills it on first
     * use, and all instances share it, since the fields are static.
     */
    static short[] MAP$javafx$scene$control$Button;
    static short[] MAP$javafx$scene$control$TextBox;
    static short[] MAP$javafx$scene$layout$VBox;
    static short[] MAP$javafx$scene$control$ListView;
    static short[] MAP$brasavio$IngredientsScreen$IngredientsScreenEvent;
    /**
     * Used only by userInit$ when it builds the scene.
     */
    static short[] MAP$javafx$scene$Scene;
    static short[] MAP$javafx$scene$layout$HBox;
    static short[] MAP$javafx$scene$shape$Line;

    // A name is valid when it is not empty and starts with a letter
    @ScriptPrivate
    public void validateIngredientName() {
        // Only this exact value counts as empty. A name of spaces is not equal to it, so it goes
        // on to the letter test.
        String EMPTY_TEXT = "";
        // A null text is not treated as empty. It falls through to the check below, where it
        // yields '\0', which is not a letter, so the name is invalid.
        String text = get$brasavio$IngredientsScreen$ingredientTxtBox() != null
                ? get$brasavio$IngredientsScreen$ingredientTxtBox().get$rawText() : null;
        // Validation reads rawText, whereas addIngredient reads text for the name it stores.
        if (text != null ? text.equals(EMPTY_TEXT) : false) {
            set$brasavio$IngredientsScreen$ingredientNameValid(false);
        } else {
            String checkedText = get$brasavio$IngredientsScreen$ingredientTxtBox() != null
                    ? get$brasavio$IngredientsScreen$ingredientTxtBox().get$rawText() : null;
            // charAt cannot go out of range here because empty text was handled above and
            // FIRST_CHAR is 0. Examples: "Eggs" is valid, while "2 eggs" and " eggs" are not.
            if (!Character.isLetter(checkedText != null
                    ? checkedText.charAt(get$brasavio$IngredientsScreen$FIRST_CHAR()) : '\0')) {
                set$brasavio$IngredientsScreen$ingredientNameValid(false);
            } else {
                set$brasavio$IngredientsScreen$ingredientNameValid(true);
            }
        }
    }

    // Takes a sequence of ingredients and returns a sorted version of the sequence
    @ScriptPrivate
    public Sequence<? extends Ingredient> sortIngredients(Sequence<? extends Ingredient> ingredients) {
        ingredients.incrementSharing();
        // The result starts as the empty sequence and is then replaced by the sorted copy, so the
        // returned value is Sorter's ordering of the input. An empty input gives an empty result.
        SequenceVariable<Ingredient> result = SequenceVariable.make(TypeInfo.getTypeInfo());
        result.setAsSequence(TypeInfo.getTypeInfo().emptySequence);
        // The resulting order is whatever Sorter defines. The caller replaces the whole sequence
        // with this result, so the bound ListView reorders too.
        result.setAsSequence(Sequences.sort(ingredients, new Sorter()));
        return result.getAsSequence();
    }

    /**
     * Adds the typed name unless an ingredient with the same capitalised name already exists. In
     * that case nothing happens: no controller call, no event, and the text box keeps its text.
     * The steps run in a fixed order: build the Ingredient, send it to the controller, fire the
     * event, then insert and re-sort. A listener therefore still sees this screen's list without
     * the new item.
     */
    @ScriptPrivate
    public void addIngredient() {
        // The typed text is compared capitalised, as it is stored. String.equals is case-sensitive,
        // so only names that match exactly count as existing.
        if (!ingredientExists(Utility.capitilizeText(get$brasavio$IngredientsScreen$ingredientTxtBox() != null
                ? get$brasavio$IngredientsScreen$ingredientTxtBox().get$text() : null))) {
            Ingredient newIngredient = new Ingredient();
            String capitalizedName = Utility.capitilizeText(get$brasavio$IngredientsScreen$ingredientTxtBox() != null
                    ? get$brasavio$IngredientsScreen$ingredientTxtBox().get$text() : null);
            if (newIngredient != null) {
                newIngredient.setName(capitalizedName);
            }
            // Without a controller nothing is stored, but the event still fires and the ingredient
            // is still added to this screen's list.
            if (get$controller() != null) {
                // Sends "Add record" with the new ingredient wrapped as a one-element sequence.
                // The return value is ignored.
                get$controller()
                        .performAction("Add record",
                        com.sun.javafx.runtime.sequence.Sequences.singleton(TypeInfo.getTypeInfo(), newIngredient));
            }
            // The event carries the new ingredient with ingredientAdded true. Attributes outside
            // the map take their defaults.
            IngredientsScreenEvent addedEvent = new IngredientsScreenEvent(true);
            // The event is built in the same steps as every other object built here: add its
            // triggers, visit each slot, setting it or giving it its default, then call complete$.
            addedEvent.addTriggers$();
            int count = addedEvent.count$();
            short[] map = GETMAP$brasavio$IngredientsScreen$IngredientsScreenEvent();
            for (int i = 0; i < count; i++) {
                // map[i] is 1 at the ingredient slot and 2 at the ingredientAdded slot, in the
                // order GETMAP lists them. Any other value, which covers the slots inherited from
                // FXBase, takes the slot's own default.
                switch (map[i]) {
                    case 1:
                        {
                            addedEvent.set$ingredient(newIngredient);
                            break;
                        }
                    case 2:
                        {
                            addedEvent.set$ingredientAdded(true);
                            break;
                        }
                    default:
                        addedEvent.applyDefaults$(i);
                        break;
                }
            }
            // complete$ runs only after every slot has a value, so the handler never receives a
            // half-built event.
            addedEvent.complete$();
            // Fire the event
            if (get$onIngredientsChange() != null) {
                // The handler runs synchronously, before the sequence below is changed.
                get$onIngredientsChange().invoke(addedEvent);
            }
            // After the insert the whole sequence is re-sorted, so the new item ends up at its
            // sorted position, not at the end.
            loc$brasavio$IngredientsScreen$ingredients().insert(newIngredient);
            // sortIngredients reads the current sequence and the whole variable is replaced. For
            // example, with Basil and Salt present, the insert gives Basil, Salt, Garlic, and the
            // re-sort then moves Garlic to wherever Sorter places it, between the two if Sorter
            // orders by name.
            loc$brasavio$IngredientsScreen$ingredients()
                    .setAsSequence(sortIngredients(loc$brasavio$IngredientsScreen$ingredients().getAsSequence()));
        }
    }

    /**
     * Removes the selected row. It looks up the ingredient at selectedIndex, sends it to the
     * controller, fires a removal event, then deletes by selectedIndex. The Remove button is
     * disabled while selectedIndex is -1 or less, so when this is started from the button a row is
     * selected.
     */
    @ScriptPrivate
    public void removeIngredient() {
        Ingredient ingredient = null;
        // The selected index of the list is used as an index into ingredients. The two line up
        // because items holds exactly one name per ingredient, in the same order. With no list,
        // index 0 is used.
        ingredient = (Ingredient) loc$brasavio$IngredientsScreen$ingredients().getAsSequence()
                .get(get$brasavio$IngredientsScreen$ingredientsList() != null
                ? get$brasavio$IngredientsScreen$ingredientsList().get$selectedIndex() : 0);
        // Sends "Remove record" with a one-element sequence that holds the ingredient.
        if (get$controller() != null) {
            get$controller()
                    .performAction("Remove record",
                    com.sun.javafx.runtime.sequence.Sequences.singleton(TypeInfo.getTypeInfo(), ingredient));
        }
        // Built in the same steps as the add event in addIngredient, except that ingredientAdded
        // is set false.
        IngredientsScreenEvent removedEvent = new IngredientsScreenEvent(true);
        removedEvent.addTriggers$();
        int count = removedEvent.count$();
        short[] map = GETMAP$brasavio$IngredientsScreen$IngredientsScreenEvent();
        for (int i = 0; i < count; i++) {
            switch (map[i]) {
                case 1:
                    {
                        removedEvent.set$ingredient(ingredient);
                        break;
                    }
                case 2:
                    {
                        // Set flag as false to indicate that the ingredient is removed
                        removedEvent.set$ingredientAdded(false);
                        break;
                    }
                default:
                    removedEvent.applyDefaults$(i);
                    break;
            }
        }
        removedEvent.complete$();
        // Fire the event
        if (get$onIngredientsChange() != null) {
            get$onIngredientsChange().invoke(removedEvent);
        }
        // selectedIndex is read again here, after the listener has run. The listener must not
        // change the selection or the ingredients sequence, or a different element would be
        // deleted from the one reported.
        loc$brasavio$IngredientsScreen$ingredients()
                .delete(get$brasavio$IngredientsScreen$ingredientsList() != null
                ? get$brasavio$IngredientsScreen$ingredientsList().get$selectedIndex() : 0);
    }

    /**
     * addIngredient calls this to reject duplicates. It compares against the names stored on the
     * Ingredient objects, which addIngredient stores capitalised.
     */
    @ScriptPrivate
    public boolean ingredientExists(String ingredientName) {
        boolean ingredientExists = false;
        Sequence<? extends Ingredient> ingredientSeq = loc$brasavio$IngredientsScreen$ingredients().getAsSequence();
        // The size is read once. Nothing in the loop changes the sequence, so the limit stays
        // correct.
        int ingredientLimit = com.sun.javafx.runtime.sequence.Sequences.size(ingredientSeq);
        // This is a linear scan and stops at the first match. An empty sequence, a null
        // ingredientName, or ingredients with null names all give false.
        for (int ingredientIndex = 0; ingredientIndex < ingredientLimit; ingredientIndex++) {
            Ingredient ingredient = (Ingredient) ingredientSeq.get(ingredientIndex);
            String name = ingredient != null ? ingredient.getName() : null;
            if (name != null ? name.equals(ingredientName) : false) {
                ingredientExists = true;
                break;
            }
        }
        return ingredientExists;
    }

    /**
     * Computes the slot count on the first call only, and rewrites every VOFF field into an
     * absolute slot number. Until then the VOFF fields hold the 0 to 12 values they were declared
     * with, so code that reads a VOFF must make sure VCNT$() has run first.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The 13 own slots are appended after the slots Stage reports. If Stage.VCNT$()
            // returned 40, VCNT$ would be 53, FIRST_CHAR would sit at 40 and mainLayout at 52.
            VCNT$ = Stage.VCNT$() + 13;
            VOFF$brasavio$IngredientsScreen$FIRST_CHAR = VCNT$ - 13;
            VOFF$controller = VCNT$ - 12;
            VOFF$onIngredientsChange = VCNT$ - 11;
            VOFF$brasavio$IngredientsScreen$ingredients = VCNT$ - 10;
            VOFF$brasavio$IngredientsScreen$ingredientNameValid = VCNT$ - 9;
            VOFF$brasavio$IngredientsScreen$addBtn = VCNT$ - 8;
            VOFF$brasavio$IngredientsScreen$ingredientTxtBox = VCNT$ - 7;
            VOFF$brasavio$IngredientsScreen$ingredientsList = VCNT$ - 6;
            VOFF$brasavio$IngredientsScreen$removeBtn = VCNT$ - 5;
            VOFF$brasavio$IngredientsScreen$closeBtn = VCNT$ - 4;
            VOFF$brasavio$IngredientsScreen$addIngredientLayout = VCNT$ - 3;
            VOFF$brasavio$IngredientsScreen$btnLayout = VCNT$ - 2;
            VOFF$brasavio$IngredientsScreen$mainLayout = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Returns the full slot count, including Stage's slots, so a loop from 0 to count$ covers both
     * inherited and own slots.
     */
    public int count$() {
        return VCNT$();
    }

    @Def
    @ScriptPrivate
    public int get$brasavio$IngredientsScreen$FIRST_CHAR() {
        return $brasavio$IngredientsScreen$FIRST_CHAR;
    }

    /**
     * Returns the value stored. The bit set in VFLGS$0 is what keeps applyDefaults$ from replacing
     * this value later.
     */
    @Def
    @ScriptPrivate
    public int set$brasavio$IngredientsScreen$FIRST_CHAR(int varNewValue$) {
        $brasavio$IngredientsScreen$FIRST_CHAR = varNewValue$;
        VFLGS$0 |= 1;
        return $brasavio$IngredientsScreen$FIRST_CHAR;
    }

    /**
     * Makes a new IntVariable holding a copy of the value on each call. Writes to it do not reach
     * the field, and later field changes do not reach it.
     */
    @Def
    @ScriptPrivate
    public IntVariable loc$brasavio$IngredientsScreen$FIRST_CHAR() {
        return IntVariable.make($brasavio$IngredientsScreen$FIRST_CHAR);
    }

    @PublicInitable
    @ScriptPrivate
    public Controller get$controller() {
        return $controller;
    }

    @PublicInitable
    @ScriptPrivate
    public Controller set$controller(Controller varNewValue$) {
        $controller = varNewValue$;
        VFLGS$0 |= 2;
        return $controller;
    }

    /**
     * Makes a new variable on each call, so anything bound to it does not follow later
     * set$controller calls.
     */
    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Controller> loc$controller() {
        return ObjectVariable.make($controller);
    }

    /**
     * Reads from the variable once one exists, and otherwise from the field. The two are never
     * both in use, because loc$onIngredientsChange() clears the field when it creates the
     * variable.
     */
    @Public
    public Function1<Void, ? super IngredientsScreenEvent> get$onIngredientsChange() {
        if (loc$onIngredientsChange != null) {
            return (Function1) loc$onIngredientsChange.get();
        }
        return $onIngredientsChange;
    }

    /**
     * The flag is set in both branches, so applyDefaults$ does not reset a handler however it was
     * supplied. In the variable branch the return value is whatever the variable's set reports.
     */
    @Public
    public Function1<Void, ? super IngredientsScreenEvent> set$onIngredientsChange(Function1<Void, ? super IngredientsScreenEvent> varNewValue$) {
        if (loc$onIngredientsChange != null) {
            varNewValue$ = (Function1) loc$onIngredientsChange.set(varNewValue$);
            VFLGS$0 |= 4;
            return varNewValue$;
        }
        $onIngredientsChange = varNewValue$;
        VFLGS$0 |= 4;
        return $onIngredientsChange;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super IngredientsScreenEvent>> loc$onIngredientsChange() {
        if (loc$onIngredientsChange != null) {
            return loc$onIngredientsChange;
        }
        // From here on the value lives in the variable. The field is cleared, and the getter and
        // setter go through loc$onIngredientsChange. If the value was never set (flag 4 clear),
        // the variable starts unset, not holding null.
        loc$onIngredientsChange = (VFLGS$0 & 4) != 0 ? ObjectVariable.make($onIngredientsChange) : ObjectVariable.make();
        $onIngredientsChange = null;
        return loc$onIngredientsChange;
    }

    /**
     * Always returns the same variable. The field is assigned when the object is created and is
     * never replaced.
     */
    @ScriptPrivate
    public SequenceVariable<Ingredient> loc$brasavio$IngredientsScreen$ingredients() {
        return loc$brasavio$IngredientsScreen$ingredients;
    }

    /**
     * Reads the variable once loc$ has created it, because the field is no longer updated after
     * that point.
     */
    @ScriptPrivate
    public boolean get$brasavio$IngredientsScreen$ingredientNameValid() {
        if (loc$brasavio$IngredientsScreen$ingredientNameValid != null) {
            return loc$brasavio$IngredientsScreen$ingredientNameValid.getAsBoolean();
        }
        return $brasavio$IngredientsScreen$ingredientNameValid;
    }

    /**
     * Writing through the variable is what pushes the new value to the Add button's disable
     * binding.
     */
    @ScriptPrivate
    public boolean set$brasavio$IngredientsScreen$ingredientNameValid(boolean varNewValue$) {
        if (loc$brasavio$IngredientsScreen$ingredientNameValid != null) {
            varNewValue$ = loc$brasavio$IngredientsScreen$ingredientNameValid.setAsBoolean(varNewValue$);
            VFLGS$0 |= 0x10;
            return varNewValue$;
        }
        $brasavio$IngredientsScreen$ingredientNameValid = varNewValue$;
        VFLGS$0 |= 0x10;
        return $brasavio$IngredientsScreen$ingredientNameValid;
    }

    @ScriptPrivate
    public BooleanVariable loc$brasavio$IngredientsScreen$ingredientNameValid() {
        if (loc$brasavio$IngredientsScreen$ingredientNameValid != null) {
            return loc$brasavio$IngredientsScreen$ingredientNameValid;
        }
        // Creates the variable once. It wraps the current value only if the value was already set
        // (flag 0x10). From then on the getter and setter use it, and the addBtn disable binding
        // depends on it.
        loc$brasavio$IngredientsScreen$ingredientNameValid = (VFLGS$0 & 0x10) != 0
                ? BooleanVariable.make($brasavio$IngredientsScreen$ingredientNameValid) : BooleanVariable.make();
        return loc$brasavio$IngredientsScreen$ingredientNameValid;
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$IngredientsScreen$addBtn() {
        return $brasavio$IngredientsScreen$addBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$IngredientsScreen$addBtn(Button varNewValue$) {
        $brasavio$IngredientsScreen$addBtn = varNewValue$;
        VFLGS$0 |= 0x20;
        return $brasavio$IngredientsScreen$addBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$IngredientsScreen$addBtn() {
        // Not cached. Each call makes a new variable from the field's value at that moment.
        return ObjectVariable.make($brasavio$IngredientsScreen$addBtn);
    }

    @Def
    @ScriptPrivate
    public TextBox get$brasavio$IngredientsScreen$ingredientTxtBox() {
        return $brasavio$IngredientsScreen$ingredientTxtBox;
    }

    @Def
    @ScriptPrivate
    public TextBox set$brasavio$IngredientsScreen$ingredientTxtBox(TextBox varNewValue$) {
        $brasavio$IngredientsScreen$ingredientTxtBox = varNewValue$;
        VFLGS$0 |= 0x40;
        return $brasavio$IngredientsScreen$ingredientTxtBox;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<TextBox> loc$brasavio$IngredientsScreen$ingredientTxtBox() {
        return ObjectVariable.make($brasavio$IngredientsScreen$ingredientTxtBox);
    }

    /**
     * Reads the variable once loc$ has been requested. After that the plain field stays null.
     */
    @Def
    @ScriptPrivate
    public ListView get$brasavio$IngredientsScreen$ingredientsList() {
        if (loc$brasavio$IngredientsScreen$ingredientsList != null) {
            return loc$brasavio$IngredientsScreen$ingredientsList.get();
        }
        return $brasavio$IngredientsScreen$ingredientsList;
    }

    @Def
    @ScriptPrivate
    public ListView set$brasavio$IngredientsScreen$ingredientsList(ListView varNewValue$) {
        if (loc$brasavio$IngredientsScreen$ingredientsList != null) {
            varNewValue$ = loc$brasavio$IngredientsScreen$ingredientsList.set(varNewValue$);
            VFLGS$0 |= 0x80;
            return varNewValue$;
        }
        $brasavio$IngredientsScreen$ingredientsList = varNewValue$;
        VFLGS$0 |= 0x80;
        return $brasavio$IngredientsScreen$ingredientsList;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$IngredientsScreen$ingredientsList() {
        if (loc$brasavio$IngredientsScreen$ingredientsList != null) {
            return loc$brasavio$IngredientsScreen$ingredientsList;
        }
        // Same pattern as onIngredientsChange: after this the list lives only in the variable and
        // the field is cleared.
        loc$brasavio$IngredientsScreen$ingredientsList = (VFLGS$0 & 0x80) != 0
                ? ObjectVariable.make($brasavio$IngredientsScreen$ingredientsList) : ObjectVariable.make();
        $brasavio$IngredientsScreen$ingredientsList = null;
        return loc$brasavio$IngredientsScreen$ingredientsList;
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$IngredientsScreen$removeBtn() {
        return $brasavio$IngredientsScreen$removeBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$IngredientsScreen$removeBtn(Button varNewValue$) {
        $brasavio$IngredientsScreen$removeBtn = varNewValue$;
        VFLGS$0 |= 0x100;
        return $brasavio$IngredientsScreen$removeBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$IngredientsScreen$removeBtn() {
        return ObjectVariable.make($brasavio$IngredientsScreen$removeBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$IngredientsScreen$closeBtn() {
        return $brasavio$IngredientsScreen$closeBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$IngredientsScreen$closeBtn(Button varNewValue$) {
        $brasavio$IngredientsScreen$closeBtn = varNewValue$;
        VFLGS$0 |= 0x200;
        return $brasavio$IngredientsScreen$closeBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$IngredientsScreen$closeBtn() {
        return ObjectVariable.make($brasavio$IngredientsScreen$closeBtn);
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$IngredientsScreen$addIngredientLayout() {
        return $brasavio$IngredientsScreen$addIngredientLayout;
    }

    @Def
    @ScriptPrivate
    public HBox set$brasavio$IngredientsScreen$addIngredientLayout(HBox varNewValue$) {
        $brasavio$IngredientsScreen$addIngredientLayout = varNewValue$;
        VFLGS$0 |= 0x400;
        return $brasavio$IngredientsScreen$addIngredientLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$IngredientsScreen$addIngredientLayout() {
        return ObjectVariable.make($brasavio$IngredientsScreen$addIngredientLayout);
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$IngredientsScreen$btnLayout() {
        return $brasavio$IngredientsScreen$btnLayout;
    }

    @Def
    @ScriptPrivate
    public HBox set$brasavio$IngredientsScreen$btnLayout(HBox varNewValue$) {
        $brasavio$IngredientsScreen$btnLayout = varNewValue$;
        VFLGS$0 |= 0x800;
        return $brasavio$IngredientsScreen$btnLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$IngredientsScreen$btnLayout() {
        return ObjectVariable.make($brasavio$IngredientsScreen$btnLayout);
    }

    @Def
    @ScriptPrivate
    public VBox get$brasavio$IngredientsScreen$mainLayout() {
        return $brasavio$IngredientsScreen$mainLayout;
    }

    @Def
    @ScriptPrivate
    public VBox set$brasavio$IngredientsScreen$mainLayout(VBox varNewValue$) {
        $brasavio$IngredientsScreen$mainLayout = varNewValue$;
        VFLGS$0 |= 0x1000;
        return $brasavio$IngredientsScreen$mainLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<VBox> loc$brasavio$IngredientsScreen$mainLayout() {
        return ObjectVariable.make($brasavio$IngredientsScreen$mainLayout);
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Maps an absolute slot number to this class's local index. For example,
        // ingredientNameValid at VCNT$ - 9 gives local 4 and bit 0x10, the same flag its setter
        // sets. There are 13 local slots, so they all fit in the one int.
        int varLocalNum$ = varNum$ - (VCNT$ - 13);
        // Slot numbers below this class's first slot belong to Stage, and Stage answers for them.
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        // The mask keeps the shift within 0 to 31. With 13 local slots the local number is never
        // above 12, so the mask never changes the value.
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    // Builds the default value of each attribute, including the UI components
    @Override
    public void applyDefaults$(int varNum$) {
        IngredientsScreen receiver$ = this;
        // Each own slot is handled by its distance from the end, -13 for FIRST_CHAR up to -1 for
        // mainLayout. Slots -3 to -1 read components built at -8 to -4, so those slots must be
        // defaulted first or the layouts would hold nulls. Slot -9 sets ingredientNameValid before
        // -8 binds addBtn's disable to it, so the Add button starts disabled.
        switch (varNum$ - VCNT$) {
            // FIRST_CHAR is set to 0 without checking its flag, so a value written before
            // defaulting is replaced.
            case -13:
                {
                    receiver$.set$brasavio$IngredientsScreen$FIRST_CHAR(0);
                    return;
                }
            case -12:
                // Writing the field back through its setter records the slot as initialized (flag
                // 2) without changing its value.
                if ((VFLGS$0 & 2) == 0) {
                    set$controller($controller);
                }
                return;
            case -11:
                // Once a location exists, the value lives there, so the default is applied to the
                // location instead of the plain field.
                if ((VFLGS$0 & 4) == 0) {
                    if (loc$onIngredientsChange != null) {
                        loc$onIngredientsChange.setDefault();
                    } else {
                        set$onIngredientsChange($onIngredientsChange);
                    }
                }
                return;
            case -10:
                if ((VFLGS$0 & 8) == 0) {
                    // Runs only if ingredients was not set before defaulting (flag 8). The initial
                    // ingredients are loaded through the controller with a single null argument.
                    // With no controller the sequence starts empty. userInit$ sorts it afterwards.
                    receiver$.loc$brasavio$IngredientsScreen$ingredients()
                            .setAsSequence(get$controller() != null
                            ? get$controller()
                            .performAction("All ingredients",
                            com.sun.javafx.runtime.sequence.Sequences.singleton(TypeInfo.getTypeInfo(), (Object) null))
                            : TypeInfo.getTypeInfo().emptySequence);
                }
                return;
            // Unlike FIRST_CHAR, this default is skipped when the flag shows a value was already
            // set.
            case -9:
                if ((VFLGS$0 & 0x10) == 0) {
                    receiver$.set$brasavio$IngredientsScreen$ingredientNameValid(false);
                }
                return;
            // Builds the Add button with its text, action and disable binding. Every other Button
            // slot gets Button's own default.
            case -8:
                {
                    // new Button(true) does no initialisation of its own, like
                    // IngredientsScreen(boolean), so this code must call addTriggers$, give every
                    // slot a value and then call complete$ itself.
                    Button addButton = new Button(true);
                    addButton.addTriggers$();
                    int count = addButton.count$();
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    addButton.set$text("Add");
                                    break;
                                }
                            case 2:
                                {
                                    // After an add, focus goes back to the text box so another
                                    // name can be typed straight away.
                                    addButton.set$action(new Function0<Void>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda() {
                                            IngredientsScreen.this.addIngredient();
                                            if (IngredientsScreen.this.get$brasavio$IngredientsScreen$ingredientTxtBox()
                                                    != null) {
                                                IngredientsScreen.this.get$brasavio$IngredientsScreen$ingredientTxtBox()
                                                        .requestFocus();
                                            }
                                        }

                                        public Void invoke() {
                                            lambda();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            // _SBECL id 0 negates ingredientNameValid, so disable is true exactly
                            // while the name is invalid. Asking for loc$ingredientNameValid here
                            // creates that variable, which is why later set$ingredientNameValid
                            // calls reach this binding.
                            case 3:
                                {
                                    // Disabled while the typed name is not valid
                                    addButton.loc$disable()
                                            .bind(false,
                                            new _SBECL<>(0, loc$brasavio$IngredientsScreen$ingredientNameValid(), null,
                                            null, 1), new DependencySource[0]);
                                    break;
                                }
                            default:
                                addButton.applyDefaults$(i);
                                break;
                        }
                    }
                    addButton.complete$();
                    // Stored through the setter, which sets bit 0x20, so this slot is marked
                    // filled and is not rebuilt.
                    receiver$.set$brasavio$IngredientsScreen$addBtn(addButton);
                    return;
                }
            // Builds the text box, 50 columns wide, with a key-typed handler.
            case -7:
                {
                    TextBox textBox = new TextBox(true);
                    textBox.addTriggers$();
                    int count = textBox.count$();
                    short[] map = GETMAP$javafx$scene$control$TextBox();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    textBox.set$columns(50.0F);
                                    break;
                                }
                            case 2:
                                {
                                    // Validation runs only on typed keys. A text change that does
                                    // not come from a key event leaves ingredientNameValid as it
                                    // was.
                                    textBox.set$onKeyTyped(new Function1<Void, KeyEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(KeyEvent ke) {
                                            IngredientsScreen.this.validateIngredientName();
                                        }

                                        public Void invoke(KeyEvent keyEvent) {
                                            lambda(keyEvent);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                textBox.applyDefaults$(i);
                                break;
                        }
                    }
                    textBox.complete$();
                    receiver$.set$brasavio$IngredientsScreen$ingredientTxtBox(textBox);
                    return;
                }
            // Builds the list: 160 wide, moved 30 down, with its items bound to the ingredient
            // names.
            case -6:
                {
                    ListView listView = new ListView(true);
                    listView.addTriggers$();
                    int count = listView.count$();
                    short[] map = GETMAP$javafx$scene$control$ListView();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    LayoutInfo layoutInfo = new LayoutInfo(true);
                                    layoutInfo.addTriggers$();
                                    int layoutCount = layoutInfo.count$();
                                    // Reading VOFF$width after new LayoutInfo and count$ means
                                    // VCNT$ has already made the offset absolute.
                                    int widthOffset = LayoutInfo.VOFF$width;
                                    // LayoutInfo has only one explicit attribute, so its slot is
                                    // matched directly against VOFF$width instead of through an
                                    // init map. All other slots take their defaults.
                                    for (int j = 0; j < layoutCount; j++) {
                                        if (j == widthOffset) {
                                            layoutInfo.set$width(160.0F);
                                        } else {
                                            layoutInfo.applyDefaults$(j);
                                        }
                                    }
                                    layoutInfo.complete$();
                                    listView.set$layoutInfo(layoutInfo);
                                    break;
                                }
                            case 2:
                                {
                                    listView.set$translateY(30.0F);
                                    break;
                                }
                            case 3:
                                {
                                    // Shows the name of each ingredient
                                    listView.loc$items()
                                            .bind(false,
                                            new AbstractBoundComprehension<Ingredient, ObjectLocation<Ingredient>, Object>(false,
                                            TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo(),
                                            loc$brasavio$IngredientsScreen$ingredients(), false) {
                                        // Called for each element of ingredients, with the
                                        // element's location and index. It returns a one-element
                                        // sequence, so items always has the same length as
                                        // ingredients. The item is bound through _SBECL id 1, so a
                                        // null ingredient shows as a null item.
                                        protected SequenceLocation<Object> computeElements$(ObjectLocation<Ingredient> ingredient,
                                                IntLocation ingredientIndex) {
                                            return BoundSequences.singleton(false, TypeInfo.getTypeInfo(),
                                                    ObjectVariable.make(null, false,
                                                    new _SBECL(1, ingredient, null, null, 1), new DependencySource[0]));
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
                    receiver$.set$brasavio$IngredientsScreen$ingredientsList(listView);
                    return;
                }
            // Builds the Remove button. It reads the list's selectedIndex location and its
            // translateY, so the list slot at -6 must already be built when this runs.
            case -5:
                {
                    // The selected index is -1 when nothing is selected.
                    IntVariable NO_ITEM_SELECTED = IntVariable.make();
                    NO_ITEM_SELECTED.setAsInt(-1);
                    Button removeButton = new Button(true);
                    removeButton.addTriggers$();
                    int count = removeButton.count$();
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    removeButton.set$text("Remove");
                                    break;
                                }
                            case 2:
                                {
                                    removeButton.set$action(new Function0<Void>() {
                                        public Void invoke() {
                                            IngredientsScreen.this.removeIngredient();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            // _SBECL id 2 computes selectedIndex > NO_ITEM_SELECTED, and
                            // makeBoundIfBE turns true into false and false into true. So index 0
                            // gives 0 > -1, enabled, and -1 gives false, disabled. If the list
                            // were missing, the constant 0 would keep the button enabled.
                            case 3:
                                {
                                    // Disabled while no item of the list is selected
                                    removeButton.loc$disable()
                                            .bind(false,
                                            Locations.makeBoundIfBE(TypeInfo.Boolean,
                                            BooleanVariable.make(false,
                                            new _SBECL(2,
                                            get$brasavio$IngredientsScreen$ingredientsList() != null
                                            ? get$brasavio$IngredientsScreen$ingredientsList().loc$selectedIndex()
                                            : IntVariable.make(0), NO_ITEM_SELECTED, null, 3), new DependencySource[0]),
                                            (ObjectLocation) BooleanConstant.make(false),
                                            (ObjectLocation) BooleanConstant.make(true)), new DependencySource[0]);
                                    break;
                                }
                            case 4:
                                {
                                    // Copies the list's translateY (30) once. The value is not
                                    // bound, so later changes to the list's translateY are not
                                    // followed.
                                    removeButton.set$translateY(get$brasavio$IngredientsScreen$ingredientsList() != null
                                            ? get$brasavio$IngredientsScreen$ingredientsList().get$translateY() : 0.0F);
                                    break;
                                }
                            default:
                                removeButton.applyDefaults$(i);
                                break;
                        }
                    }
                    removeButton.complete$();
                    receiver$.set$brasavio$IngredientsScreen$removeBtn(removeButton);
                    return;
                }
            // Builds the Close button. Its action calls this Stage's close().
            case -4:
                {
                    Button closeButton = new Button(true);
                    closeButton.addTriggers$();
                    int count = closeButton.count$();
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    closeButton.set$text("Close");
                                    break;
                                }
                            case 2:
                                {
                                    closeButton.set$action(new Function0<Void>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda() {
                                            IngredientsScreen.this.close();
                                        }

                                        public Void invoke() {
                                            lambda();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                closeButton.applyDefaults$(i);
                                break;
                        }
                    }
                    closeButton.complete$();
                    receiver$.set$brasavio$IngredientsScreen$closeBtn(closeButton);
                    return;
                }
            // Builds the top row: the text box and the Add button side by side, 5 apart and 5
            // down. Both are read through their getters, so slots -7 and -8 must already be built.
            case -3:
                {
                    HBox addLayout = new HBox(true);
                    addLayout.addTriggers$();
                    int count = addLayout.count$();
                    short[] map = GETMAP$javafx$scene$layout$HBox();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    addLayout.set$translateY(5.0F);
                                    break;
                                }
                            case 2:
                                {
                                    // The content is set once as a fixed two-element sequence and
                                    // is not bound. Replacing ingredientTxtBox or addBtn later
                                    // does not update the row.
                                    SequenceVariable variable = addLayout.loc$content();
                                    ObjectArraySequence<Node> content = new ObjectArraySequence(2,
                                            TypeInfo.getTypeInfo());
                                    content.add(get$brasavio$IngredientsScreen$ingredientTxtBox());
                                    content.add(get$brasavio$IngredientsScreen$addBtn());
                                    variable.setAsSequence(content);
                                    break;
                                }
                            case 3:
                                {
                                    addLayout.set$spacing(5.0F);
                                    break;
                                }
                            default:
                                addLayout.applyDefaults$(i);
                                break;
                        }
                    }
                    addLayout.complete$();
                    receiver$.set$brasavio$IngredientsScreen$addIngredientLayout(addLayout);
                    return;
                }
            case -2:
                {
                    // PADDING is a local variable and is read only once, in the translateY below.
                    IntVariable PADDING = IntVariable.make();
                    PADDING.setAsInt(10);
                    HBox buttonLayout = new HBox(true);
                    buttonLayout.addTriggers$();
                    int count = buttonLayout.count$();
                    short[] map = GETMAP$javafx$scene$layout$HBox();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    // Evaluated once at build time: list translateY 30 plus
                                    // PADDING 10 gives 40.
                                    buttonLayout.set$translateY((get$brasavio$IngredientsScreen$ingredientsList()
                                            != null ? get$brasavio$IngredientsScreen$ingredientsList().get$translateY()
                                            : 0.0F) + PADDING.getAsInt());
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable variable = buttonLayout.loc$content();
                                    ObjectArraySequence<Node> content = new ObjectArraySequence(1,
                                            TypeInfo.getTypeInfo());
                                    // Only Close goes here. Remove is placed directly in
                                    // mainLayout under the list.
                                    content.add(get$brasavio$IngredientsScreen$closeBtn());
                                    variable.setAsSequence(content);
                                    break;
                                }
                            case 3:
                                {
                                    buttonLayout.set$spacing(5.0F);
                                    break;
                                }
                            default:
                                buttonLayout.applyDefaults$(i);
                                break;
                        }
                    }
                    buttonLayout.complete$();
                    receiver$.set$brasavio$IngredientsScreen$btnLayout(buttonLayout);
                    return;
                }
            case -1:
                {
                    // Builds the main column: five children, 5 apart and moved 5 to the right.
                    VBox layout = new VBox(true);
                    layout.addTriggers$();
                    int count = layout.count$();
                    short[] map = GETMAP$javafx$scene$layout$VBox();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    layout.set$translateX(5.0F);
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable variable = layout.loc$content();
                                    // Capacity 5 matches the five children added below in display
                                    // order: add row, separator, list, Remove button, Close row.
                                    ObjectArraySequence<Node> content = new ObjectArraySequence(5,
                                            TypeInfo.getTypeInfo());
                                    content.add(get$brasavio$IngredientsScreen$addIngredientLayout());
                                    // The separator is built here inline and is not kept in any
                                    // slot, so nothing else can reach it.
                                    Line separator = new Line(true);
                                    separator.addTriggers$();
                                    int lineCount = separator.count$();
                                    short[] lineMap = GETMAP$javafx$scene$shape$Line();
                                    for (int j = 0; j < lineCount; j++) {
                                        switch (lineMap[j]) {
                                            case 1:
                                                {
                                                    separator.set$startX(0.0F);
                                                    break;
                                                }
                                            // Scene.VCNT$() * 0 adds nothing, but Java runs
                                            // VCNT$() before it reads VOFF$width, so the offset
                                            // passed is already absolute. loc$scene() follows this
                                            // Stage's scene, which userInit$ sets later.
                                            case 2:
                                                {
                                                    // Spans the width of the scene
                                                    separator.loc$endX()
                                                            .bind(false,
                                                            Locations.makeBoundSelectBE((TypeInfo) TypeInfo.Float,
                                                            loc$scene(), Scene.VCNT$() * 0 + Scene.VOFF$width),
                                                            new DependencySource[0]);
                                                    break;
                                                }
                                            case 3:
                                                {
                                                    separator.set$translateY(10.0F);
                                                    break;
                                                }
                                            default:
                                                separator.applyDefaults$(j);
                                                break;
                                        }
                                    }
                                    separator.complete$();
                                    content.add(separator);
                                    content.add(get$brasavio$IngredientsScreen$ingredientsList());
                                    content.add(get$brasavio$IngredientsScreen$removeBtn());
                                    content.add(get$brasavio$IngredientsScreen$btnLayout());
                                    variable.setAsSequence(content);
                                    break;
                                }
                            case 3:
                                {
                                    layout.set$spacing(5.0F);
                                    break;
                                }
                            default:
                                layout.applyDefaults$(i);
                                break;
                        }
                    }
                    layout.complete$();
                    receiver$.set$brasavio$IngredientsScreen$mainLayout(layout);
                    return;
                }
            // Slot numbers outside -13 to -1 belong to Stage.
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    /**
     * Uses the same slot distances as applyDefaults$. For onIngredientsChange, ingredientNameValid
     * and ingredientsList this creates and keeps a variable, which switches those attributes to
     * variable storage. For ingredients it returns the shared variable, and for the rest it
     * returns a new copy on each call.
     */
    @Override
    public Location loc$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -13:
                return loc$brasavio$IngredientsScreen$FIRST_CHAR();
            case -12:
                return loc$controller();
            case -11:
                return loc$onIngredientsChange();
            case -10:
                return loc$brasavio$IngredientsScreen$ingredients();
            case -9:
                return loc$brasavio$IngredientsScreen$ingredientNameValid();
            case -8:
                return loc$brasavio$IngredientsScreen$addBtn();
            case -7:
                return loc$brasavio$IngredientsScreen$ingredientTxtBox();
            case -6:
                return loc$brasavio$IngredientsScreen$ingredientsList();
            case -5:
                return loc$brasavio$IngredientsScreen$removeBtn();
            case -4:
                return loc$brasavio$IngredientsScreen$closeBtn();
            case -3:
                return loc$brasavio$IngredientsScreen$addIngredientLayout();
            case -2:
                return loc$brasavio$IngredientsScreen$btnLayout();
            case -1:
                return loc$brasavio$IngredientsScreen$mainLayout();
            default:
                return super.loc$(varNum$);
        }
    }

    public static short[] GETMAP$javafx$scene$control$Button() {
        // Built on the first call and reused afterwards. In each Button init loop the case numbers
        // follow the order of this array: 1 is text, 2 is action, 3 is disable and 4 is
        // translateY. Reordering the array changes which attribute each case sets.
        return MAP$javafx$scene$control$Button == null
                ? (MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(),
                new int[]{Button.VOFF$text, Button.VOFF$action, Button.VOFF$disable, Button.VOFF$translateY}))
                : MAP$javafx$scene$control$Button;
    }

    /**
     * Case 1 is columns and case 2 is onKeyTyped. TextBox.VCNT$() is evaluated before the array
     * argument, so the VOFF values read are absolute. The same holds in every GETMAP method.
     */
    public static short[] GETMAP$javafx$scene$control$TextBox() {
        return MAP$javafx$scene$control$TextBox == null
                ? (MAP$javafx$scene$control$TextBox = FXBase.makeInitMap$(TextBox.VCNT$(),
                new int[]{TextBox.VOFF$columns, TextBox.VOFF$onKeyTyped})) : MAP$javafx$scene$control$TextBox;
    }

    /**
     * Case 1 is translateX, 2 is content and 3 is spacing, as the mainLayout loop uses them.
     */
    public static short[] GETMAP$javafx$scene$layout$VBox() {
        return MAP$javafx$scene$layout$VBox == null
                ? (MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(),
                new int[]{VBox.VOFF$translateX, VBox.VOFF$content, VBox.VOFF$spacing})) : MAP$javafx$scene$layout$VBox;
    }

    public static short[] GETMAP$javafx$scene$control$ListView() {
        // The ListView init loop uses case 1 for layoutInfo, 2 for translateY and 3 for items, in
        // this array's order.
        return MAP$javafx$scene$control$ListView == null
                ? (MAP$javafx$scene$control$ListView = FXBase.makeInitMap$(ListView.VCNT$(),
                new int[]{ListView.VOFF$layoutInfo, ListView.VOFF$translateY, ListView.VOFF$items}))
                : MAP$javafx$scene$control$ListView;
    }

    /**
     * Case 1 is ingredient and 2 is ingredientAdded, which is why both event loops set the
     * ingredient at case 1.
     */
    public static short[] GETMAP$brasavio$IngredientsScreen$IngredientsScreenEvent() {
        return MAP$brasavio$IngredientsScreen$IngredientsScreenEvent == null
                ? (MAP$brasavio$IngredientsScreen$IngredientsScreenEvent = FXBase.makeInitMap$(IngredientsScreenEvent.VCNT$(),
                new int[]{IngredientsScreenEvent.VOFF$ingredient, IngredientsScreenEvent.VOFF$ingredientAdded}))
                : MAP$brasavio$IngredientsScreen$IngredientsScreenEvent;
    }

    /**
     * Case 1 is width, 2 is height and 3 is content, as userInit$ uses them.
     */
    public static short[] GETMAP$javafx$scene$Scene() {
        return MAP$javafx$scene$Scene == null
                ? (MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(),
                new int[]{Scene.VOFF$width, Scene.VOFF$height, Scene.VOFF$content})) : MAP$javafx$scene$Scene;
    }

    public static short[] GETMAP$javafx$scene$layout$HBox() {
        // Both HBox loops use case 1 for translateY, 2 for content and 3 for spacing.
        return MAP$javafx$scene$layout$HBox == null
                ? (MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(),
                new int[]{HBox.VOFF$translateY, HBox.VOFF$content, HBox.VOFF$spacing})) : MAP$javafx$scene$layout$HBox;
    }

    /**
     * Case 1 is startX, 2 is endX and 3 is translateY, as the separator loop uses them.
     */
    public static short[] GETMAP$javafx$scene$shape$Line() {
        return MAP$javafx$scene$shape$Line == null
                ? (MAP$javafx$scene$shape$Line = FXBase.makeInitMap$(Line.VCNT$(),
                new int[]{Line.VOFF$startX, Line.VOFF$endX, Line.VOFF$translateY})) : MAP$javafx$scene$shape$Line;
    }

    /**
     * The order matters: triggers are added first, then each slot gets its default, then complete$
     * finishes construction.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Runs initialize$, so the slot defaults, including the UI components, are built before the
     * constructor returns.
     */
    public IngredientsScreen() {
        this(false);
        initialize$();
    }

    /**
     * Does not initialize. The caller must run addTriggers$, set or default each slot, then
     * complete$, as this file does for its own children.
     */
    public IngredientsScreen(boolean dummy) {
        super(dummy);
    }

    /**
     * Sets the title, builds an 800 by 600 scene that holds mainLayout, installs the close handler
     * and sorts the list.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        set$title("Ingredients");
        // The scene is built in the same steps as the controls: add triggers, visit each slot,
        // then complete$.
        Scene scene = new Scene(true);
        scene.addTriggers$();
        int count = scene.count$();
        short[] map = GETMAP$javafx$scene$Scene();
        for (int i = 0; i < count; i++) {
            switch (map[i]) {
                case 1:
                    {
                        scene.set$width(800.0F);
                        break;
                    }
                case 2:
                    {
                        scene.set$height(600.0F);
                        break;
                    }
                case 3:
                    {
                        // mainLayout must already exist here. It is built at slot -1 during
                        // applyDefaults$, which initialize$ runs before complete$.
                        scene.loc$content()
                                .setAsSequence(com.sun.javafx.runtime.sequence.Sequences.singleton(TypeInfo.getTypeInfo(),
                                get$brasavio$IngredientsScreen$mainLayout()));
                        break;
                    }
                default:
                    scene.applyDefaults$(i);
                    break;
            }
        }
        scene.complete$();
        // Setting the scene here gives the separator's endX binding a width to follow.
        set$scene(scene);
        // Closing this window tells the controller the "Ingredients" screen is closed. With no
        // controller nothing is reported.
        set$onClose(new Function0<Void>() {
            @com.sun.javafx.runtime.annotation.Package
            public void lambda() {
                if (IngredientsScreen.this.get$controller() != null) {
                    IngredientsScreen.this.get$controller().closeScreen("Ingredients");
                }
            }

            public Void invoke() {
                lambda();
                return null;
            }
        });
        // Sorts the ingredients loaded at slot -10 once. Later adds re-sort, and removes keep the
        // existing order.
        loc$brasavio$IngredientsScreen$ingredients()
                .setAsSequence(sortIngredients(loc$brasavio$IngredientsScreen$ingredients().getAsSequence()));
    }

    // Computes the bound expressions: 0 negates a boolean, 1 reads an ingredient's name,
    // 2 compares two integers
    private static class _SBECL<T> extends SBECL<T> {
        /**
         * id selects the expression and arg$0 and arg$1 are the locations given to the
         * constructor. Each result goes out through pushValue, and an id outside 0 to 2 pushes
         * nothing.
         */
        public void compute() {
            switch (id) {
                case 0:
                    pushValue(!((BooleanLocation) arg$0).getAsBoolean());
                    break;
                case 1:
                    // A null ingredient gives a null name instead of throwing.
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Ingredient) ((ObjectLocation) arg$0).get()).getName() : null);
                    break;
                case 2:
                    // The comparison is strictly greater. With NO_ITEM_SELECTED at -1, index 0
                    // gives true and -1 gives false.
                    pushValue(((IntLocation) arg$0).getAsInt() > ((IntLocation) arg$1).getAsInt());
                    break;
                default:
                    break;
            }
        }

        /**
         * Callers here pass 1 as dependents for ids 0 and 1, and 3 for id 2, which uses both
         * argument locations.
         */
        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }

    /**
     * Reports one change: the ingredient involved, and whether it was added (true) or removed
     * (false).
     */
    @Static
    @Public
    public static class IngredientsScreenEvent extends FXBase implements FXObject {
        /**
         * -1 until VCNT$() first runs, as in the outer class.
         */
        public static int VCNT$ = -1;
        public static int VOFF$ingredientAdded = 0;
        public static int VOFF$ingredient = 1;
        /**
         * Bit 1 marks ingredientAdded and bit 2 marks ingredient.
         */
        int VFLGS$0 = 0;
        @PublicReadable
        @ScriptPrivate
        @SourceName("ingredientAdded")
        public boolean $ingredientAdded = false;
        @PublicReadable
        @ScriptPrivate
        @SourceName("ingredient")
        public Ingredient $ingredient = null;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Two slots follow FXBase's: ingredientAdded at VCNT$ - 2 (flag 1) and ingredient
                // at VCNT$ - 1 (flag 2).
                VCNT$ = FXBase.VCNT$() + 2;
                VOFF$ingredientAdded = VCNT$ - 2;
                VOFF$ingredient = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        @PublicReadable
        @ScriptPrivate
        public boolean get$ingredientAdded() {
            return $ingredientAdded;
        }

        @PublicReadable
        @ScriptPrivate
        public boolean set$ingredientAdded(boolean varNewValue$) {
            $ingredientAdded = varNewValue$;
            VFLGS$0 |= 1;
            return $ingredientAdded;
        }

        /**
         * Returns a new copy on each call. The event keeps only plain fields, so a binding to it
         * does not see later sets.
         */
        @PublicReadable
        @ScriptPrivate
        public BooleanVariable loc$ingredientAdded() {
            return BooleanVariable.make($ingredientAdded);
        }

        @PublicReadable
        @ScriptPrivate
        public Ingredient get$ingredient() {
            return $ingredient;
        }

        @PublicReadable
        @ScriptPrivate
        public Ingredient set$ingredient(Ingredient varNewValue$) {
            $ingredient = varNewValue$;
            VFLGS$0 |= 2;
            return $ingredient;
        }

        @PublicReadable
        @ScriptPrivate
        public ObjectVariable<Ingredient> loc$ingredient() {
            return ObjectVariable.make($ingredient);
        }

        /**
         * The same mapping as the screen's, for two local slots.
         */
        @Override
        public boolean isInitialized$(int varNum$) {
            int varLocalNum$ = varNum$ - (VCNT$ - 2);
            if (varLocalNum$ < 0) {
                return super.isInitialized$(varNum$);
            }
            int varBit$ = varLocalNum$ & 0x1f;
            int varWord$ = VFLGS$0;
            return (varWord$ & 1 << varBit$) != 0;
        }

        /**
         * Both defaults keep the field's current value, false or null, and only mark the slot as
         * set. Values already set in the builder loop are left as they are.
         */
        @Override
        public void applyDefaults$(int varNum$) {
            switch (varNum$ - VCNT$) {
                case -2:
                    // Writing the field back through its setter marks the slot as initialized
                    // without changing its value.
                    if ((VFLGS$0 & 1) == 0) {
                        set$ingredientAdded($ingredientAdded);
                    }
                    return;
                case -1:
                    if ((VFLGS$0 & 2) == 0) {
                        set$ingredient($ingredient);
                    }
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    return;
            }
        }

        /**
         * Slot -2 is ingredientAdded and -1 is ingredient, matching VCNT$().
         */
        @Override
        public Location loc$(int varNum$) {
            switch (varNum$ - VCNT$) {
                case -2:
                    return loc$ingredientAdded();
                case -1:
                    return loc$ingredient();
                default:
                    return super.loc$(varNum$);
            }
        }

        public void initialize$() {
            addTriggers$();
            applyDefaults$();
            complete$();
        }

        /**
         * Used directly, this leaves ingredient null and ingredientAdded false. The screen instead
         * uses the boolean constructor and fills both slots itself.
         */
        public IngredientsScreenEvent() {
            this(false);
            initialize$();
        }

        public IngredientsScreenEvent(boolean dummy) {
            super(dummy);
        }
    }
}
