/*
 * Shows a window where a user edits the amount and unit of one recipe ingredient, using the JavaFX
 * script runtime's variable-slot protocol. Each of the thirteen script variables gets a slot
 * number from VCNT$(), and applyDefaults$(int) builds one slot at a time. The slots are ordered so
 * the unit list and every widget precede the combo box and layout that read them. userInit$ puts
 * the layout in an 800 by 600 scene, and postInit$ preselects the current unit. Saving parses the
 * amount, has the controller map the chosen unit name to a QuantityUnit, stores both, notifies the
 * callback and closes the window.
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
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import brasavio.control.ComboBox;

import draletra.database.Ingredient;
import draletra.database.QuantityUnit;
import draletra.database.RecipeIngredient;

import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextBox;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

/**
 * This is the IngredientQuantityScreen JavaFX class.
 * It manages quantity setting and editing for ingredients.
 */
@Public
public class IngredientQuantityScreen extends Stage implements FXObject {
    /**
     * Total slot count for this class, inherited slots included; -1 means VCNT$() has not computed
     * it yet.
     */
    public static int VCNT$ = -1;
    /**
     * These offsets start as positions among the thirteen local variables. VCNT$() overwrites them
     * with absolute slot numbers that follow Stage's slots.
     */
    public static int VOFF$controller = 0;
    public static int VOFF$ingredient = 1;
    public static int VOFF$onIngredientQuantityChanged = 2;
    public static int VOFF$brasavio$IngredientQuantityScreen$quantityUnits = 3;
    public static int VOFF$brasavio$IngredientQuantityScreen$saveBtn = 4;
    public static int VOFF$brasavio$IngredientQuantityScreen$closeBtn = 5;
    public static int VOFF$brasavio$IngredientQuantityScreen$ingredientLbl = 6;
    public static int VOFF$brasavio$IngredientQuantityScreen$ingredientName = 7;
    public static int VOFF$brasavio$IngredientQuantityScreen$amountLbl = 8;
    public static int VOFF$brasavio$IngredientQuantityScreen$amountTxt = 9;
    public static int VOFF$brasavio$IngredientQuantityScreen$unitLbl = 10;
    public static int VOFF$brasavio$IngredientQuantityScreen$unitCboBox = 11;
    public static int VOFF$brasavio$IngredientQuantityScreen$mainLayout = 12;
    /**
     * Bit set of local variables that have been assigned, with bit n standing for the variable n
     * slots after the first local one. For example, controller is 1, ingredient is 2, the callback
     * is 4 and saveBtn is 0x10. isInitialized$ reads it, and applyDefaults$ leaves the first three
     * variables alone when their bit is set.
     */
    int VFLGS$0 = 0;
    /**
     * Source of unit data: both the quantityUnits default and saveIngredientQuantity send it named
     * requests through performAction. Without a controller, both fall back to an empty sequence.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("controller")
    public Controller $controller = null;
    /**
     * The recipe ingredient being edited. Its quantity, unit and ingredient name seed the widgets,
     * and a successful save writes the new quantity and unit back into this same object.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("ingredient")
    public RecipeIngredient $ingredient = null;
    /**
     * Public callback function to handle user interaction, based on
     * the IngredientQuantityScreenEvent event.
     */
    @Public
    @SourceName("onIngredientQuantityChanged")
    public Function1<Void, ? super IngredientQuantityScreenEvent> $onIngredientQuantityChanged = null;
    /**
     * Created lazily by loc$onIngredientQuantityChanged(). Once it is non-null, it replaces the
     * plain field as the place the callback is stored and read.
     */
    @Public
    @SourceName("onIngredientQuantityChanged")
    public ObjectVariable<Function1<Void, ? super IngredientQuantityScreenEvent>> loc$onIngredientQuantityChanged;
    /**
     * Units offered by the combo box, filled from the controller's "All quantity units" reply. The
     * combo box shows their unit names in this order.
     */
    @Def
    @ScriptPrivate
    @SourceName("quantityUnits")
    public SequenceVariable<QuantityUnit> loc$brasavio$IngredientQuantityScreen$quantityUnits = SequenceVariable.make(TypeInfo.getTypeInfo());
    @Def
    @ScriptPrivate
    @SourceName("saveBtn")
    public Button $brasavio$IngredientQuantityScreen$saveBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("closeBtn")
    public Button $brasavio$IngredientQuantityScreen$closeBtn = null;
    @Def
    @ScriptPrivate
    @SourceName("ingredientLbl")
    public Label $brasavio$IngredientQuantityScreen$ingredientLbl = null;
    @Def
    @ScriptPrivate
    @SourceName("ingredientName")
    public Label $brasavio$IngredientQuantityScreen$ingredientName = null;
    @Def
    @ScriptPrivate
    @SourceName("amountLbl")
    public Label $brasavio$IngredientQuantityScreen$amountLbl = null;
    @Def
    @ScriptPrivate
    @SourceName("amountTxt")
    public TextBox $brasavio$IngredientQuantityScreen$amountTxt = null;
    @Def
    @ScriptPrivate
    @SourceName("unitLbl")
    public Label $brasavio$IngredientQuantityScreen$unitLbl = null;
    @Def
    @ScriptPrivate
    @SourceName("unitCboBox")
    public ComboBox $brasavio$IngredientQuantityScreen$unitCboBox = null;
    @Def
    @ScriptPrivate
    @SourceName("mainLayout")
    public VBox $brasavio$IngredientQuantityScreen$mainLayout = null;
    /**
     * Lazily built, cached tables, one per widget class, that turn a slot number of that class
     * into a small case code for the build loops in applyDefaults$. Slots without a listed case
     * fall to the default branch.
     */
    static short[] MAP$javafx$scene$control$Button;
    static short[] MAP$javafx$scene$layout$VBox;
    static short[] MAP$javafx$scene$layout$HBox;

