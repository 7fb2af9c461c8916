/*
 * Edits a recipe's steps in a window: a text box and Add button add steps to the shared steps
 * sequence, a numbered list and a steps list show that sequence, Up, Down and Remove change the
 * selected entry, and Ok writes all steps back to the recipe as one semicolon-terminated string.
 * Each of the 21 own variables has a slot offset fixed by VCNT$, and all but steps have a setter
 * that raises its bit in VFLGS$0. Each also has a case in applyDefaults$ that supplies its
 * starting value, mostly fully built UI nodes wired through bindings. The steps sequence is the
 * state everything shares: both lists bind to it, and the Ok, Up and Down buttons bind their
 * disable flags to its size or to the list selection. After the defaults, userInit$ builds the
 * scene, and postInit$ measures laid-out nodes to size the steps list and then selects the first
 * item.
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
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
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
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.AbstractBoundComprehension;
import com.sun.javafx.runtime.sequence.BoundSequences;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import draletra.database.Recipe;

import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.TextBox;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Line;
import javafx.stage.Stage;

@Public
public class StepsScreen extends Stage implements FXObject {
    /**
     * Total slot count of this class, inherited Stage slots included; -1 means VCNT$() has not yet
     * run and fixed the offsets below.
     */
    public static int VCNT$ = -1;
    /**
     * Slot offsets of the own variables. These starting values 0 to 20 are replaced by VCNT$()
     * with positions after the Stage slots, so read them only after VCNT$() has run.
     */
    public static int VOFF$brasavio$StepsScreen$FIRST_CHAR = 0;
    public static int VOFF$brasavio$StepsScreen$MIN_LENGTH = 1;
    public static int VOFF$controller = 2;
    public static int VOFF$recipe = 3;
    public static int VOFF$brasavio$StepsScreen$steps = 4;
    public static int VOFF$brasavio$StepsScreen$stepsListXPos = 5;
    public static int VOFF$brasavio$StepsScreen$btnLayoutWidth = 6;
    public static int VOFF$brasavio$StepsScreen$stepValid = 7;
    public static int VOFF$brasavio$StepsScreen$addBtn = 8;
    public static int VOFF$brasavio$StepsScreen$stepTxtBox = 9;
    public static int VOFF$brasavio$StepsScreen$stepNumList = 10;
    public static int VOFF$brasavio$StepsScreen$stepsList = 11;
    public static int VOFF$brasavio$StepsScreen$okBtn = 12;
    public static int VOFF$brasavio$StepsScreen$closeBtn = 13;
    public static int VOFF$brasavio$StepsScreen$moveUpBtn = 14;
    public static int VOFF$brasavio$StepsScreen$moveDownBtn = 15;
    public static int VOFF$brasavio$StepsScreen$listLayout = 16;
    public static int VOFF$brasavio$StepsScreen$removeBtn = 17;
    public static int VOFF$brasavio$StepsScreen$addStepLayout = 18;
    public static int VOFF$brasavio$StepsScreen$btnLayout = 19;
    public static int VOFF$brasavio$StepsScreen$mainLayout = 20;
    /**
     * Initialization bits of the own variables, one per slot in offset order: FIRST_CHAR is 1,
     * steps is 0x10 and mainLayout is 0x100000. Setters raise them, isInitialized$ reports them,
     * and several applyDefaults$ cases skip their default once the bit is set.
     */
    int VFLGS$0 = 0;
    int VFLGS$1 = 0;
    /**
     * Index of the character that validateStep requires to be a letter; applyDefaults$ sets it to
     * 0, the first character.
     */
    @Def
    @ScriptPrivate
    @SourceName("FIRST_CHAR")
    public int $brasavio$StepsScreen$FIRST_CHAR = 0;
    /**
     * Shortest accepted step text. applyDefaults$ sets it to 2, so one-character input is refused
     * by validateStep.
     */
    @Def
    @ScriptPrivate
    @SourceName("MIN_LENGTH")
    public int $brasavio$StepsScreen$MIN_LENGTH = 0;
    /**
     * Receives closeScreen("Steps") from the onClose handler set in userInit$; when null, closing
     * the window notifies nobody.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("controller")
    public Controller $controller = null;
    /**
     * Source and target of the step text: populateSteps reads getSteps when steps gets its
     * default, and saveSteps calls setSteps on Ok.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("recipe")
    public Recipe $recipe = null;
    /**
     * The editable list of steps that both list views and the Ok and Down button states depend on.
     * It is created at construction so bindings can attach to it before it holds any value.
     */
    @ScriptPrivate
    @SourceName("steps")
    public SequenceVariable<String> loc$brasavio$StepsScreen$steps = SequenceVariable.make(TypeInfo.String);
    /**
     * Plain storage for stepsListXPos, used until the FloatVariable below exists; postInit$ fills
     * it with the number list's width.
     */
    @ScriptPrivate
    @SourceName("stepsListXPos")
    public float $brasavio$StepsScreen$stepsListXPos = 0.0F;
    /**
     * Created on first request by its loc$ method; from then on getter and setter go through it,
     * so the steps list width binding sees later writes.
     */
    @ScriptPrivate
    @SourceName("stepsListXPos")
    public FloatVariable loc$brasavio$StepsScreen$stepsListXPos;
    /**
     * Plain storage for the width of the Up/Down column, set in postInit$ and subtracted from the
     * scene width to size the steps list.
     */
    @ScriptPrivate
    @SourceName("btnLayoutWidth")
    public float $brasavio$StepsScreen$btnLayoutWidth = 0.0F;
    /**
     * Location for btnLayoutWidth, created on first request; once present, reads and writes go
     * through it instead of the field.
     */
    @ScriptPrivate
    @SourceName("btnLayoutWidth")
    public FloatVariable loc$brasavio$StepsScreen$btnLayoutWidth;
    /**
     * Result of the last validateStep run. addStep reads it directly after validating, so there it
     * always reflects the current text.
     */
    @ScriptPrivate
    @SourceName("stepValid")
    public boolean $brasavio$StepsScreen$stepValid = false;
    @Def
    @ScriptPrivate
    @SourceName("addBtn")
    public Button $brasavio$StepsScreen$addBtn = null;
    /**
     * Input for a new step; each typed key reruns validateStep.
     */
    @Def
    @ScriptPrivate
    @SourceName("stepTxtBox")
    public TextBox $brasavio$StepsScreen$stepTxtBox = null;
    /**
     * Label list shown left of stepsList. Its selection and that of stepsList are mirrored into
     * each other by the two click handlers.
     */
    @Def
    @ScriptPrivate
    @SourceName("stepNumList")
    public ObjectVariable<ListView> loc$brasavio$StepsScreen$stepNumList = ObjectVariable.make();
    /**
     * Held in a variable because the Up and Down disable bindings select selectedIndex and items
     * through this location.
     */
    @Def
    @ScriptPrivate
    @SourceName("stepsList")
    public ObjectVariable<ListView> loc$brasavio$StepsScreen$stepsList = ObjectVariable.make();
    /**
     * Runs saveSteps; its disable flag is bound to the size of steps.
     */
    @Def
    @ScriptPrivate
    @SourceName("okBtn")
    public Button $brasavio$StepsScreen$okBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("closeBtn")
    public Button $brasavio$StepsScreen$closeBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("moveUpBtn")
    public Button $brasavio$StepsScreen$moveUpBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("moveDownBtn")
    public Button $brasavio$StepsScreen$moveDownBtn = null;
    /**
     * Middle row holding the number list, the steps list and the Up/Down column; removeBtn and
     * btnLayout copy its translateY.
     */
    @Def
    @ScriptPrivate
    @SourceName("listLayout")
    public HBox $brasavio$StepsScreen$listLayout = null;
    @Def
    @ScriptPrivate
    @SourceName("removeBtn")
    public Button $brasavio$StepsScreen$removeBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("addStepLayout")
    public HBox $brasavio$StepsScreen$addStepLayout = null;
    @Def
    @ScriptPrivate
    @SourceName("btnLayout")
    public HBox $brasavio$StepsScreen$btnLayout = null;
    @Def
    @ScriptPrivate
    @SourceName("mainLayout")
    public VBox $brasavio$StepsScreen$mainLayout = null;
    /**
     * Init maps per node class, each filled on the first call of the matching GETMAP method and
     * reused afterwards.
     */
    static short[] MAP$javafx$scene$layout$Container;
    static short[] MAP$javafx$scene$control$Button;
    static short[] MAP$javafx$scene$control$TextBox;
    static short[] MAP$javafx$scene$layout$VBox;
    static short[] MAP$javafx$scene$control$ListView;
    static short[] MAP$javafx$scene$Scene;
    static short[] MAP$javafx$scene$layout$HBox;
    static short[] MAP$javafx$scene$shape$Line;

    /**
     * Sets stepValid by three checks on the raw text, in this order: not empty, at least
     * MIN_LENGTH characters, and a letter at index FIRST_CHAR. With the defaults, "a" fails on
     * length 1 < 2, "2 eggs" fails because '2' is not a letter, and "Stir" passes. The empty and
     * length checks come first, so charAt is reached only on text of at least MIN_LENGTH
     * characters.
     */
    @ScriptPrivate
    public void validateStep() {
        String EMPTY_TEXT = "";
        // A missing text box yields null here; null is not equal to the empty string, so it falls
        // through to the length check, which treats it as length 0 and fails.
        String rawText = get$brasavio$StepsScreen$stepTxtBox() != null
                ? get$brasavio$StepsScreen$stepTxtBox().get$rawText() : null;
        if (rawText != null ? rawText.equals(EMPTY_TEXT) : false) {
            set$brasavio$StepsScreen$stepValid(false);
        } else {
            String lengthText = get$brasavio$StepsScreen$stepTxtBox() != null
                    ? get$brasavio$StepsScreen$stepTxtBox().get$rawText() : null;
            if ((lengthText != null ? lengthText.length() : 0) < get$brasavio$StepsScreen$MIN_LENGTH()) {
                set$brasavio$StepsScreen$stepValid(false);
            } else {
                String firstCharText = get$brasavio$StepsScreen$stepTxtBox() != null
                        ? get$brasavio$StepsScreen$stepTxtBox().get$rawText() : null;
                // The '\0' fallback used for null text is not a letter, so that branch would also
                // mark the step invalid.
                if (!Character.isLetter(firstCharText != null
                        ? firstCharText.charAt(get$brasavio$StepsScreen$FIRST_CHAR()) : '\0')) {
                    set$brasavio$StepsScreen$stepValid(false);
                } else {
                    set$brasavio$StepsScreen$stepValid(true);
                }
            }
        }
    }

    /**
     * Returns the index of the first item in the steps list equal to theStep, or -1 when none
     * matches or the list is null, because an empty sequence stands in for the items then. With
     * duplicates the earlier copy wins: items [Mix, Bake, Mix] and theStep Mix give 0.
     */
    @ScriptPrivate
    public int getStepPos(String theStep) {
        int stepPos = -1;
        int nextIndex = 0;
        Sequence<? extends Object> items = get$brasavio$StepsScreen$stepsList() != null
                ? get$brasavio$StepsScreen$stepsList().loc$items().getAsSequence() : TypeInfo.getTypeInfo().emptySequence;
        int limit = Sequences.size(items);
        for (int i = 0; i < limit; i++) {
            // nextIndex advances in lockstep with i, so currentPos always equals i.
            int currentPos = nextIndex++;
            Object item = items.get(i);
            if (Checks.equals(item, theStep)) {
                stepPos = currentPos;
                break;
            }
        }
        return stepPos;
    }

    /**
     * Validates the current text and, only if it is valid, adds its capitalized form to steps,
     * selects it in stepsList and returns focus to the text box. The position is found by value
     * through getStepPos over the list items bound to steps, so when an equal step already exists,
     * the earlier one is selected rather than the newly added one.
     */
    @ScriptPrivate
    public void addStep() {
        // Revalidated here so the decision uses the current text and not the outcome of an earlier
        // key event.
        validateStep();
        if (get$brasavio$StepsScreen$stepValid()) {
            loc$brasavio$StepsScreen$steps()
                    .insert(Utility.capitilizeText(get$brasavio$StepsScreen$stepTxtBox() != null
                    ? get$brasavio$StepsScreen$stepTxtBox().get$text() : null));
            // The text is read and capitalized again rather than reused, so both calls must yield
            // the same string for the lookup to find the new entry.
            int newPos = getStepPos(Utility.capitilizeText(get$brasavio$StepsScreen$stepTxtBox() != null
                    ? get$brasavio$StepsScreen$stepTxtBox().get$text() : null));
            if (get$brasavio$StepsScreen$stepsList() != null) {
                get$brasavio$StepsScreen$stepsList().select(newPos);
            }
            if (get$brasavio$StepsScreen$stepTxtBox() != null) {
                get$brasavio$StepsScreen$stepTxtBox().requestFocus();
            }
        }
    }

    /**
     * Moves the selected step one place up by deleting it at its index and inserting it before the
     * index above. Trace with [A, B, C] and C selected: topItemIndex is 1, deleting index 2 leaves
     * [A, B], inserting C before index 1 gives [A, C, B], and index 1 is selected. The Up button
     * is enabled only for a selectedIndex above 0, so topItemIndex is at least 0 when the button
     * runs this.
     */
    @ScriptPrivate
    public void moveStepUp() {
        int topItemIndex = 0;
        String selectedStep = "";
        String selectedItem = (String) (get$brasavio$StepsScreen$stepsList() != null
                ? get$brasavio$StepsScreen$stepsList().get$selectedItem() : null);
        // A null selection becomes the empty string before it is reinserted.
        selectedStep = selectedItem != null ? selectedItem : "";
        topItemIndex = (get$brasavio$StepsScreen$stepsList() != null
                ? get$brasavio$StepsScreen$stepsList().get$selectedIndex() : 0) - 1;
        // Removal goes by the index, so an equal step elsewhere stays.
        loc$brasavio$StepsScreen$steps().delete(topItemIndex + 1);
        // Inserting after the delete is correct only because topItemIndex lies below the deleted
        // index, so the delete does not shift it.
        loc$brasavio$StepsScreen$steps().insertBefore(selectedStep, topItemIndex);
        if (get$brasavio$StepsScreen$stepsList() != null) {
            // The moved step stays selected, so it can be moved again.
            get$brasavio$StepsScreen$stepsList().select(topItemIndex);
        }
    }

    /**
     * Moves the selected step one place down. Trace with [A, B, C] and A selected: deleting index
     * 0 leaves [B, C], inserting A before index 1 gives [B, A, C], and index 1 is selected. The
     * Down button is enabled only for an index from 0 to size - 2, so bottomItemIndex + 1 stays
     * within the shortened list.
     */
    @ScriptPrivate
    public void moveStepDown() {
        int bottomItemIndex = 0;
        String selectedStep = "";
        String selectedItem = (String) (get$brasavio$StepsScreen$stepsList() != null
                ? get$brasavio$StepsScreen$stepsList().get$selectedItem() : null);
        selectedStep = selectedItem != null ? selectedItem : "";
        bottomItemIndex = get$brasavio$StepsScreen$stepsList() != null
                ? get$brasavio$StepsScreen$stepsList().get$selectedIndex() : 0;
        // Deleting first shifts every later item down by one, so inserting before bottomItemIndex
        // + 1 places the step right after its old successor.
        loc$brasavio$StepsScreen$steps().delete(bottomItemIndex);
        loc$brasavio$StepsScreen$steps().insertBefore(selectedStep, bottomItemIndex + 1);
        if (get$brasavio$StepsScreen$stepsList() != null) {
            get$brasavio$StepsScreen$stepsList().select(bottomItemIndex + 1);
        }
    }

    /**
     * Writes a semicolon after every step, stores the joined text in the recipe when one is set,
     * and closes the window either way. For [Mix, Bake] the stored text is "Mix;Bake;", and an
     * empty list stores the empty string.
     */
    @ScriptPrivate
    public void saveSteps() {
        StringBuilder tmpSteps = new StringBuilder();
        Sequence<? extends String> items = loc$brasavio$StepsScreen$steps().getAsSequence();
        int limit = Sequences.size(items);
        for (int i = 0; i < limit; i++) {
            String item = (String) items.get(i);
            if (tmpSteps != null) {
                // The separator follows each item, the last one included, which populateSteps
                // relies on when it splits the text.
                tmpSteps.append(String.format("%s;", item));
            }
        }
        String stepsText = tmpSteps != null ? tmpSteps.toString() : null;
        if (get$recipe() != null) {
            get$recipe().setSteps(stepsText);
        }
        close();
    }

    /**
     * Splits the recipe's stored text on ';' into steps, the inverse of saveSteps. String.split
     * drops trailing empty strings, so "Mix;Bake;" gives [Mix, Bake], while an empty stored string
     * gives one empty element. The split result passes through a temporary SequenceVariable and is
     * copied item by item into a new ObjectArraySequence, which is returned.
     */
    @ScriptPrivate
    public Sequence<? extends String> populateSteps() {
        SequenceVariable<String> tmpSteps = SequenceVariable.make(TypeInfo.String);
        String SEPARATOR = ";";
        // tmpSteps starts empty and is then replaced as a whole by the split result.
        tmpSteps.setAsSequence(TypeInfo.String.emptySequence);
        TypeInfo info = TypeInfo.String;
        String storedSteps = get$recipe() != null ? get$recipe().getSteps() : null;
        tmpSteps.setAsSequence(Sequences.fromArray(info,
                storedSteps != null ? storedSteps.split(SEPARATOR) : null));
        ObjectArraySequence<String> result = new ObjectArraySequence(TypeInfo.String);
        Sequence<? extends String> items = tmpSteps.getAsSequence();
        int limit = Sequences.size(items);
        for (int i = 0; i < limit; i++) {
            String item = (String) items.get(i);
            result.add(item);
        }
        return result;
    }

    /**
     * Places this class's slots after the Stage slots, once: with S inherited slots the total is S
     * + 21, FIRST_CHAR gets S and mainLayout gets S + 20. Later calls return the stored total.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Stage.VCNT$() + 21;
            VOFF$brasavio$StepsScreen$FIRST_CHAR = VCNT$ - 21;
            VOFF$brasavio$StepsScreen$MIN_LENGTH = VCNT$ - 20;
            VOFF$controller = VCNT$ - 19;
            VOFF$recipe = VCNT$ - 18;
            VOFF$brasavio$StepsScreen$steps = VCNT$ - 17;
            VOFF$brasavio$StepsScreen$stepsListXPos = VCNT$ - 16;
            VOFF$brasavio$StepsScreen$btnLayoutWidth = VCNT$ - 15;
            VOFF$brasavio$StepsScreen$stepValid = VCNT$ - 14;
            VOFF$brasavio$StepsScreen$addBtn = VCNT$ - 13;
            VOFF$brasavio$StepsScreen$stepTxtBox = VCNT$ - 12;
            VOFF$brasavio$StepsScreen$stepNumList = VCNT$ - 11;
            VOFF$brasavio$StepsScreen$stepsList = VCNT$ - 10;
            VOFF$brasavio$StepsScreen$okBtn = VCNT$ - 9;
            VOFF$brasavio$StepsScreen$closeBtn = VCNT$ - 8;
            VOFF$brasavio$StepsScreen$moveUpBtn = VCNT$ - 7;
            VOFF$brasavio$StepsScreen$moveDownBtn = VCNT$ - 6;
            VOFF$brasavio$StepsScreen$listLayout = VCNT$ - 5;
            VOFF$brasavio$StepsScreen$removeBtn = VCNT$ - 4;
            VOFF$brasavio$StepsScreen$addStepLayout = VCNT$ - 3;
            VOFF$brasavio$StepsScreen$btnLayout = VCNT$ - 2;
            VOFF$brasavio$StepsScreen$mainLayout = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Per-instance form of VCNT$(); the node-building loops in applyDefaults$ call count$ on each
     * node to know how many slots to visit.
     */
    public int count$() {
        return VCNT$();
    }

    @Def
    @ScriptPrivate
    public int get$brasavio$StepsScreen$FIRST_CHAR() {
        return $brasavio$StepsScreen$FIRST_CHAR;
    }

    /**
     * Like every setter here, it stores the value and raises the variable's bit in VFLGS$0, which
     * isInitialized$ then reports as set.
     */
    @Def
    @ScriptPrivate
    public int set$brasavio$StepsScreen$FIRST_CHAR(int value) {
        $brasavio$StepsScreen$FIRST_CHAR = value;
        VFLGS$0 |= 1;
        return $brasavio$StepsScreen$FIRST_CHAR;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$brasavio$StepsScreen$FIRST_CHAR() {
        // Wraps the current field value in a new variable on each call; writing to that variable
        // does not change the field. The other loc$ methods built on make(field) work the same
        // way.
        return IntVariable.make($brasavio$StepsScreen$FIRST_CHAR);
    }

    @Def
    @ScriptPrivate
    public int get$brasavio$StepsScreen$MIN_LENGTH() {
        return $brasavio$StepsScreen$MIN_LENGTH;
    }

    @Def
    @ScriptPrivate
    public int set$brasavio$StepsScreen$MIN_LENGTH(int value) {
        $brasavio$StepsScreen$MIN_LENGTH = value;
        VFLGS$0 |= 2;
        return $brasavio$StepsScreen$MIN_LENGTH;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$brasavio$StepsScreen$MIN_LENGTH() {
        return IntVariable.make($brasavio$StepsScreen$MIN_LENGTH);
    }

    @PublicInitable
    @ScriptPrivate
    public Controller get$controller() {
        return $controller;
    }

    @PublicInitable
    @ScriptPrivate
    public Controller set$controller(Controller value) {
        $controller = value;
        VFLGS$0 |= 4;
        return $controller;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Controller> loc$controller() {
        return ObjectVariable.make($controller);
    }

    @PublicInitable
    @ScriptPrivate
    public Recipe get$recipe() {
        return $recipe;
    }

    @PublicInitable
    @ScriptPrivate
    public Recipe set$recipe(Recipe value) {
        $recipe = value;
        VFLGS$0 |= 8;
        return $recipe;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Recipe> loc$recipe() {
        return ObjectVariable.make($recipe);
    }

    /**
     * Returns the shared steps variable itself, so inserts and deletes made through it reach every
     * binding on steps.
     */
    @ScriptPrivate
    public SequenceVariable<String> loc$brasavio$StepsScreen$steps() {
        return loc$brasavio$StepsScreen$steps;
    }

    /**
     * Reads through the location once it exists and otherwise from the plain field.
     */
    @ScriptPrivate
    public float get$brasavio$StepsScreen$stepsListXPos() {
        if (loc$brasavio$StepsScreen$stepsListXPos != null) {
            return loc$brasavio$StepsScreen$stepsListXPos.getAsFloat();
        }
        return $brasavio$StepsScreen$stepsListXPos;
    }

    /**
     * Routes the write through the location when one exists, so bound readers such as the steps
     * list width are updated; bit 0x20 is raised on both paths.
     */
    @ScriptPrivate
    public float set$brasavio$StepsScreen$stepsListXPos(float value) {
        if (loc$brasavio$StepsScreen$stepsListXPos != null) {
            value = loc$brasavio$StepsScreen$stepsListXPos.setAsFloat(value);
            VFLGS$0 |= 0x20;
            return value;
        }
        $brasavio$StepsScreen$stepsListXPos = value;
        VFLGS$0 |= 0x20;
        return $brasavio$StepsScreen$stepsListXPos;
    }

    /**
     * Creates the location on the first call, seeded with the field only if a value was already
     * set (bit 0x20) and otherwise left at its default; later calls return the same object.
     */
    @ScriptPrivate
    public FloatVariable loc$brasavio$StepsScreen$stepsListXPos() {
        if (loc$brasavio$StepsScreen$stepsListXPos != null) {
            return loc$brasavio$StepsScreen$stepsListXPos;
        }
        loc$brasavio$StepsScreen$stepsListXPos = (VFLGS$0 & 0x20) != 0
                ? FloatVariable.make($brasavio$StepsScreen$stepsListXPos) : FloatVariable.make();
        return loc$brasavio$StepsScreen$stepsListXPos;
    }

    /**
     * Same location-or-field scheme as stepsListXPos, using bit 0x40.
     */
    @ScriptPrivate
    public float get$brasavio$StepsScreen$btnLayoutWidth() {
        if (loc$brasavio$StepsScreen$btnLayoutWidth != null) {
            return loc$brasavio$StepsScreen$btnLayoutWidth.getAsFloat();
        }
        return $brasavio$StepsScreen$btnLayoutWidth;
    }

    @ScriptPrivate
    public float set$brasavio$StepsScreen$btnLayoutWidth(float value) {
        if (loc$brasavio$StepsScreen$btnLayoutWidth != null) {
            value = loc$brasavio$StepsScreen$btnLayoutWidth.setAsFloat(value);
            VFLGS$0 |= 0x40;
            return value;
        }
        $brasavio$StepsScreen$btnLayoutWidth = value;
        VFLGS$0 |= 0x40;
        return $brasavio$StepsScreen$btnLayoutWidth;
    }

    @ScriptPrivate
    public FloatVariable loc$brasavio$StepsScreen$btnLayoutWidth() {
        if (loc$brasavio$StepsScreen$btnLayoutWidth != null) {
            return loc$brasavio$StepsScreen$btnLayoutWidth;
        }
        loc$brasavio$StepsScreen$btnLayoutWidth = (VFLGS$0 & 0x40) != 0
                ? FloatVariable.make($brasavio$StepsScreen$btnLayoutWidth) : FloatVariable.make();
        return loc$brasavio$StepsScreen$btnLayoutWidth;
    }

    @ScriptPrivate
    public boolean get$brasavio$StepsScreen$stepValid() {
        return $brasavio$StepsScreen$stepValid;
    }

    @ScriptPrivate
    public boolean set$brasavio$StepsScreen$stepValid(boolean value) {
        $brasavio$StepsScreen$stepValid = value;
        VFLGS$0 |= 0x80;
        return $brasavio$StepsScreen$stepValid;
    }

    @ScriptPrivate
    public BooleanVariable loc$brasavio$StepsScreen$stepValid() {
        return BooleanVariable.make($brasavio$StepsScreen$stepValid);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$StepsScreen$addBtn() {
        return $brasavio$StepsScreen$addBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$StepsScreen$addBtn(Button value) {
        $brasavio$StepsScreen$addBtn = value;
        VFLGS$0 |= 0x100;
        return $brasavio$StepsScreen$addBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$StepsScreen$addBtn() {
        return ObjectVariable.make($brasavio$StepsScreen$addBtn);
    }

    @Def
    @ScriptPrivate
    public TextBox get$brasavio$StepsScreen$stepTxtBox() {
        return $brasavio$StepsScreen$stepTxtBox;
    }

    @Def
    @ScriptPrivate
    public TextBox set$brasavio$StepsScreen$stepTxtBox(TextBox value) {
        $brasavio$StepsScreen$stepTxtBox = value;
        VFLGS$0 |= 0x200;
        return $brasavio$StepsScreen$stepTxtBox;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<TextBox> loc$brasavio$StepsScreen$stepTxtBox() {
        return ObjectVariable.make($brasavio$StepsScreen$stepTxtBox);
    }

    /**
     * Reads from the variable that holds the list, not from a plain field, as the stepsList
     * accessors do.
     */
    @Def
    @ScriptPrivate
    public ListView get$brasavio$StepsScreen$stepNumList() {
        return loc$brasavio$StepsScreen$stepNumList.get();
    }

    @Def
    @ScriptPrivate
    public ListView set$brasavio$StepsScreen$stepNumList(ListView value) {
        // The caller gets back whatever the variable's set returns.
        value = loc$brasavio$StepsScreen$stepNumList.set(value);
        VFLGS$0 |= 0x400;
        return value;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$StepsScreen$stepNumList() {
        return loc$brasavio$StepsScreen$stepNumList;
    }

    @Def
    @ScriptPrivate
    public ListView get$brasavio$StepsScreen$stepsList() {
        return loc$brasavio$StepsScreen$stepsList.get();
    }

    @Def
    @ScriptPrivate
    public ListView set$brasavio$StepsScreen$stepsList(ListView value) {
        value = loc$brasavio$StepsScreen$stepsList.set(value);
        VFLGS$0 |= 0x800;
        return value;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$StepsScreen$stepsList() {
        return loc$brasavio$StepsScreen$stepsList;
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$StepsScreen$okBtn() {
        return $brasavio$StepsScreen$okBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$StepsScreen$okBtn(Button value) {
        $brasavio$StepsScreen$okBtn = value;
        VFLGS$0 |= 0x1000;
        return $brasavio$StepsScreen$okBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$StepsScreen$okBtn() {
        return ObjectVariable.make($brasavio$StepsScreen$okBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$StepsScreen$closeBtn() {
        return $brasavio$StepsScreen$closeBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$StepsScreen$closeBtn(Button value) {
        $brasavio$StepsScreen$closeBtn = value;
        VFLGS$0 |= 0x2000;
        return $brasavio$StepsScreen$closeBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$StepsScreen$closeBtn() {
        return ObjectVariable.make($brasavio$StepsScreen$closeBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$StepsScreen$moveUpBtn() {
        return $brasavio$StepsScreen$moveUpBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$StepsScreen$moveUpBtn(Button value) {
        $brasavio$StepsScreen$moveUpBtn = value;
        VFLGS$0 |= 0x4000;
        return $brasavio$StepsScreen$moveUpBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$StepsScreen$moveUpBtn() {
        return ObjectVariable.make($brasavio$StepsScreen$moveUpBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$StepsScreen$moveDownBtn() {
        return $brasavio$StepsScreen$moveDownBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$StepsScreen$moveDownBtn(Button value) {
        $brasavio$StepsScreen$moveDownBtn = value;
        VFLGS$0 |= 0x8000;
        return $brasavio$StepsScreen$moveDownBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$StepsScreen$moveDownBtn() {
        return ObjectVariable.make($brasavio$StepsScreen$moveDownBtn);
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$StepsScreen$listLayout() {
        return $brasavio$StepsScreen$listLayout;
    }

    @Def
    @ScriptPrivate
    public HBox set$brasavio$StepsScreen$listLayout(HBox value) {
        $brasavio$StepsScreen$listLayout = value;
        VFLGS$0 |= 0x10000;
        return $brasavio$StepsScreen$listLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$StepsScreen$listLayout() {
        return ObjectVariable.make($brasavio$StepsScreen$listLayout);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$StepsScreen$removeBtn() {
        return $brasavio$StepsScreen$removeBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$StepsScreen$removeBtn(Button value) {
        $brasavio$StepsScreen$removeBtn = value;
        VFLGS$0 |= 0x20000;
        return $brasavio$StepsScreen$removeBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$StepsScreen$removeBtn() {
        return ObjectVariable.make($brasavio$StepsScreen$removeBtn);
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$StepsScreen$addStepLayout() {
        return $brasavio$StepsScreen$addStepLayout;
    }

    @Def
    @ScriptPrivate
    public HBox set$brasavio$StepsScreen$addStepLayout(HBox value) {
        $brasavio$StepsScreen$addStepLayout = value;
        VFLGS$0 |= 0x40000;
        return $brasavio$StepsScreen$addStepLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$StepsScreen$addStepLayout() {
        return ObjectVariable.make($brasavio$StepsScreen$addStepLayout);
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$StepsScreen$btnLayout() {
        return $brasavio$StepsScreen$btnLayout;
    }

    @Def
    @ScriptPrivate
    public HBox set$brasavio$StepsScreen$btnLayout(HBox value) {
        $brasavio$StepsScreen$btnLayout = value;
        VFLGS$0 |= 0x80000;
        return $brasavio$StepsScreen$btnLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$StepsScreen$btnLayout() {
        return ObjectVariable.make($brasavio$StepsScreen$btnLayout);
    }

    @Def
    @ScriptPrivate
    public VBox get$brasavio$StepsScreen$mainLayout() {
        return $brasavio$StepsScreen$mainLayout;
    }

    @Def
    @ScriptPrivate
    public VBox set$brasavio$StepsScreen$mainLayout(VBox value) {
        $brasavio$StepsScreen$mainLayout = value;
        VFLGS$0 |= 0x100000;
        return $brasavio$StepsScreen$mainLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<VBox> loc$brasavio$StepsScreen$mainLayout() {
        return ObjectVariable.make($brasavio$StepsScreen$mainLayout);
    }

    /**
     * Converts a slot number to this class's local index by subtracting the first own slot, VCNT$
     * - 21; negative results belong to Stage and are passed up. The local index selects a bit of
     * VFLGS$0: for steps it is 4, so bit 0x10 is tested. The mask 0x1f keeps the shift within an
     * int, and all 21 local indices fit below it.
     */
    @Override
    public boolean isInitialized$(int varNum) {
        int localNum = varNum - (VCNT$ - 21);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        int bit = localNum & 0x1f;
        int word = VFLGS$0;
        return (word & 1 << bit) != 0;
    }

    /**
     * Applies one variable's default, chosen by its position relative to VCNT$: -21 is FIRST_CHAR
     * through -1 for mainLayout, and any other slot goes to Stage. The two constants are set
     * unconditionally, plain variables only while their bit is still clear, and each node case
     * builds a control, sets the wanted slots through that class's init map, lets every other slot
     * take the control's own default, completes it and stores it.
     */
    @Override
    public void applyDefaults$(int varNum) {
        StepsScreen receiver = this;
        switch (varNum - VCNT$) {
            case -21:
                {
                    receiver.set$brasavio$StepsScreen$FIRST_CHAR(0);
                    return;
                }
            case -20:
                {
                    receiver.set$brasavio$StepsScreen$MIN_LENGTH(2);
                    return;
                }
            // Re-setting the current value only raises bit 4, so controller counts as initialized
            // even when it stays null.
            case -19:
                if ((VFLGS$0 & 4) == 0) {
                    set$controller($controller);
                }
                return;
            case -18:
                if ((VFLGS$0 & 8) == 0) {
                    set$recipe($recipe);
                }
                return;
            // Loads steps from the recipe unless steps is already initialized; populateSteps reads
            // recipe, so recipe has to be in place when this runs.
            case -17:
                if ((VFLGS$0 & 0x10) == 0) {
                    receiver.loc$brasavio$StepsScreen$steps().setAsSequence(populateSteps());
                }
                return;
            // With a location already made, its own default is restored; otherwise the field is
            // re-set to itself only to raise bit 0x20.
            case -16:
                if ((VFLGS$0 & 0x20) == 0) {
                    if (loc$brasavio$StepsScreen$stepsListXPos != null) {
                        loc$brasavio$StepsScreen$stepsListXPos.setDefault();
                    } else {
                        set$brasavio$StepsScreen$stepsListXPos($brasavio$StepsScreen$stepsListXPos);
                    }
                }
                return;
            case -15:
                if ((VFLGS$0 & 0x40) == 0) {
                    if (loc$brasavio$StepsScreen$btnLayoutWidth != null) {
                        loc$brasavio$StepsScreen$btnLayoutWidth.setDefault();
                    } else {
                        set$brasavio$StepsScreen$btnLayoutWidth($brasavio$StepsScreen$btnLayoutWidth);
                    }
                }
                return;
            case -14:
                if ((VFLGS$0 & 0x80) == 0) {
                    receiver.set$brasavio$StepsScreen$stepValid(false);
                }
                return;
            // Builds the Add button. map[i] tells which entry of the Button list in
            // GETMAP$javafx$scene$control$Button slot i is, 1 for text and 2 for action, and slots
            // the list does not name fall to the button's own applyDefaults$. addTriggers$ runs
            // before the loop and complete$ after it, the same order initialize$ uses.
            case -13:
                {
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
                                    // The action calls back into this screen, so the button holds
                                    // a reference to it.
                                    addButton.set$action(new Function0<Void>() {
                                        public Void invoke() {
                                            StepsScreen.this.addStep();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                addButton.applyDefaults$(i);
                                break;
                        }
                    }
                    addButton.complete$();
                    receiver.set$brasavio$StepsScreen$addBtn(addButton);
                    return;
                }
            // Builds the step text box, 50 columns wide, using entries 1 and 2 of the TextBox map;
            // its key handler revalidates after every typed key.
            case -12:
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
                                    textBox.set$onKeyTyped(new Function1<Void, KeyEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void onKeyTyped(KeyEvent ke) {
                                            StepsScreen.this.validateStep();
                                        }

                                        public Void invoke(KeyEvent event) {
                                            onKeyTyped(event);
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
                    receiver.set$brasavio$StepsScreen$stepTxtBox(textBox);
                    return;
                }
            // Builds the numbered list. Its items are bound to a comprehension over steps that
            // makes each label from the element's index alone, so three steps show 1., 2., 3.
            // whatever their text, and the labels follow every change in the number of steps.
            case -11:
                {
                    ListView numberList = new ListView(true);
                    numberList.addTriggers$();
                    int count = numberList.count$();
                    short[] map = GETMAP$javafx$scene$control$ListView();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    // one "n." label per step, numbered from 1
                                    numberList.loc$items()
                                            .bind(false,
                                            new AbstractBoundComprehension<String, ObjectLocation<String>, Object>(false,
                                            TypeInfo.getTypeInfo(), TypeInfo.String, loc$brasavio$StepsScreen$steps(),
                                            true) {
                                        protected SequenceLocation<Object> computeElements$(ObjectLocation<String> item,
                                                IntLocation index) {
                                            return BoundSequences.singleton(false, TypeInfo.getTypeInfo(),
                                                    ObjectVariable.make(null, false,
                                                    new _SBECL(0,
                                                    IntVariable.make(false, new _SBECL(1, index, null, null, 1),
                                                    new DependencySource[0]), null, null, 1), new DependencySource[0]));
                                        }
                                    });
                                    break;
                                }
                            case 2:
                                {
                                    // Clicking a number selects the same index in stepsList, which
                                    // keeps the two selections aligned and drives the Up and Down
                                    // button states.
                                    numberList.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void selectClickedStep(MouseEvent me) {
                                            int newPos = numberList != null ? numberList.get$selectedIndex()
                                                    : 0;
                                            if (StepsScreen.this.get$brasavio$StepsScreen$stepsList() != null) {
                                                StepsScreen.this.get$brasavio$StepsScreen$stepsList().select(newPos);
                                            }
                                        }

                                        public Void invoke(MouseEvent event) {
                                            selectClickedStep(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                numberList.applyDefaults$(i);
                                break;
                        }
                    }
                    numberList.complete$();
                    receiver.set$brasavio$StepsScreen$stepNumList(numberList);
                    return;
                }
            // Builds the steps list, with items bound to steps, a click handler that mirrors its
            // selection into the number list, and a width bound to the scene. Example: scene width
            // 800, btnLayoutWidth 60, PADDING 5 and stepsListXPos 40 give 800 - 60 - 5 - 40 = 695.
            case -10:
                {
                    IntVariable PADDING = IntVariable.make();
                    PADDING.setAsInt(5);
                    ListView stepList = new ListView(true);
                    stepList.addTriggers$();
                    int count = stepList.count$();
                    short[] map = GETMAP$javafx$scene$control$ListView();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    // A binding, not a copy: each insert or delete on steps shows
                                    // up here, and getStepPos searches these same items.
                                    stepList.loc$items().bind(false, loc$brasavio$StepsScreen$steps());
                                    break;
                                }
                            case 2:
                                {
                                    stepList.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void selectClickedNumber(MouseEvent me) {
                                            int newPos = stepList != null ? stepList.get$selectedIndex()
                                                    : 0;
                                            if (StepsScreen.this.get$brasavio$StepsScreen$stepNumList() != null) {
                                                StepsScreen.this.get$brasavio$StepsScreen$stepNumList()
                                                        .select(newPos);
                                            }
                                        }

                                        public Void invoke(MouseEvent event) {
                                            selectClickedNumber(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            // The nested bound expressions evaluate from the inside out: _SBECL id
                            // 4 subtracts btnLayoutWidth from the selected scene width, id 3
                            // subtracts PADDING and id 2 subtracts stepsListXPos. The loc$ calls
                            // made here create the two float locations that postInit$ later writes
                            // into.
                            case 3:
                                {
                                    // scene width - btnLayoutWidth - PADDING - stepsListXPos
                                    stepList.loc$width()
                                            .bind(false,
                                            new _SBECL(2,
                                            FloatVariable.make(false,
                                            new _SBECL(3,
                                            FloatVariable.make(false,
                                            new _SBECL(4,
                                            Locations.makeBoundSelect((TypeInfo) TypeInfo.Float, loc$scene(),
                                            Scene.VCNT$() * 0 + Scene.VOFF$width),
                                            loc$brasavio$StepsScreen$btnLayoutWidth(), null, 3), new DependencySource[0]),
                                            PADDING, null, 3), new DependencySource[0]),
                                            loc$brasavio$StepsScreen$stepsListXPos(), null, 3), new DependencySource[0]);
                                    break;
                                }
                            default:
                                stepList.applyDefaults$(i);
                                break;
                        }
                    }
                    stepList.complete$();
                    receiver.set$brasavio$StepsScreen$stepsList(stepList);
                    return;
                }
            // Builds the Ok button, which saves and closes. MIN_STEPS is a variable so the disable
            // binding can depend on it: with one step the test 1 >= 2 is false and the button
            // stays disabled, and with two steps it becomes enabled.
            case -9:
                {
                    IntVariable MIN_STEPS = IntVariable.make();
                    MIN_STEPS.setAsInt(2);
                    Button okButton = new Button(true);
                    okButton.addTriggers$();
                    int count = okButton.count$();
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    okButton.set$text("Ok");
                                    break;
                                }
                            case 2:
                                {
                                    okButton.set$action(new Function0<Void>() {
                                        public Void invoke() {
                                            StepsScreen.this.saveSteps();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            // makeBoundIfBE turns a true condition into false (enabled) and a
                            // false one into true (disabled), the same inversion the Up and Down
                            // buttons use.
                            case 3:
                                {
                                    // enabled once there are at least MIN_STEPS steps
                                    okButton.loc$disable()
                                            .bind(false,
                                            Locations.makeBoundIfBE(TypeInfo.Boolean,
                                            BooleanVariable.make(false,
                                            new _SBECL(5, BoundSequences.sizeof(false, loc$brasavio$StepsScreen$steps()),
                                            MIN_STEPS, null, 3), new DependencySource[0]),
                                            (ObjectLocation) BooleanConstant.make(false),
                                            (ObjectLocation) BooleanConstant.make(true)), new DependencySource[0]);
                                    break;
                                }
                            default:
                                okButton.applyDefaults$(i);
                                break;
                        }
                    }
                    okButton.complete$();
                    receiver.set$brasavio$StepsScreen$okBtn(okButton);
                    return;
                }
            // Builds the Close button, which closes the window without saving.
            case -8:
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
                                        public void close() {
                                            StepsScreen.this.close();
                                        }

                                        public Void invoke() {
                                            close();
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
                    receiver.set$brasavio$StepsScreen$closeBtn(closeButton);
                    return;
                }
            // Builds the Up button. Its disable flag follows stepsList.selectedIndex through the
            // stepsList location: index 0 gives 0 > 0 false and no selection gives -1 > 0 false,
            // both disabled, while index 2 enables it.
            case -7:
                {
                    IntVariable FIRST_ITEM = IntVariable.make();
                    FIRST_ITEM.setAsInt(0);
                    Button upButton = new Button(true);
                    upButton.addTriggers$();
                    int count = upButton.count$();
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    upButton.set$text("Up");
                                    break;
                                }
                            case 2:
                                {
                                    upButton.set$action(new Function0<Void>() {
                                        public Void invoke() {
                                            StepsScreen.this.moveStepUp();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 3:
                                {
                                    // enabled only when the selection is below the first item
                                    upButton.loc$disable()
                                            .bind(false,
                                            Locations.makeBoundIfBE(TypeInfo.Boolean,
                                            BooleanVariable.make(false,
                                            new _SBECL(6,
                                            Locations.makeBoundSelect((TypeInfo) TypeInfo.Integer,
                                            loc$brasavio$StepsScreen$stepsList(),
                                            ListView.VCNT$() * 0 + ListView.VOFF$selectedIndex), FIRST_ITEM, null, 3),
                                            new DependencySource[0]), (ObjectLocation) BooleanConstant.make(false),
                                            (ObjectLocation) BooleanConstant.make(true)), new DependencySource[0]);
                                    break;
                                }
                            default:
                                upButton.applyDefaults$(i);
                                break;
                        }
                    }
                    upButton.complete$();
                    receiver.set$brasavio$StepsScreen$moveUpBtn(upButton);
                    return;
                }
            // Builds the Down button, enabled only when selectedIndex is below the items size
            // minus one and above -1. With three steps, index 1 gives 1 < 2 and 1 > -1, so it is
            // enabled; index 2 gives 2 < 2, false, so it is disabled; no selection gives -1 > -1,
            // false, so it is disabled.
            case -6:
                {
                    IntVariable NO_ITEM_SELECTED = IntVariable.make();
                    NO_ITEM_SELECTED.setAsInt(-1);
                    Button downButton = new Button(true);
                    downButton.addTriggers$();
                    int count = downButton.count$();
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    downButton.set$text("Down");
                                    break;
                                }
                            case 2:
                                {
                                    downButton.set$action(new Function0<Void>() {
                                        public Void invoke() {
                                            StepsScreen.this.moveStepDown();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            // _SBECL ids 9 and 11 fetch items and selectedIndex from the current
                            // stepsList, id 8 subtracts one from the items size, and ids 7 and 10
                            // make the two comparisons that makeBoundAnd joins.
                            case 3:
                                {
                                    // enabled only when an item above the last one is selected
                                    downButton.loc$disable()
                                            .bind(false,
                                            Locations.makeBoundIfBE(TypeInfo.Boolean,
                                            Locations.makeBoundAnd(false,
                                            BooleanVariable.make(false,
                                            new _SBECL(7,
                                            Locations.makeBoundSelect((TypeInfo) TypeInfo.Integer,
                                            loc$brasavio$StepsScreen$stepsList(),
                                            ListView.VCNT$() * 0 + ListView.VOFF$selectedIndex),
                                            IntVariable.make(false,
                                            new _SBECL(8,
                                            BoundSequences.sizeof(false,
                                            Locations.makeBoundSequenceSelect(TypeInfo.getTypeInfo(), false,
                                            new _SBECL<>(9, loc$brasavio$StepsScreen$stepsList(), null, null, 1))), null,
                                            null, 1), new DependencySource[0]), null, 3), new DependencySource[0]),
                                            BooleanVariable.make(true,
                                            new _SBECL(10,
                                            Locations.makeBoundSelect((TypeInfo) TypeInfo.Integer, true,
                                            new _SBECL(11, loc$brasavio$StepsScreen$stepsList(), null, null, 1)),
                                            NO_ITEM_SELECTED, null, 3), new DependencySource[0])),
                                            (ObjectLocation) BooleanConstant.make(false),
                                            (ObjectLocation) BooleanConstant.make(true)), new DependencySource[0]);
                                    break;
                                }
                            default:
                                downButton.applyDefaults$(i);
                                break;
                        }
                    }
                    downButton.complete$();
                    receiver.set$brasavio$StepsScreen$moveDownBtn(downButton);
                    return;
                }
            // Builds the middle row: number list, steps list, and a Container holding the Up/Down
            // column. It reads stepNumList, stepsList, moveUpBtn and moveDownBtn through their
            // getters, so it relies on those defaults, whose offsets come before this one, already
            // being applied.
            case -5:
                {
                    HBox listBox = new HBox(true);
                    listBox.addTriggers$();
                    int count = listBox.count$();
                    short[] map = GETMAP$javafx$scene$layout$HBox();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    listBox.set$translateY(30.0F);
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable listBoxContent = listBox.loc$content();
                                    ObjectArraySequence<Node> listNodes = new ObjectArraySequence(3,
                                            TypeInfo.getTypeInfo());
                                    listNodes.add(get$brasavio$StepsScreen$stepNumList());
                                    listNodes.add(get$brasavio$StepsScreen$stepsList());
                                    Container moveContainer = new Container(true);
                                    moveContainer.addTriggers$();
                                    int containerCount = moveContainer.count$();
                                    short[] containerMap = GETMAP$javafx$scene$layout$Container();
                                    for (int j = 0; j < containerCount; j++) {
                                        switch (containerMap[j]) {
                                            case 1:
                                                {
                                                    // postInit$ looks up this id to measure the column's
                                                    // width for btnLayoutWidth; the lookup matches this
                                                    // string, not the btnLayout field.
                                                    moveContainer.set$id("btnLayout");
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    // Copied once from the list's current height and not
                                                    // bound, so later resizing of the list does not
                                                    // change it.
                                                    moveContainer.set$height(get$brasavio$StepsScreen$stepsList() != null
                                                            ? get$brasavio$StepsScreen$stepsList().get$height() : 0.0F);
                                                    break;
                                                }
                                            case 3:
                                                {
                                                    SequenceVariable containerContent = moveContainer.loc$content();
                                                    TypeInfo typeInfo = TypeInfo.getTypeInfo();
                                                    VBox moveBox = new VBox(true);
                                                    moveBox.addTriggers$();
                                                    int moveBoxCount = moveBox.count$();
                                                    short[] moveBoxMap = GETMAP$javafx$scene$layout$VBox();
                                                    for (int k = 0; k < moveBoxCount; k++) {
                                                        switch (moveBoxMap[k]) {
                                                            case 1:
                                                                {
                                                                    // Places the two stacked buttons around the list's
                                                                    // vertical middle, also computed once: a list 400
                                                                    // high and buttons 25 high give 400 / 2 - 25 = 175.
                                                                    moveBox.set$layoutY((get$brasavio$StepsScreen$stepsList()
                                                                            != null
                                                                            ? get$brasavio$StepsScreen$stepsList()
                                                                            .get$height() : 0.0F) / 2.0F
                                                                            - (get$brasavio$StepsScreen$moveUpBtn()
                                                                            != null
                                                                            ? get$brasavio$StepsScreen$moveUpBtn()
                                                                            .get$height() : 0.0F));
                                                                    break;
                                                                }
                                                            case 2:
                                                                {
                                                                    moveBox.set$layoutX(5.0F);
                                                                    break;
                                                                }
                                                            case 3:
                                                                {
                                                                    SequenceVariable moveBoxContent = moveBox.loc$content();
                                                                    ObjectArraySequence<Node> moveNodes = new ObjectArraySequence(2,
                                                                            TypeInfo.getTypeInfo());
                                                                    moveNodes.add(get$brasavio$StepsScreen$moveUpBtn());
                                                                    moveNodes.add(get$brasavio$StepsScreen$moveDownBtn());
                                                                    moveBoxContent.setAsSequence(moveNodes);
                                                                    break;
                                                                }
                                                            default:
                                                                moveBox.applyDefaults$(k);
                                                                break;
                                                        }
                                                    }
                                                    moveBox.complete$();
                                                    // The Container gets the VBox as its only child.
                                                    containerContent.setAsSequence(Sequences.singleton(typeInfo, moveBox));
                                                    break;
                                                }
                                            default:
                                                moveContainer.applyDefaults$(j);
                                                break;
                                        }
                                    }
                                    moveContainer.complete$();
                                    listNodes.add(moveContainer);
                                    // Content order is numbers, steps, then the Up/Down column,
                                    // which sets their left-to-right order in the row.
                                    listBoxContent.setAsSequence(listNodes);
                                    break;
                                }
                            default:
                                listBox.applyDefaults$(i);
                                break;
                        }
                    }
                    listBox.complete$();
                    receiver.set$brasavio$StepsScreen$listLayout(listBox);
                    return;
                }
            // Builds the Remove button. Its action deletes the selected step and moves the
            // selection to the entry above: with [A, B, C] and B selected, steps becomes [A, C]
            // and index 0 is selected.
            case -4:
                {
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
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void removeSelected() {
                                            int oldPos = 0;
                                            oldPos = StepsScreen.this.get$brasavio$StepsScreen$stepsList() != null
                                                    ? StepsScreen.this.get$brasavio$StepsScreen$stepsList()
                                                    .get$selectedIndex() : 0;
                                            SequenceVariable steps = StepsScreen.this.loc$brasavio$StepsScreen$steps();
                                            steps.delete(oldPos);
                                            if (StepsScreen.this.get$brasavio$StepsScreen$stepsList() != null) {
                                                StepsScreen.this.get$brasavio$StepsScreen$stepsList().select(oldPos - 1);
                                            }
                                        }

                                        public Void invoke() {
                                            removeSelected();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 4:
                                {
                                    // Copies listLayout's translateY of 30 once; listLayout's
                                    // offset precedes this one, so it is built before this value
                                    // is read.
                                    removeButton.set$translateY(get$brasavio$StepsScreen$listLayout() != null
                                            ? get$brasavio$StepsScreen$listLayout().get$translateY() : 0.0F);
                                    break;
                                }
                            default:
                                removeButton.applyDefaults$(i);
                                break;
                        }
                    }
                    removeButton.complete$();
                    receiver.set$brasavio$StepsScreen$removeBtn(removeButton);
                    return;
                }
            // Builds the top row: the text box, then the Add button, 5 apart and shifted down by
            // 5.
            case -3:
                {
                    HBox stepBox = new HBox(true);
                    stepBox.addTriggers$();
                    int count = stepBox.count$();
                    short[] map = GETMAP$javafx$scene$layout$HBox();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    stepBox.set$translateY(5.0F);
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable content = stepBox.loc$content();
                                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(2,
                                            TypeInfo.getTypeInfo());
                                    nodes.add(get$brasavio$StepsScreen$stepTxtBox());
                                    nodes.add(get$brasavio$StepsScreen$addBtn());
                                    content.setAsSequence(nodes);
                                    break;
                                }
                            case 3:
                                {
                                    stepBox.set$spacing(5.0F);
                                    break;
                                }
                            default:
                                stepBox.applyDefaults$(i);
                                break;
                        }
                    }
                    stepBox.complete$();
                    receiver.set$brasavio$StepsScreen$addStepLayout(stepBox);
                    return;
                }
            // Builds the bottom row with Ok and Close, placed at listLayout's translateY plus 10,
            // which is 40 with the value set above; the value is read once and not bound.
            case -2:
                {
                    HBox buttonBox = new HBox(true);
                    buttonBox.addTriggers$();
                    int count = buttonBox.count$();
                    short[] map = GETMAP$javafx$scene$layout$HBox();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 1:
                                {
                                    buttonBox.set$translateY((get$brasavio$StepsScreen$listLayout() != null
                                            ? get$brasavio$StepsScreen$listLayout().get$translateY() : 0.0F) + 10.0F);
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable content = buttonBox.loc$content();
                                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(2,
                                            TypeInfo.getTypeInfo());
                                    nodes.add(get$brasavio$StepsScreen$okBtn());
                                    nodes.add(get$brasavio$StepsScreen$closeBtn());
                                    content.setAsSequence(nodes);
                                    break;
                                }
                            case 3:
                                {
                                    buttonBox.set$spacing(5.0F);
                                    break;
                                }
                            default:
                                buttonBox.applyDefaults$(i);
                                break;
                        }
                    }
                    buttonBox.complete$();
                    receiver.set$brasavio$StepsScreen$btnLayout(buttonBox);
                    return;
                }
            // Builds the window's root column in this order: add row, separator line, list row,
            // Remove button, Ok/Close row, spaced 5 apart and shifted right by 5. Only VBox map
            // entries 3, 4 and 5 are set here, so layoutY and layoutX keep the VBox defaults.
            case -1:
                {
                    VBox mainBox = new VBox(true);
                    mainBox.addTriggers$();
                    int count = mainBox.count$();
                    short[] map = GETMAP$javafx$scene$layout$VBox();
                    for (int i = 0; i < count; i++) {
                        switch (map[i]) {
                            case 3:
                                {
                                    SequenceVariable content = mainBox.loc$content();
                                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(5,
                                            TypeInfo.getTypeInfo());
                                    nodes.add(get$brasavio$StepsScreen$addStepLayout());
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
                                            case 2:
                                                {
                                                    // The line's end is bound to the scene width, so the
                                                    // separator spans from x 0 to the window's right
                                                    // edge as the window resizes.
                                                    separator.loc$endX()
                                                            .bind(false,
                                                            Locations.makeBoundSelectBE((TypeInfo) TypeInfo.Float,
                                                            loc$scene(), Scene.VCNT$() * 0 + Scene.VOFF$width),
                                                            new DependencySource[0]);
                                                    break;
                                                }
                                            case 3:
                                                {
                                                    separator.set$translateY(5.0F);
                                                    break;
                                                }
                                            default:
                                                separator.applyDefaults$(j);
                                                break;
                                        }
                                    }
                                    separator.complete$();
                                    nodes.add(separator);
                                    nodes.add(get$brasavio$StepsScreen$listLayout());
                                    nodes.add(get$brasavio$StepsScreen$removeBtn());
                                    nodes.add(get$brasavio$StepsScreen$btnLayout());
                                    content.setAsSequence(nodes);
                                    break;
                                }
                            case 4:
                                {
                                    mainBox.set$translateX(5.0F);
                                    break;
                                }
                            case 5:
                                {
                                    mainBox.set$spacing(5.0F);
                                    break;
                                }
                            default:
                                mainBox.applyDefaults$(i);
                                break;
                        }
                    }
                    mainBox.complete$();
                    receiver.set$brasavio$StepsScreen$mainLayout(mainBox);
                    return;
                }
            default:
                super.applyDefaults$(varNum);
                return;
        }
    }

    /**
     * Maps a slot number to its location accessor, using the same -21..-1 layout as
     * applyDefaults$. For the variables whose loc$ wraps a field, each call returns a new wrapper,
     * while steps, the two lists and the two float variables return their shared locations.
     */
    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -21:
                return loc$brasavio$StepsScreen$FIRST_CHAR();
            case -20:
                return loc$brasavio$StepsScreen$MIN_LENGTH();
            case -19:
                return loc$controller();
            case -18:
                return loc$recipe();
            case -17:
                return loc$brasavio$StepsScreen$steps();
            case -16:
                return loc$brasavio$StepsScreen$stepsListXPos();
            case -15:
                return loc$brasavio$StepsScreen$btnLayoutWidth();
            case -14:
                return loc$brasavio$StepsScreen$stepValid();
            case -13:
                return loc$brasavio$StepsScreen$addBtn();
            case -12:
                return loc$brasavio$StepsScreen$stepTxtBox();
            case -11:
                return loc$brasavio$StepsScreen$stepNumList();
            case -10:
                return loc$brasavio$StepsScreen$stepsList();
            case -9:
                return loc$brasavio$StepsScreen$okBtn();
            case -8:
                return loc$brasavio$StepsScreen$closeBtn();
            case -7:
                return loc$brasavio$StepsScreen$moveUpBtn();
            case -6:
                return loc$brasavio$StepsScreen$moveDownBtn();
            case -5:
                return loc$brasavio$StepsScreen$listLayout();
            case -4:
                return loc$brasavio$StepsScreen$removeBtn();
            case -3:
                return loc$brasavio$StepsScreen$addStepLayout();
            case -2:
                return loc$brasavio$StepsScreen$btnLayout();
            case -1:
                return loc$brasavio$StepsScreen$mainLayout();
            default:
                return super.loc$(varNum);
        }
    }

    /**
     * Built on the first call and then reused. makeInitMap$ takes the class's slot count and the
     * offsets to set, and the result is read as map[slot], giving 1 for id, 2 for height and 3 for
     * content, as the switch in the listLayout case expects.
     */
    public static short[] GETMAP$javafx$scene$layout$Container() {
        return MAP$javafx$scene$layout$Container == null
                ? (MAP$javafx$scene$layout$Container = FXBase.makeInitMap$(Container.VCNT$(),
                new int[]{Container.VOFF$id, Container.VOFF$height, Container.VOFF$content}))
                : MAP$javafx$scene$layout$Container;
    }

    /**
     * Button entries: 1 text, 2 action, 3 disable, 4 translateY; each button case handles only the
     * entries it sets and leaves the rest to defaults.
     */
    public static short[] GETMAP$javafx$scene$control$Button() {
        return MAP$javafx$scene$control$Button == null
                ? (MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(),
                new int[]{Button.VOFF$text, Button.VOFF$action, Button.VOFF$disable, Button.VOFF$translateY}))
                : MAP$javafx$scene$control$Button;
    }

    /**
     * TextBox entries: 1 columns, 2 onKeyTyped.
     */
    public static short[] GETMAP$javafx$scene$control$TextBox() {
        return MAP$javafx$scene$control$TextBox == null
                ? (MAP$javafx$scene$control$TextBox = FXBase.makeInitMap$(TextBox.VCNT$(),
                new int[]{TextBox.VOFF$columns, TextBox.VOFF$onKeyTyped})) : MAP$javafx$scene$control$TextBox;
    }

    /**
     * VBox entries: 1 layoutY, 2 layoutX, 3 content, 4 translateX, 5 spacing, shared by the
     * Up/Down column and the main layout.
     */
    public static short[] GETMAP$javafx$scene$layout$VBox() {
        return MAP$javafx$scene$layout$VBox == null
                ? (MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(),
                new int[]{VBox.VOFF$layoutY, VBox.VOFF$layoutX, VBox.VOFF$content, VBox.VOFF$translateX,
                VBox.VOFF$spacing})) : MAP$javafx$scene$layout$VBox;
    }

    /**
     * ListView entries: 1 items, 2 onMouseClicked, 3 width; the number list handles only 1 and 2,
     * so its width keeps the default.
     */
    public static short[] GETMAP$javafx$scene$control$ListView() {
        return MAP$javafx$scene$control$ListView == null
                ? (MAP$javafx$scene$control$ListView = FXBase.makeInitMap$(ListView.VCNT$(),
                new int[]{ListView.VOFF$items, ListView.VOFF$onMouseClicked, ListView.VOFF$width}))
                : MAP$javafx$scene$control$ListView;
    }

    /**
     * Scene entries: 1 width, 2 height, 3 content.
     */
    public static short[] GETMAP$javafx$scene$Scene() {
        return MAP$javafx$scene$Scene == null
                ? (MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(),
                new int[]{Scene.VOFF$width, Scene.VOFF$height, Scene.VOFF$content})) : MAP$javafx$scene$Scene;
    }

    /**
     * HBox entries: 1 translateY, 2 content, 3 spacing.
     */
    public static short[] GETMAP$javafx$scene$layout$HBox() {
        return MAP$javafx$scene$layout$HBox == null
                ? (MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(),
                new int[]{HBox.VOFF$translateY, HBox.VOFF$content, HBox.VOFF$spacing})) : MAP$javafx$scene$layout$HBox;
    }

    /**
     * Line entries: 1 startX, 2 endX, 3 translateY.
     */
    public static short[] GETMAP$javafx$scene$shape$Line() {
        return MAP$javafx$scene$shape$Line == null
                ? (MAP$javafx$scene$shape$Line = FXBase.makeInitMap$(Line.VCNT$(),
                new int[]{Line.VOFF$startX, Line.VOFF$endX, Line.VOFF$translateY})) : MAP$javafx$scene$shape$Line;
    }

    /**
     * Runs the three init phases in order: register triggers, apply all defaults, then complete.
     * The no-argument constructor calls it, while the boolean constructor leaves the phases to the
     * caller, as this class does for every node it builds with new X(true).
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public StepsScreen() {
        this(false);
        initialize$();
    }

    /**
     * Only runs the Stage constructor; the caller must run the init phases itself.
     */
    public StepsScreen(boolean dummy) {
        super(dummy);
    }

    /**
     * Titles the window, builds an 800 by 600 scene whose only content is mainLayout, and installs
     * an onClose handler that tells the controller, if there is one, that the "Steps" screen
     * closed. mainLayout is read through its getter, so its default must already be applied.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        set$title("Steps");
        Scene stepsScene = new Scene(true);
        stepsScene.addTriggers$();
        int count = stepsScene.count$();
        short[] map = GETMAP$javafx$scene$Scene();
        for (int i = 0; i < count; i++) {
            switch (map[i]) {
                case 1:
                    {
                        stepsScene.set$width(800.0F);
                        break;
                    }
                case 2:
                    {
                        stepsScene.set$height(600.0F);
                        break;
                    }
                case 3:
                    {
                        stepsScene.loc$content()
                                .setAsSequence(Sequences.singleton(TypeInfo.getTypeInfo(),
                                get$brasavio$StepsScreen$mainLayout()));
                        break;
                    }
                default:
                    stepsScene.applyDefaults$(i);
                    break;
            }
        }
        stepsScene.complete$();
        // Setting the scene updates the steps list width and the separator end, whose bindings
        // select width through the stage's scene location.
        set$scene(stepsScene);
        set$onClose(new Function0<Void>() {
            @com.sun.javafx.runtime.annotation.Package
            public void closeScreen() {
                if (StepsScreen.this.get$controller() != null) {
                    StepsScreen.this.get$controller().closeScreen("Steps");
                }
            }

            public Void invoke() {
                closeScreen();
                return null;
            }
        });
    }

    /**
     * Measures laid-out nodes and feeds the results into the steps list width binding: the
     * Container found by id "btnLayout" inside listLayout gives btnLayoutWidth, and the number
     * list's width gives stepsListXPos. It then selects the first step, which enables Down once
     * there are at least two steps.
     */
    @Override
    public void postInit$() {
        super.postInit$();
        // This local refers to the Up/Down Container, not to the btnLayout field that holds Ok and
        // Close.
        Node btnLayout = null;
        int FIRST_ITEM = 0;
        btnLayout = get$brasavio$StepsScreen$listLayout() != null
                ? get$brasavio$StepsScreen$listLayout().lookup("btnLayout") : null;
        Bounds bounds = btnLayout != null ? btnLayout.get$layoutBounds() : null;
        // A missing node or bounds gives 0, so the steps list is then sized as if that column had
        // no width.
        set$brasavio$StepsScreen$btnLayoutWidth(bounds != null ? bounds.get$width() : 0.0F);
        set$brasavio$StepsScreen$stepsListXPos(get$brasavio$StepsScreen$stepNumList() != null
                ? get$brasavio$StepsScreen$stepNumList().get$width() : 0.0F);
        if (get$brasavio$StepsScreen$stepsList() != null) {
            get$brasavio$StepsScreen$stepsList().select(FIRST_ITEM);
        }
    }

    // Bound expressions of this screen, selected by id.
    private static class _SBECL<T> extends SBECL<T> {
        /**
         * Computes the value of the bound expression chosen by id from arg$0 and arg$1 and
         * publishes it with pushValue. Id 0 formats a label, 1 adds one to an index, 2 to 4
         * subtract for the steps list width, 5 to 7 and 10 compare integers, 8 subtracts one, and
         * 9 and 11 select items and selectedIndex of a ListView.
         */
        public void compute() {
            switch (id) {
                case 0:
                    // Example: index 2 becomes 3 through id 1 and then "3." here.
                    pushValue(String.format("%s.", Integer.valueOf(((IntLocation) arg$0).getAsInt())));
                    break;
                case 1:
                    pushValue(((IntLocation) arg$0).getAsInt() + 1);
                    break;
                case 2:
                    pushValue(((FloatLocation) arg$0).getAsFloat() - ((FloatLocation) arg$1).getAsFloat());
                    break;
                case 3:
                    // PADDING is an integer variable, so the second argument is read as int and
                    // widened to float before subtracting.
                    pushValue(((FloatLocation) arg$0).getAsFloat() - ((IntLocation) arg$1).getAsInt());
                    break;
                case 4:
                    pushValue(((FloatLocation) arg$0).getAsFloat() - ((FloatLocation) arg$1).getAsFloat());
                    break;
                case 5:
                    pushValue(((IntLocation) arg$0).getAsInt() >= ((IntLocation) arg$1).getAsInt());
                    break;
                case 6:
                    pushValue(((IntLocation) arg$0).getAsInt() > ((IntLocation) arg$1).getAsInt());
                    break;
                case 7:
                    pushValue(((IntLocation) arg$0).getAsInt() < ((IntLocation) arg$1).getAsInt());
                    break;
                case 8:
                    pushValue(((IntLocation) arg$0).getAsInt() - 1);
                    break;
                case 9:
                    // Pushes the items location of whatever list is currently held, not a copy of
                    // its items.
                    pushValue(((ListView) ((ObjectLocation) arg$0).get()).loc$items());
                    break;
                case 10:
                    pushValue(((IntLocation) arg$0).getAsInt() > ((IntLocation) arg$1).getAsInt());
                    break;
                case 11:
                    pushValue(((ListView) ((ObjectLocation) arg$0).get()).loc$selectedIndex());
                    break;
                default:
                    break;
            }
        }

        /**
         * id picks the branch in compute, and the two arguments come back there as arg$0 and
         * arg$1.
         */
        private _SBECL(int id, Object arg0, Object arg1, Object[] moreArgs, int dependents) {
            super(id, arg0, arg1, moreArgs, dependents);
        }
    }
}