    /**
     * This function allows only numeric values for a valid quantity
     * amount entered by the user.
     */
    @ScriptPrivate
    public boolean quantityValid() {
        // Validity is whatever Double.parseDouble accepts, so text such as "-3" or "1e2" passes.
        // "abc" or an empty string makes it throw NumberFormatException, and the method returns
        // false.
        boolean validQuantity = true;
        try {
            Double.parseDouble(get$brasavio$IngredientQuantityScreen$amountTxt() != null
                    ? get$brasavio$IngredientQuantityScreen$amountTxt().get$text() : null);
        } catch (NumberFormatException ex) {
            validQuantity = false;
        }
        return validQuantity;
    }

    /**
     * Saves a new quantity value for the ingredient.
     *
     * This function checks for valid quantity, then sets
     * the value.
     */
    @ScriptPrivate
    public void saveIngredientQuantity() {
        QuantityUnit quantityUnit = null;
        // The selected combo box entry is a unit name string. It goes to the controller wrapped as
        // a one-element sequence, the argument form performAction takes.
        Sequence<? extends Object> selectedUnit = Sequences.singleton(TypeInfo.getTypeInfo(),
                get$brasavio$IngredientQuantityScreen$unitCboBox() != null
                ? get$brasavio$IngredientQuantityScreen$unitCboBox().getSelectedItem() : null);
        // The first element of the controller's reply is used as the QuantityUnit. This lookup
        // runs before the amount is checked, so it happens even when the save is then rejected.
        quantityUnit = (QuantityUnit) (get$controller() != null
                ? get$controller().performAction("Get quantity unit", selectedUnit)
                : TypeInfo.getTypeInfo().emptySequence).get(0);
        // An invalid amount ends the method here: nothing is written, no event is sent and the
        // window stays open for correction.
        if (quantityValid()) {
            // The text is parsed a second time because quantityValid only reports success; for
            // example, "250" becomes 250.0.
            double quantity = Double.parseDouble(get$brasavio$IngredientQuantityScreen$amountTxt() != null
                    ? get$brasavio$IngredientQuantityScreen$amountTxt().get$text() : null);
            if (get$ingredient() != null) {
                get$ingredient().setQuantity(quantity);
            }
            if (get$ingredient() != null) {
                // Whatever the lookup returned, null included, replaces the ingredient's previous
                // unit.
                get$ingredient().setQuantityunit(quantityUnit);
            }
            // The event is made with its dummy-style constructor and then taken through the three
            // init phases by hand. Its changedIngredient default copies this screen's ingredient,
            // so the callback receives the same RecipeIngredient that was just updated.
            IngredientQuantityScreenEvent event = new IngredientQuantityScreenEvent(this, true);
            event.addTriggers$();
            event.applyDefaults$();
            event.complete$();
            // The callback is optional; without one, the save still completes and the window still
            // closes.
            if (get$onIngredientQuantityChanged() != null) {
                get$onIngredientQuantityChanged().invoke(event);
            }
            // The window closes only on this successful path.
            close();
        }
    }

    /**
     * Computed once per run as Stage's slots plus thirteen local ones. Offsets are counted back
     * from the end, so controller gets the first local slot and mainLayout the last. For example,
     * if Stage.VCNT$() were 40, VCNT$ becomes 53, controller is 40 and mainLayout is 52.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Stage.VCNT$() + 13;
            VOFF$controller = VCNT$ - 13;
            VOFF$ingredient = VCNT$ - 12;
            VOFF$onIngredientQuantityChanged = VCNT$ - 11;
            VOFF$brasavio$IngredientQuantityScreen$quantityUnits = VCNT$ - 10;
            VOFF$brasavio$IngredientQuantityScreen$saveBtn = VCNT$ - 9;
            VOFF$brasavio$IngredientQuantityScreen$closeBtn = VCNT$ - 8;
            VOFF$brasavio$IngredientQuantityScreen$ingredientLbl = VCNT$ - 7;
            VOFF$brasavio$IngredientQuantityScreen$ingredientName = VCNT$ - 6;
            VOFF$brasavio$IngredientQuantityScreen$amountLbl = VCNT$ - 5;
            VOFF$brasavio$IngredientQuantityScreen$amountTxt = VCNT$ - 4;
            VOFF$brasavio$IngredientQuantityScreen$unitLbl = VCNT$ - 3;
            VOFF$brasavio$IngredientQuantityScreen$unitCboBox = VCNT$ - 2;
            VOFF$brasavio$IngredientQuantityScreen$mainLayout = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of the slot count; it covers inherited slots as well as the local ones.
     */
    public int count$() {
        return VCNT$();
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
        // Bit 1 records controller as initialised, so applyDefaults$ will not store it again.
        VFLGS$0 |= 1;
        return $controller;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Controller> loc$controller() {
        // Each call wraps the current value in a new ObjectVariable. No code in this class copies
        // changes made on that wrapper back into the field, and the widget loc$ methods below work
        // the same way.
        return ObjectVariable.make($controller);
    }

    @PublicInitable
    @ScriptPrivate
    public RecipeIngredient get$ingredient() {
        return $ingredient;
    }

    @PublicInitable
    @ScriptPrivate
    public RecipeIngredient set$ingredient(RecipeIngredient value) {
        $ingredient = value;
        // Bit 2 marks ingredient as initialised.
        VFLGS$0 |= 2;
        return $ingredient;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<RecipeIngredient> loc$ingredient() {
        return ObjectVariable.make($ingredient);
    }

    @Public
    public Function1<Void, ? super IngredientQuantityScreenEvent> get$onIngredientQuantityChanged() {
        // A non-null location takes precedence over the field, which
        // loc$onIngredientQuantityChanged() clears when it creates the location.
        if (loc$onIngredientQuantityChanged != null) {
            return (Function1) loc$onIngredientQuantityChanged.get();
        }
        return $onIngredientQuantityChanged;
    }

    @Public
    public Function1<Void, ? super IngredientQuantityScreenEvent> set$onIngredientQuantityChanged(Function1<Void, ? super IngredientQuantityScreenEvent> value) {
        if (loc$onIngredientQuantityChanged != null) {
            // When the location exists, the write goes through it and its result is returned. Bit
            // 4 is set on both paths.
            value = (Function1) loc$onIngredientQuantityChanged.set(value);
            VFLGS$0 |= 4;
            return value;
        }
        $onIngredientQuantityChanged = value;
        VFLGS$0 |= 4;
        return $onIngredientQuantityChanged;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super IngredientQuantityScreenEvent>> loc$onIngredientQuantityChanged() {
        if (loc$onIngredientQuantityChanged != null) {
            return loc$onIngredientQuantityChanged;
        }
        // The new location is seeded with the field only if the callback was already set (bit 4);
        // otherwise it starts empty. The field is then nulled so the callback is held in one place
        // only.
        loc$onIngredientQuantityChanged = (VFLGS$0 & 4) != 0 ? ObjectVariable.make($onIngredientQuantityChanged)
                : ObjectVariable.make();
        $onIngredientQuantityChanged = null;
        return loc$onIngredientQuantityChanged;
    }

    @Def
    @ScriptPrivate
    public SequenceVariable<QuantityUnit> loc$brasavio$IngredientQuantityScreen$quantityUnits() {
        // Unlike the other variables, this one is stored as a SequenceVariable itself, so every
        // call returns the same object.
        return loc$brasavio$IngredientQuantityScreen$quantityUnits;
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$IngredientQuantityScreen$saveBtn() {
        return $brasavio$IngredientQuantityScreen$saveBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$IngredientQuantityScreen$saveBtn(Button value) {
        $brasavio$IngredientQuantityScreen$saveBtn = value;
        // Bit 0x10 is 1 << 4, matching saveBtn's position four slots after the first local one.
        // Each setter below uses the next bit, up to 0x1000 for mainLayout.
        VFLGS$0 |= 0x10;
        return $brasavio$IngredientQuantityScreen$saveBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$IngredientQuantityScreen$saveBtn() {
        return ObjectVariable.make($brasavio$IngredientQuantityScreen$saveBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$IngredientQuantityScreen$closeBtn() {
        return $brasavio$IngredientQuantityScreen$closeBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$IngredientQuantityScreen$closeBtn(Button value) {
        $brasavio$IngredientQuantityScreen$closeBtn = value;
        VFLGS$0 |= 0x20;
        return $brasavio$IngredientQuantityScreen$closeBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$IngredientQuantityScreen$closeBtn() {
        return ObjectVariable.make($brasavio$IngredientQuantityScreen$closeBtn);
    }

    @Def
    @ScriptPrivate
    public Label get$brasavio$IngredientQuantityScreen$ingredientLbl() {
        return $brasavio$IngredientQuantityScreen$ingredientLbl;
    }

    @Def
    @ScriptPrivate
    public Label set$brasavio$IngredientQuantityScreen$ingredientLbl(Label value) {
        $brasavio$IngredientQuantityScreen$ingredientLbl = value;
        VFLGS$0 |= 0x40;
        return $brasavio$IngredientQuantityScreen$ingredientLbl;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Label> loc$brasavio$IngredientQuantityScreen$ingredientLbl() {
        return ObjectVariable.make($brasavio$IngredientQuantityScreen$ingredientLbl);
    }

    @Def
    @ScriptPrivate
    public Label get$brasavio$IngredientQuantityScreen$ingredientName() {
        return $brasavio$IngredientQuantityScreen$ingredientName;
    }

    @Def
    @ScriptPrivate
    public Label set$brasavio$IngredientQuantityScreen$ingredientName(Label value) {
        $brasavio$IngredientQuantityScreen$ingredientName = value;
        VFLGS$0 |= 0x80;
        return $brasavio$IngredientQuantityScreen$ingredientName;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Label> loc$brasavio$IngredientQuantityScreen$ingredientName() {
        return ObjectVariable.make($brasavio$IngredientQuantityScreen$ingredientName);
    }

    @Def
    @ScriptPrivate
    public Label get$brasavio$IngredientQuantityScreen$amountLbl() {
        return $brasavio$IngredientQuantityScreen$amountLbl;
    }

    @Def
    @ScriptPrivate
    public Label set$brasavio$IngredientQuantityScreen$amountLbl(Label value) {
        $brasavio$IngredientQuantityScreen$amountLbl = value;
        VFLGS$0 |= 0x100;
        return $brasavio$IngredientQuantityScreen$amountLbl;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Label> loc$brasavio$IngredientQuantityScreen$amountLbl() {
        return ObjectVariable.make($brasavio$IngredientQuantityScreen$amountLbl);
    }

    @Def
    @ScriptPrivate
    public TextBox get$brasavio$IngredientQuantityScreen$amountTxt() {
        return $brasavio$IngredientQuantityScreen$amountTxt;
    }

    @Def
    @ScriptPrivate
    public TextBox set$brasavio$IngredientQuantityScreen$amountTxt(TextBox value) {
        $brasavio$IngredientQuantityScreen$amountTxt = value;
        VFLGS$0 |= 0x200;
        return $brasavio$IngredientQuantityScreen$amountTxt;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<TextBox> loc$brasavio$IngredientQuantityScreen$amountTxt() {
        return ObjectVariable.make($brasavio$IngredientQuantityScreen$amountTxt);
    }

    @Def
    @ScriptPrivate
    public Label get$brasavio$IngredientQuantityScreen$unitLbl() {
        return $brasavio$IngredientQuantityScreen$unitLbl;
    }

    @Def
    @ScriptPrivate
    public Label set$brasavio$IngredientQuantityScreen$unitLbl(Label value) {
        $brasavio$IngredientQuantityScreen$unitLbl = value;
        VFLGS$0 |= 0x400;
        return $brasavio$IngredientQuantityScreen$unitLbl;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Label> loc$brasavio$IngredientQuantityScreen$unitLbl() {
        return ObjectVariable.make($brasavio$IngredientQuantityScreen$unitLbl);
    }

    @Def
    @ScriptPrivate
    public ComboBox get$brasavio$IngredientQuantityScreen$unitCboBox() {
        return $brasavio$IngredientQuantityScreen$unitCboBox;
    }

    @Def
    @ScriptPrivate
    public ComboBox set$brasavio$IngredientQuantityScreen$unitCboBox(ComboBox value) {
        $brasavio$IngredientQuantityScreen$unitCboBox = value;
        VFLGS$0 |= 0x800;
        return $brasavio$IngredientQuantityScreen$unitCboBox;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ComboBox> loc$brasavio$IngredientQuantityScreen$unitCboBox() {
        return ObjectVariable.make($brasavio$IngredientQuantityScreen$unitCboBox);
    }

    @Def
    @ScriptPrivate
    public VBox get$brasavio$IngredientQuantityScreen$mainLayout() {
        return $brasavio$IngredientQuantityScreen$mainLayout;
    }

    @Def
    @ScriptPrivate
    public VBox set$brasavio$IngredientQuantityScreen$mainLayout(VBox value) {
        $brasavio$IngredientQuantityScreen$mainLayout = value;
        VFLGS$0 |= 0x1000;
        return $brasavio$IngredientQuantityScreen$mainLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<VBox> loc$brasavio$IngredientQuantityScreen$mainLayout() {
        return ObjectVariable.make($brasavio$IngredientQuantityScreen$mainLayout);
    }

    @Override
    public boolean isInitialized$(int varNum) {
        // localNum is the position among this class's own variables; a negative value means an
        // inherited slot, which Stage answers. For example, amountTxt at VCNT$ - 4 gives localNum
        // 9 and tests bit 0x200, the bit its setter sets.
        int localNum = varNum - (VCNT$ - 13);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        // Masking to 0..31 keeps the shift inside an int, and all thirteen locals fit in one flag
        // word.
        int bit = localNum & 0x1f;
        int flags = VFLGS$0;
        return (flags & 1 << bit) != 0;
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Subtracting VCNT$ turns the local slots into -13 (controller) through -1 (mainLayout);
        // any other number belongs to Stage.
        switch (varNum - VCNT$) {
            case -13:
                // An unset public-init variable is stored again through its own setter. This keeps
                // its current value and marks it initialised.
                if ((VFLGS$0 & 1) == 0) {
                    set$controller($controller);
                }
                return;
            case -12:
                if ((VFLGS$0 & 2) == 0) {
                    set$ingredient($ingredient);
                }
                return;
            case -11:
                if ((VFLGS$0 & 4) == 0) {
                    // When a location already exists, its own default is applied instead of
                    // writing the field.
                    if (loc$onIngredientQuantityChanged != null) {
                        loc$onIngredientQuantityChanged.setDefault();
                    } else {
                        set$onIngredientQuantityChanged($onIngredientQuantityChanged);
                    }
                }
                return;
            case -10:
                {
                    // The controller is asked for "All quantity units" with a one-element sequence
                    // holding null as the argument; without a controller, the list stays empty.
                    // This slot precedes the combo box slot, which reads the list.
                    loc$brasavio$IngredientQuantityScreen$quantityUnits()
                            .setAsSequence(get$controller() != null
                            ? get$controller()
                            .performAction("All quantity units",
                            Sequences.singleton(TypeInfo.getTypeInfo(), (Object) null))
                            : TypeInfo.getTypeInfo().emptySequence);
                    return;
                }
            case -9:
                {
                    // Each widget is made with the dummy constructor and set up slot by slot. In
                    // the Button map, code 1 sets the text, code 2 sets the action, and every
                    // other slot takes its own default before complete$ finishes the button.
                    Button saveButton = new Button(true);
                    saveButton.addTriggers$();
                    int count = saveButton.count$();
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int index = 0; index < count; index++) {
                        switch (map[index]) {
                            case 1:
                                {
                                    saveButton.set$text("Save");
                                    break;
                                }
                            case 2:
                                {
                                    saveButton.set$action(new Function0<Void>() {
                                        public Void invoke() {
                                            // Pressing Save runs the full sequence: validate,
                                            // store, notify and close.
                                            IngredientQuantityScreen.this.saveIngredientQuantity();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                saveButton.applyDefaults$(index);
                                break;
                        }
                    }
                    saveButton.complete$();
                    set$brasavio$IngredientQuantityScreen$saveBtn(saveButton);
                    return;
                }
            case -8:
                {
                    // Built the same way as the Save button, but its action only closes the window
                    // and leaves the ingredient unchanged.
                    Button closeButton = new Button(true);
                    closeButton.addTriggers$();
                    int count = closeButton.count$();
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int index = 0; index < count; index++) {
                        switch (map[index]) {
                            case 1:
                                {
                                    closeButton.set$text("Close");
                                    break;
                                }
                            case 2:
                                {
                                    closeButton.set$action(new Function0<Void>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void closeWindow() {
                                            IngredientQuantityScreen.this.close();
                                        }

                                        public Void invoke() {
                                            closeWindow();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                closeButton.applyDefaults$(index);
                                break;
                        }
                    }
                    closeButton.complete$();
                    set$brasavio$IngredientQuantityScreen$closeBtn(closeButton);
                    return;
                }
            case -7:
                {
                    // A label sets only its text slot, so the loop compares each index with
                    // Label.VOFF$text directly instead of using a map.
                    Label ingredientLabel = new Label(true);
                    ingredientLabel.addTriggers$();
                    int count = ingredientLabel.count$();
                    int textOffset = Label.VOFF$text;
                    for (int index = 0; index < count; index++) {
                        if (index == textOffset) {
                            ingredientLabel.set$text("Ingredient:");
                        } else {
                            ingredientLabel.applyDefaults$(index);
                        }
                    }
                    ingredientLabel.complete$();
                    set$brasavio$IngredientQuantityScreen$ingredientLbl(ingredientLabel);
                    return;
                }
            case -6:
                {
                    Label nameLabel = new Label(true);
                    nameLabel.addTriggers$();
                    int count = nameLabel.count$();
                    int textOffset = Label.VOFF$text;
                    for (int index = 0; index < count; index++) {
                        if (index == textOffset) {
                            // The name is read once at build time: the ingredient, then its
                            // getIngredient1 result, then getName. A null at either step leaves
                            // the label text null.
                            Ingredient baseIngredient = get$ingredient() != null ? get$ingredient().getIngredient1()
                                    : null;
                            nameLabel.set$text(baseIngredient != null ? baseIngredient.getName() : null);
                        } else {
                            nameLabel.applyDefaults$(index);
                        }
                    }
                    nameLabel.complete$();
                    set$brasavio$IngredientQuantityScreen$ingredientName(nameLabel);
                    return;
                }
            case -5:
                {
                    Label amountLabel = new Label(true);
                    amountLabel.addTriggers$();
                    int count = amountLabel.count$();
                    int textOffset = Label.VOFF$text;
                    for (int index = 0; index < count; index++) {
                        if (index == textOffset) {
                            amountLabel.set$text("Amount:");
                        } else {
                            amountLabel.applyDefaults$(index);
                        }
                    }
                    amountLabel.complete$();
                    set$brasavio$IngredientQuantityScreen$amountLbl(amountLabel);
                    return;
                }
            case -4:
                {
                    TextBox amountBox = new TextBox(true);
                    amountBox.addTriggers$();
                    int count = amountBox.count$();
                    int textOffset = TextBox.VOFF$text;
                    for (int index = 0; index < count; index++) {
                        if (index == textOffset) {
                            // The box starts with the current quantity as text through
                            // String.valueOf, so 2.0 shows as "2.0"; with no ingredient it shows
                            // "0.0".
                            amountBox.set$text(String.valueOf(get$ingredient() != null
                                    ? get$ingredient().getQuantity() : 0.0));
                        } else {
                            amountBox.applyDefaults$(index);
                        }
                    }
                    amountBox.complete$();
                    set$brasavio$IngredientQuantityScreen$amountTxt(amountBox);
                    return;
                }
            case -3:
                {
                    Label unitLabel = new Label(true);
                    unitLabel.addTriggers$();
                    int count = unitLabel.count$();
                    int textOffset = Label.VOFF$text;
                    for (int index = 0; index < count; index++) {
                        if (index == textOffset) {
                            unitLabel.set$text("Unit:");
                        } else {
                            unitLabel.applyDefaults$(index);
                        }
                    }
                    unitLabel.complete$();
                    set$brasavio$IngredientQuantityScreen$unitLbl(unitLabel);
                    return;
                }
            case -2:
                {
                    ComboBox unitBox = new ComboBox(true);
                    unitBox.addTriggers$();
                    int count = unitBox.count$();
                    int itemsOffset = ComboBox.VOFF$items;
                    for (int index = 0; index < count; index++) {
                        if (index == itemsOffset) {
                            // The items are replaced by a fresh sequence of strings built from
                            // quantityUnits, so the box holds names rather than QuantityUnit
                            // objects. Saving maps the chosen name back through the controller.
                            SequenceVariable items = unitBox.loc$items();
                            // one entry per quantity unit, showing its unit name
                            ObjectArraySequence<String> unitNames = new ObjectArraySequence(TypeInfo.String);
                            Sequence<? extends QuantityUnit> units = loc$brasavio$IngredientQuantityScreen$quantityUnits()
                                    .getAsSequence();
                            int unitCount = Sequences.size(units);
                            for (int unitIndex = 0; unitIndex < unitCount; unitIndex++) {
                                QuantityUnit unit = (QuantityUnit) units.get(unitIndex);
                                unitNames.add(unit != null ? unit.getUnit() : null);
                            }
                            items.setAsSequence(unitNames);
                        } else {
                            unitBox.applyDefaults$(index);
                        }
                    }
                    unitBox.complete$();
                    set$brasavio$IngredientQuantityScreen$unitCboBox(unitBox);
                    return;
                }
            case -1:
                {
                    // The layout is shifted 5 to the right and holds four rows: ingredient name,
                    // amount, unit and buttons. It reuses widgets already stored in this screen's
                    // fields, which is why its slot comes after all of them.
                    VBox layout = new VBox(true);
                    layout.addTriggers$();
                    int count = layout.count$();
                    short[] map = GETMAP$javafx$scene$layout$VBox();
                    for (int index = 0; index < count; index++) {
                        switch (map[index]) {
                            case 1:
                                {
                                    layout.set$translateX(5.0F);
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable content = layout.loc$content();
                                    ObjectArraySequence<Node> rows = new ObjectArraySequence(4,
                                            TypeInfo.getTypeInfo());
                                    // Each of the first three rows sets nodeVPos to CENTER (code
                                    // 1) and sets its content (code 2) to a label followed by its
                                    // value widget.
                                    HBox ingredientRow = new HBox(true);
                                    ingredientRow.addTriggers$();
                                    int ingredientRowCount = ingredientRow.count$();
                                    short[] ingredientRowMap = GETMAP$javafx$scene$layout$HBox();
                                    for (int rowIndex = 0; rowIndex < ingredientRowCount; rowIndex++) {
                                        switch (ingredientRowMap[rowIndex]) {
                                            case 1:
                                                {
                                                    ingredientRow.set$nodeVPos(VPos.CENTER);
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    SequenceVariable rowContent = ingredientRow.loc$content();
                                                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(2,
                                                            TypeInfo.getTypeInfo());
                                                    nodes.add(get$brasavio$IngredientQuantityScreen$ingredientLbl());
                                                    nodes.add(get$brasavio$IngredientQuantityScreen$ingredientName());
                                                    rowContent.setAsSequence(nodes);
                                                    break;
                                                }
                                            default:
                                                ingredientRow.applyDefaults$(rowIndex);
                                                break;
                                        }
                                    }
                                    ingredientRow.complete$();
                                    rows.add(ingredientRow);
                                    HBox amountRow = new HBox(true);
                                    amountRow.addTriggers$();
                                    int amountRowCount = amountRow.count$();
                                    short[] amountRowMap = GETMAP$javafx$scene$layout$HBox();
                                    for (int rowIndex = 0; rowIndex < amountRowCount; rowIndex++) {
                                        switch (amountRowMap[rowIndex]) {
                                            case 1:
                                                {
                                                    amountRow.set$nodeVPos(VPos.CENTER);
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    SequenceVariable rowContent = amountRow.loc$content();
                                                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(2,
                                                            TypeInfo.getTypeInfo());
                                                    nodes.add(get$brasavio$IngredientQuantityScreen$amountLbl());
                                                    nodes.add(get$brasavio$IngredientQuantityScreen$amountTxt());
                                                    rowContent.setAsSequence(nodes);
                                                    break;
                                                }
                                            default:
                                                amountRow.applyDefaults$(rowIndex);
                                                break;
                                        }
                                    }
                                    amountRow.complete$();
                                    rows.add(amountRow);
                                    HBox unitRow = new HBox(true);
                                    unitRow.addTriggers$();
                                    int unitRowCount = unitRow.count$();
                                    short[] unitRowMap = GETMAP$javafx$scene$layout$HBox();
                                    for (int rowIndex = 0; rowIndex < unitRowCount; rowIndex++) {
                                        switch (unitRowMap[rowIndex]) {
                                            case 1:
                                                {
                                                    unitRow.set$nodeVPos(VPos.CENTER);
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    SequenceVariable rowContent = unitRow.loc$content();
                                                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(2,
                                                            TypeInfo.getTypeInfo());
                                                    nodes.add(get$brasavio$IngredientQuantityScreen$unitLbl());
                                                    nodes.add(get$brasavio$IngredientQuantityScreen$unitCboBox());
                                                    rowContent.setAsSequence(nodes);
                                                    break;
                                                }
                                            default:
                                                unitRow.applyDefaults$(rowIndex);
                                                break;
                                        }
                                    }
                                    unitRow.complete$();
                                    rows.add(unitRow);
                                    HBox buttonRow = new HBox(true);
                                    buttonRow.addTriggers$();
                                    int buttonRowCount = buttonRow.count$();
                                    short[] buttonRowMap = GETMAP$javafx$scene$layout$HBox();
                                    // The button row has no case 1, so its nodeVPos keeps the
                                    // default. Instead it sets content, spacing 5 (code 3) and a
                                    // downward shift of 25 (code 4).
                                    for (int rowIndex = 0; rowIndex < buttonRowCount; rowIndex++) {
                                        switch (buttonRowMap[rowIndex]) {
                                            case 2:
                                                {
                                                    SequenceVariable rowContent = buttonRow.loc$content();
                                                    ObjectArraySequence<Node> nodes = new ObjectArraySequence(2,
                                                            TypeInfo.getTypeInfo());
                                                    nodes.add(get$brasavio$IngredientQuantityScreen$saveBtn());
                                                    nodes.add(get$brasavio$IngredientQuantityScreen$closeBtn());
                                                    rowContent.setAsSequence(nodes);
                                                    break;
                                                }
                                            case 3:
                                                {
                                                    buttonRow.set$spacing(5.0F);
                                                    break;
                                                }
                                            case 4:
                                                {
                                                    buttonRow.set$translateY(25.0F);
                                                    break;
                                                }
                                            default:
                                                buttonRow.applyDefaults$(rowIndex);
                                                break;
                                        }
                                    }
                                    buttonRow.complete$();
                                    rows.add(buttonRow);
                                    // The four rows become the VBox content only after every row
                                    // has been completed.
                                    content.setAsSequence(rows);
                                    break;
                                }
                            default:
                                layout.applyDefaults$(index);
                                break;
                        }
                    }
                    layout.complete$();
                    set$brasavio$IngredientQuantityScreen$mainLayout(layout);
                    return;
                }
            default:
                super.applyDefaults$(varNum);
                return;
        }
    }

    @Override
    public Location loc$(int varNum) {
        // This uses the same slot numbering as applyDefaults$: -13 to -1 go to this class's
        // location accessors, and other numbers go to Stage.
        switch (varNum - VCNT$) {
            case -13:
                return loc$controller();
            case -12:
                return loc$ingredient();
            case -11:
                return loc$onIngredientQuantityChanged();
            case -10:
                return loc$brasavio$IngredientQuantityScreen$quantityUnits();
            case -9:
                return loc$brasavio$IngredientQuantityScreen$saveBtn();
            case -8:
                return loc$brasavio$IngredientQuantityScreen$closeBtn();
            case -7:
                return loc$brasavio$IngredientQuantityScreen$ingredientLbl();
            case -6:
                return loc$brasavio$IngredientQuantityScreen$ingredientName();
            case -5:
                return loc$brasavio$IngredientQuantityScreen$amountLbl();
            case -4:
                return loc$brasavio$IngredientQuantityScreen$amountTxt();
            case -3:
                return loc$brasavio$IngredientQuantityScreen$unitLbl();
            case -2:
                return loc$brasavio$IngredientQuantityScreen$unitCboBox();
            case -1:
                return loc$brasavio$IngredientQuantityScreen$mainLayout();
            default:
                return super.loc$(varNum);
        }
    }

    public static short[] GETMAP$javafx$scene$control$Button() {
        // Built on first use and then cached. The table is sized by Button.VCNT$(), so it has an
        // entry for every button slot, and it marks only text and action.
        return MAP$javafx$scene$control$Button == null
                ? (MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(),
                new int[]{Button.VOFF$text, Button.VOFF$action})) : MAP$javafx$scene$control$Button;
    }

    public static short[] GETMAP$javafx$scene$layout$VBox() {
        // The VBox table marks only translateX and content, matching codes 1 and 2 in the layout
        // loop.
        return MAP$javafx$scene$layout$VBox == null
                ? (MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(),
                new int[]{VBox.VOFF$translateX, VBox.VOFF$content})) : MAP$javafx$scene$layout$VBox;
    }

    public static short[] GETMAP$javafx$scene$layout$HBox() {
        // One HBox table serves all four rows. Its listed slots are nodeVPos, content, spacing and
        // translateY, matching codes 1 to 4 in the row loops.
        return MAP$javafx$scene$layout$HBox == null
                ? (MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(),
                new int[]{HBox.VOFF$nodeVPos, HBox.VOFF$content, HBox.VOFF$spacing, HBox.VOFF$translateY}))
                : MAP$javafx$scene$layout$HBox;
    }

    public void initialize$() {
        // The order matters: triggers first, then defaults, then complete$. saveIngredientQuantity
        // runs the same three steps on its event.
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public IngredientQuantityScreen() {
        // The no-argument constructor allocates the window and then initialises it fully.
        this(false);
        initialize$();
    }

    public IngredientQuantityScreen(boolean dummy) {
        // The boolean constructor only allocates; the caller must run the init phases, the same
        // pattern applyDefaults$ follows for the widgets it creates.
        super(dummy);
    }

    @Override
    public void userInit$() {
        super.userInit$();
        // The window is fixed at 800 by 600. The scene's content slot receives the main layout, so
        // mainLayout must already be built when this runs.
        set$width(800.0F);
        set$height(600.0F);
        Scene scene = new Scene(true);
        scene.addTriggers$();
        int count = scene.count$();
        int contentOffset = Scene.VOFF$content;
        for (int index = 0; index < count; index++) {
            if (index == contentOffset) {
                SequenceVariable content = scene.loc$content();
                ObjectArraySequence<Node> nodes = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                nodes.add(get$brasavio$IngredientQuantityScreen$mainLayout());
                content.setAsSequence(nodes);
            } else {
                scene.applyDefaults$(index);
            }
        }
        scene.complete$();
        set$scene(scene);
    }

    @Override
    public void postInit$() {
        super.postInit$();
        // preselect the combo box entry matching the ingredient's current unit
        int nextIndex = 0;
        // The combo box items are read back as a sequence; without a combo box the list is empty
        // and nothing gets selected.
        Sequence<? extends Object> items = get$brasavio$IngredientQuantityScreen$unitCboBox() != null
                ? get$brasavio$IngredientQuantityScreen$unitCboBox().loc$items().getAsSequence()
                : TypeInfo.getTypeInfo().emptySequence;
        int position = 0;
        int size = Sequences.size(items);
        while (position < size) {
            // nextIndex advances once per visited item, in step with position, so it holds the
            // index being tested. With items "g", "kg", "ml" and unit "kg", index 0 fails, index 1
            // matches and selectItem(1) is called.
            int indexOfItem = nextIndex++;
            Object item = items.get(position);
            // An ingredient with no unit is compared by a null name. If no item matches, the
            // selection is left as the combo box set it.
            QuantityUnit currentUnit = get$ingredient() != null ? get$ingredient().getQuantityunit() : null;
            if (!Checks.equals(item, currentUnit != null ? currentUnit.getUnit() : null)) {
                position++;
                continue;
            }
            if (get$brasavio$IngredientQuantityScreen$unitCboBox() != null) {
                get$brasavio$IngredientQuantityScreen$unitCboBox().selectItem(indexOfItem);
            }
            break;
        }
    }

    /**
     * This is the public event that is passed to the callback
     * when the user saves the quantity value.
     */
    @Static
    @Public
    public static class IngredientQuantityScreenEvent extends FXBase implements FXObject {
        public static int VCNT$ = -1;
        public static int VOFF$changedIngredient = 0;
        int VFLGS$0 = 0;
        @Def
        @PublicReadable
        @ScriptPrivate
        @SourceName("changedIngredient")
        public RecipeIngredient $changedIngredient = null;
        /**
         * The screen that raised the event. The constructor sets it, and the changedIngredient
         * default reads it.
         */
        public IngredientQuantityScreen accessOuterField$;

        /**
         * The event's slot count is FXBase's slots plus one for changedIngredient, computed on the
         * first call.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 1;
                VOFF$changedIngredient = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        @Def
        @PublicReadable
        @ScriptPrivate
        public RecipeIngredient get$changedIngredient() {
            return $changedIngredient;
        }

        @Def
        @PublicReadable
        @ScriptPrivate
        public RecipeIngredient set$changedIngredient(RecipeIngredient value) {
            $changedIngredient = value;
            VFLGS$0 |= 1;
            return $changedIngredient;
        }

        @Def
        @PublicReadable
        @ScriptPrivate
        public ObjectVariable<RecipeIngredient> loc$changedIngredient() {
            return ObjectVariable.make($changedIngredient);
        }

        @Override
        public boolean isInitialized$(int varNum) {
            // localNum 0 is changedIngredient, tested with bit 1; negative numbers go to FXBase.
            int localNum = varNum - (VCNT$ - 1);
            if (localNum < 0) {
                return super.isInitialized$(varNum);
            }
            int bit = localNum & 0x1f;
            int flags = VFLGS$0;
            return (flags & 1 << bit) != 0;
        }

        @Override
        public void applyDefaults$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    {
                        // This needs accessOuterField$, which the constructor assigns before any
                        // init phase can run. It copies the screen's ingredient reference.
                        set$changedIngredient(accessOuter$().get$ingredient());
                        return;
                    }
                default:
                    super.applyDefaults$(varNum);
                    return;
            }
        }

        @Override
        public Location loc$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return loc$changedIngredient();
                default:
                    return super.loc$(varNum);
            }
        }

        /**
         * saveIngredientQuantity does not call this; it runs the same three steps itself.
         */
        public void initialize$() {
            addTriggers$();
            applyDefaults$();
            complete$();
        }

        public IngredientQuantityScreen accessOuter$() {
            return accessOuterField$;
        }

        /**
         * This constructor stores the outer screen but does no initialisation; the caller runs the
         * phases.
         */
        public IngredientQuantityScreenEvent(IngredientQuantityScreen accessOuterField$, boolean dummy) {
            super(dummy);
            this.accessOuterField$ = accessOuterField$;
        }
    }

    /**
     * Computes bound values: an ingredient's name, or a recipe ingredient's ingredient.
     */
    private static class _SBECL<T> extends SBECL<T> {
        /**
         * id selects the computation. 0 pushes the name of the Ingredient held by arg$0, and 1
         * pushes a RecipeIngredient's getIngredient1 result. A null value yields null, and any
         * other id pushes nothing.
         */
        public void compute() {
            switch (id) {
                case 0:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Ingredient) ((ObjectLocation) arg$0).get()).getName() : null);
                    break;
                case 1:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((RecipeIngredient) ((ObjectLocation) arg$0).get()).getIngredient1() : null);
                    break;
                default:
                    break;
            }
        }

        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }
}
