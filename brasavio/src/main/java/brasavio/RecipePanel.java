/*
 * Builds a recipe editor on the FX runtime's slot model, where every variable has an offset, a bit
 * in VFLGS$0 and a case in applyDefaults$ and in loc$. applyDefaults$ creates the five input
 * fields and reads mainScreen to fill the category and cook method lists. userInit$ places the
 * fields in labeled rows above a row of four buttons and hands that layout to the skin, and
 * postInit$ fills the fields through refresh. The buttons call saveRecipe, openRecipeScreen and
 * close, which reach the data only through the main screen's controller and its named actions. A
 * binding on loc$recipe keeps Steps and Ingredients disabled until a recipe is set.
 */
package brasavio;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanConstant;
import com.sun.javafx.runtime.location.BooleanLocation;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import brasavio.control.ComboBox;

import draletra.database.Category;
import draletra.database.CookMethod;
import draletra.database.Recipe;

import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Control;
import javafx.scene.control.Label;
import javafx.scene.control.TextBox;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

/**
 * Shows one recipe for editing in the main window, in place of the summary table. Without a
 * recipe the panel edits a new one, which its first save adds. userInit$ gives it a
 * RecipePanelSkin whose node is the panel's layout.
 */
@Public
public class RecipePanel extends Control implements FXObject {
    /**
     * Stays -1 until VCNT$() runs; the offsets below are local positions 0 to 6 until then.
     */
    public static int VCNT$ = -1;
    /**
     * VCNT$() rewrites each offset to an absolute slot after Control's. loc$, applyDefaults$ and
     * isInitialized$ find these variables by subtracting VCNT$, so all three depend on the order
     * of these seven.
     */
    public static int VOFF$mainScreen = 0;
    public static int VOFF$recipe = 1;
    public static int VOFF$brasavio$RecipePanel$nameTxt = 2;
    public static int VOFF$brasavio$RecipePanel$authorTxt = 3;
    public static int VOFF$brasavio$RecipePanel$categoryCboBox = 4;
    public static int VOFF$brasavio$RecipePanel$cookMethodCboBox = 5;
    public static int VOFF$brasavio$RecipePanel$difficultyCboBox = 6;
    /**
     * One bit per local variable, in offset order: 1 mainScreen, 2 recipe, 4 nameTxt up to 0x40
     * difficultyCboBox.
     */
    int VFLGS$0 = 0;
    /**
     * Gives the panel its controller, its category list and its difficulty texts. Every use in
     * this class checks it for null first.
     */
    @Public
    @SourceName("mainScreen")
    public MainScreen $mainScreen = null;
    /**
     * Null while the panel edits a new recipe. The first save sets it, which enables the Steps
     * and Ingredients buttons bound to it.
     */
    @Public
    @SourceName("recipe")
    public ObjectVariable<Recipe> loc$recipe = ObjectVariable.make();
    /**
     * applyDefaults$ builds it at slot -5 with makeTextBox. When its text is empty, saveRecipe
     * returns without storing anything.
     */
    @Def
    @ScriptPrivate
    @SourceName("nameTxt")
    public TextBox $brasavio$RecipePanel$nameTxt = null;
    @Def
    @ScriptPrivate
    @SourceName("authorTxt")
    public TextBox $brasavio$RecipePanel$authorTxt = null;
    /**
     * Its items are the names of mainScreen's categories, read once when this slot's default runs.
     * saveRecipe turns the selected name back into a Category through the controller.
     */
    @Def
    @ScriptPrivate
    @SourceName("categoryCboBox")
    public ComboBox $brasavio$RecipePanel$categoryCboBox = null;
    /**
     * Its items come from the controller's "All cook methods" action when this slot's default
     * runs. saveRecipe looks the selected name up again with "Get cook method".
     */
    @Def
    @ScriptPrivate
    @SourceName("cookMethodCboBox")
    public ComboBox $brasavio$RecipePanel$cookMethodCboBox = null;
    /**
     * Its items are Easy, Medium and Hard. The selected index plus one is the difficulty that gets
     * stored.
     */
    @Def
    @ScriptPrivate
    @SourceName("difficultyCboBox")
    public ComboBox $brasavio$RecipePanel$difficultyCboBox = null;
    /**
     * The GETMAP$ methods fill these on first use, and every panel shares them. Each one maps a
     * slot of the named class to the case number its setup switch uses; any other slot falls to
     * the default case.
     */
    static short[] MAP$javafx$scene$control$Button;
    static short[] MAP$javafx$scene$layout$HBox;
    static short[] MAP$javafx$scene$layout$VBox;

    /**
     * Copies the fields into the recipe and stores it. A new recipe is added and handed to the
     * main screen; an existing one is updated. Category and cook method are looked up by the
     * selected names, and the difficulty is the selected position plus one (1 Easy, 2 Medium,
     * 3 Hard). With an empty name nothing is saved.
     */
    @ScriptPrivate
    public void saveRecipe() {
        // Both a missing text box and an empty text stop here, before the controller is asked
        // anything or a Recipe is created.
        String name = get$brasavio$RecipePanel$nameTxt() != null ? get$brasavio$RecipePanel$nameTxt().get$text() : null;
        if (name == null || name.equals("")) {
            return;
        }
        Controller controller = get$mainScreen() != null ? get$mainScreen().get$controller() : null;
        // A fresh Recipe is made only while recipe is null. Both kinds get their fields set the
        // same way, and the test of recipe further down decides whether to add or update.
        Recipe recipe = get$recipe() != null ? get$recipe() : new Recipe();
        recipe.setName(name);
        String author = get$brasavio$RecipePanel$authorTxt() != null ? get$brasavio$RecipePanel$authorTxt().get$text() : null;
        // An empty author is no author, which the main screen shows as "No author".
        recipe.setAuthor(Checks.isNull(author) ? null : author);
        // The selected name goes into a one-item sequence, which is the argument form
        // performAction takes.
        Sequence<? extends Object> categoryName = Sequences.singleton(TypeInfo.getTypeInfo(),
                get$brasavio$RecipePanel$categoryCboBox() != null
                ? get$brasavio$RecipePanel$categoryCboBox().getSelectedItem() : null);
        // Element 0 of the action's result is cast to Category. For example, selecting "Soups"
        // passes ["Soups"] and stores whatever Category the controller returns first.
        recipe.setCategory((Category) (controller != null ? controller.performAction("Get category", categoryName)
                : TypeInfo.getTypeInfo().emptySequence).get(0));
        Sequence<? extends Object> cookMethodName = Sequences.singleton(TypeInfo.getTypeInfo(),
                get$brasavio$RecipePanel$cookMethodCboBox() != null
                ? get$brasavio$RecipePanel$cookMethodCboBox().getSelectedItem() : null);
        // This is the same lookup as for the category, with the cook method name and the "Get cook
        // method" action.
        recipe.setCookmethod((CookMethod) (controller != null ? controller.performAction("Get cook method", cookMethodName)
                : TypeInfo.getTypeInfo().emptySequence).get(0));
        // A missing combo box counts as index 0, which gives difficulty 1. Selecting Hard, at
        // index 2, stores 3.
        recipe.setDifficulty((get$brasavio$RecipePanel$difficultyCboBox() != null
                ? get$brasavio$RecipePanel$difficultyCboBox().getSelectedIndex() : 0) + 1);
        // This reads the variable, not the local, so a Recipe created above still counts as new
        // here.
        if (get$recipe() == null) {
            if (controller != null) {
                controller.performAction("Add record", Sequences.singleton(TypeInfo.getTypeInfo(), recipe));
            }
            if (get$mainScreen() != null) {
                // The main screen receives the recipe after the controller has been asked to add
                // it.
                get$mainScreen().addRecipe(recipe);
            }
            // From now on the panel edits the stored recipe, so the next save updates it.
            set$recipe(recipe);
        } else if (controller != null) {
            // The existing recipe was changed in place above, and this asks the controller to
            // store those changes.
            controller.performAction("Update record", Sequences.singleton(TypeInfo.getTypeInfo(), recipe));
        }
    }

    /**
     * Shows the recipe's current values again. With no recipe the fields keep what they hold.
     */
    @Public
    public void refresh() {
        Recipe recipe = get$recipe();
        if (recipe == null) {
            return;
        }
        // The name goes to RecipeNameUpdater, together with this panel and a new ObjectVariable
        // holding the name, and invoke runs at once. The other fields below are set directly.
        new RecipeNameUpdater(this, ObjectVariable.make(recipe.getName())).invoke();
        if (get$brasavio$RecipePanel$authorTxt() != null) {
            // A null author shows as an empty box, which saveRecipe in turn stores back as null.
            get$brasavio$RecipePanel$authorTxt().set$text(recipe.getAuthor() != null ? recipe.getAuthor() : "");
        }
        Category category = recipe.getCategory();
        if (category != null && get$brasavio$RecipePanel$categoryCboBox() != null) {
            // A recipe without a category keeps whatever the combo box already shows. The cook
            // method below works the same way.
            get$brasavio$RecipePanel$categoryCboBox().selectItem(category.getName());
        }
        CookMethod cookMethod = recipe.getCookmethod();
        if (cookMethod != null && get$brasavio$RecipePanel$cookMethodCboBox() != null) {
            get$brasavio$RecipePanel$cookMethodCboBox().selectItem(cookMethod.getName());
        }
        // The difficulty items are the texts the main screen shows for 1, 2 and 3.
        if (get$mainScreen() != null && get$brasavio$RecipePanel$difficultyCboBox() != null) {
            // For example, difficulty 2 becomes the main screen's text for 2, and selectItem looks
            // for that text among Easy, Medium and Hard.
            get$brasavio$RecipePanel$difficultyCboBox().selectItem(get$mainScreen().getDifficulty(recipe.getDifficulty()));
        }
    }

    /**
     * Closes this recipe's steps and ingredients windows and gives the main window its table
     * back. The table is filtered again so that it shows the recipe's saved values.
     */
    @Public
    public void close() {
        Controller controller = get$mainScreen() != null ? get$mainScreen().get$controller() : null;
        if (controller != null) {
            // Both screens are asked to close by the names openRecipeScreen gets from the Steps
            // and Ingredients buttons, whether or not they were opened.
            controller.closeScreen("Steps");
            controller.closeScreen("Recipe Ingredients");
        }
        if (get$mainScreen() != null) {
            // Setting showSummaryTbl to true shows the table again in place of this panel.
            get$mainScreen().set$showSummaryTbl(true);
            get$mainScreen().filterRecipesByCategory();
        }
    }

    /**
     * Opens the named screen ("Steps" or "Recipe Ingredients") for the saved recipe.
     */
    @ScriptPrivate
    public void openRecipeScreen(String screenName) {
        if (get$mainScreen() != null && get$mainScreen().get$controller() != null) {
            // The recipe goes as a one-item sequence. The buttons that call this are disabled
            // while recipe is null.
            get$mainScreen().get$controller().openScreen(screenName, Sequences.singleton(TypeInfo.getTypeInfo(), get$recipe()));
        }
    }

    @ScriptPrivate
    public TextBox makeTextBox() {
        // This follows the same steps initialize$ runs for this panel: addTriggers$, then each
        // slot in order, then complete$. Columns is set to 30 in place of its default.
        TextBox textBox = new TextBox(true);
        textBox.addTriggers$();
        int count = textBox.count$();
        int columnsOffset = TextBox.VOFF$columns;
        for (int index = 0; index < count; index++) {
            if (index == columnsOffset) {
                textBox.set$columns(30.0F);
            } else {
                textBox.applyDefaults$(index);
            }
        }
        textBox.complete$();
        return textBox;
    }

    /**
     * A combo box listing the given names. It selects the first one when it is built. Its id
     * tells it from the other combo boxes of the panel.
     */
    @ScriptPrivate
    public ComboBox makeComboBox(String id, Sequence<? extends String> names) {
        // Raises the sharing count of names before it becomes the items, the same step makeHBox
        // takes for its nodes.
        names.incrementSharing();
        ComboBox comboBox = new ComboBox(true);
        comboBox.addTriggers$();
        int count = comboBox.count$();
        int itemsOffset = ComboBox.VOFF$items;
        int idOffset = ComboBox.VOFF$id;
        for (int index = 0; index < count; index++) {
            if (index == itemsOffset) {
                comboBox.loc$items().setAsSequence(names);
            } else if (index == idOffset) {
                comboBox.set$id(id);
            } else {
                comboBox.applyDefaults$(index);
            }
        }
        comboBox.complete$();
        return comboBox;
    }

    /**
     * A row holding a label and the field it names.
     */
    @ScriptPrivate
    public HBox makeRow(String labelText, Node field) {
        Label label = new Label(true);
        label.addTriggers$();
        int labelCount = label.count$();
        int textOffset = Label.VOFF$text;
        for (int index = 0; index < labelCount; index++) {
            if (index == textOffset) {
                label.set$text(labelText);
            } else {
                label.applyDefaults$(index);
            }
        }
        label.complete$();
        // The label goes in first, so it stands to the left of the field in the row.
        ObjectArraySequence<Node> nodes = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        nodes.add(label);
        nodes.add(field);
        return makeHBox(nodes);
    }

    @ScriptPrivate
    public HBox makeHBox(Sequence<? extends Node> nodes) {
        nodes.incrementSharing();
        HBox row = new HBox(true);
        row.addTriggers$();
        int count = row.count$();
        // The map is indexed by HBox slot number. Its codes come from the order of offsets given
        // in GETMAP$javafx$scene$layout$HBox.
        short[] map = GETMAP$javafx$scene$layout$HBox();
        for (int index = 0; index < count; index++) {
            // HBox map codes: 1 spacing, 2 nodeVPos, 3 content.
            switch (map[index]) {
                case 1:
                    {
                        row.set$spacing(5.0F);
                        break;
                    }
                case 2:
                    {
                        row.set$nodeVPos(VPos.CENTER);
                        break;
                    }
                case 3:
                    {
                        row.loc$content().setAsSequence(nodes);
                        break;
                    }
                default:
                    row.applyDefaults$(index);
                    break;
            }
        }
        row.complete$();
        return row;
    }

    /**
     * A button running action. Its id tells it from the tool bar button of the same text. One
     * that needs a saved recipe is disabled while recipe is null.
     */
    @ScriptPrivate
    public Button makeButton(String id, String text, Function0<Void> action, boolean needsSavedRecipe) {
        Button button = new Button(true);
        button.addTriggers$();
        int count = button.count$();
        short[] map = GETMAP$javafx$scene$control$Button();
        for (int index = 0; index < count; index++) {
            // Button map codes: 1 id, 2 text, 3 action, 4 disable.
            switch (map[index]) {
                case 1:
                    {
                        button.set$id(id);
                        break;
                    }
                case 2:
                    {
                        button.set$text(text);
                        break;
                    }
                case 3:
                    {
                        button.set$action(action);
                        break;
                    }
                case 4:
                    {
                        // disable is bound, not set, so it follows loc$recipe. For example, Steps
                        // starts with true && recipe null, so it is disabled; after the first
                        // save, the non-null recipe makes the expression false and the button is
                        // enabled.
                        button.loc$disable()
                                .bind(false,
                                new _SBECL<>(0, BooleanConstant.make(needsSavedRecipe), loc$recipe(), null, 3),
                                new DependencySource[0]);
                        break;
                    }
                default:
                    button.applyDefaults$(index);
                    break;
            }
        }
        button.complete$();
        return button;
    }

    /**
     * Computed once: Control's count plus this class's 7 variables, which take the last slots.
     */
    public static int VCNT$() {
        // For example, if Control.VCNT$() is 40, VCNT$ becomes 47, mainScreen gets slot 40, recipe
        // 41 and difficultyCboBox 46.
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 7;
            VOFF$mainScreen = VCNT$ - 7;
            VOFF$recipe = VCNT$ - 6;
            VOFF$brasavio$RecipePanel$nameTxt = VCNT$ - 5;
            VOFF$brasavio$RecipePanel$authorTxt = VCNT$ - 4;
            VOFF$brasavio$RecipePanel$categoryCboBox = VCNT$ - 3;
            VOFF$brasavio$RecipePanel$cookMethodCboBox = VCNT$ - 2;
            VOFF$brasavio$RecipePanel$difficultyCboBox = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @Public
    public MainScreen get$mainScreen() {
        return $mainScreen;
    }

    @Public
    public MainScreen set$mainScreen(MainScreen value) {
        $mainScreen = value;
        // The bit tells applyDefaults$ that mainScreen was given, so slot -7 leaves it alone.
        VFLGS$0 |= 1;
        return $mainScreen;
    }

    @Public
    public ObjectVariable<MainScreen> loc$mainScreen() {
        // Unlike loc$recipe, which returns the variable it keeps, this makes a new location from
        // the field's current value on each call.
        return ObjectVariable.make($mainScreen);
    }

    @Public
    public Recipe get$recipe() {
        // recipe lives only in loc$recipe, so the disable bindings on the buttons see every
        // set$recipe.
        return loc$recipe.get();
    }

    @Public
    public Recipe set$recipe(Recipe value) {
        value = loc$recipe.set(value);
        VFLGS$0 |= 2;
        return value;
    }

    @Public
    public ObjectVariable<Recipe> loc$recipe() {
        return loc$recipe;
    }

    @Def
    @ScriptPrivate
    public TextBox get$brasavio$RecipePanel$nameTxt() {
        return $brasavio$RecipePanel$nameTxt;
    }

    @Def
    @ScriptPrivate
    public TextBox set$brasavio$RecipePanel$nameTxt(TextBox value) {
        $brasavio$RecipePanel$nameTxt = value;
        VFLGS$0 |= 4;
        return $brasavio$RecipePanel$nameTxt;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<TextBox> loc$brasavio$RecipePanel$nameTxt() {
        return ObjectVariable.make($brasavio$RecipePanel$nameTxt);
    }

    @Def
    @ScriptPrivate
    public TextBox get$brasavio$RecipePanel$authorTxt() {
        return $brasavio$RecipePanel$authorTxt;
    }

    @Def
    @ScriptPrivate
    public TextBox set$brasavio$RecipePanel$authorTxt(TextBox value) {
        $brasavio$RecipePanel$authorTxt = value;
        VFLGS$0 |= 8;
        return $brasavio$RecipePanel$authorTxt;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<TextBox> loc$brasavio$RecipePanel$authorTxt() {
        return ObjectVariable.make($brasavio$RecipePanel$authorTxt);
    }

    @Def
    @ScriptPrivate
    public ComboBox get$brasavio$RecipePanel$categoryCboBox() {
        return $brasavio$RecipePanel$categoryCboBox;
    }

    @Def
    @ScriptPrivate
    public ComboBox set$brasavio$RecipePanel$categoryCboBox(ComboBox value) {
        $brasavio$RecipePanel$categoryCboBox = value;
        VFLGS$0 |= 0x10;
        return $brasavio$RecipePanel$categoryCboBox;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ComboBox> loc$brasavio$RecipePanel$categoryCboBox() {
        return ObjectVariable.make($brasavio$RecipePanel$categoryCboBox);
    }

    @Def
    @ScriptPrivate
    public ComboBox get$brasavio$RecipePanel$cookMethodCboBox() {
        return $brasavio$RecipePanel$cookMethodCboBox;
    }

    @Def
    @ScriptPrivate
    public ComboBox set$brasavio$RecipePanel$cookMethodCboBox(ComboBox value) {
        $brasavio$RecipePanel$cookMethodCboBox = value;
        VFLGS$0 |= 0x20;
        return $brasavio$RecipePanel$cookMethodCboBox;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ComboBox> loc$brasavio$RecipePanel$cookMethodCboBox() {
        return ObjectVariable.make($brasavio$RecipePanel$cookMethodCboBox);
    }

    @Def
    @ScriptPrivate
    public ComboBox get$brasavio$RecipePanel$difficultyCboBox() {
        return $brasavio$RecipePanel$difficultyCboBox;
    }

    @Def
    @ScriptPrivate
    public ComboBox set$brasavio$RecipePanel$difficultyCboBox(ComboBox value) {
        $brasavio$RecipePanel$difficultyCboBox = value;
        VFLGS$0 |= 0x40;
        return $brasavio$RecipePanel$difficultyCboBox;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ComboBox> loc$brasavio$RecipePanel$difficultyCboBox() {
        return ObjectVariable.make($brasavio$RecipePanel$difficultyCboBox);
    }

    @Override
    public boolean isInitialized$(int varNum) {
        // Local numbers 0 to 6 are this class's; negative ones belong to Control.
        int localNum = varNum - (VCNT$ - 7);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        // localNum is 0 to 6 here. Masking with 0x1f keeps the shift inside an int, so bit n is 1
        // << n.
        int bit = localNum & 0x1f;
        int flags = VFLGS$0;
        return (flags & 1 << bit) != 0;
    }

    /**
     * The combo boxes read mainScreen, so its offset (-7) comes before theirs.
     */
    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -7:
                if ((VFLGS$0 & 1) == 0) {
                    // A mainScreen set by the creator already has its bit set, so this runs only
                    // for an unset one. It keeps the field's current value and marks it as set.
                    set$mainScreen($mainScreen);
                }
                return;
            case -6:
                if ((VFLGS$0 & 2) == 0) {
                    // An unset recipe takes its default, which leaves the panel editing a new
                    // recipe.
                    loc$recipe.setDefault();
                }
                return;
            case -5:
                // The text boxes depend on no other variable, so they can be built as soon as
                // their slot comes up.
                set$brasavio$RecipePanel$nameTxt(makeTextBox());
                return;
            case -4:
                set$brasavio$RecipePanel$authorTxt(makeTextBox());
                return;
            case -3:
                {
                    // one entry per category of the main screen, showing its name
                    ObjectArraySequence<String> names = new ObjectArraySequence(TypeInfo.String);
                    // The list is built once, from the categories present right now. A null
                    // category gives a null name.
                    Sequence<? extends Category> categories = get$mainScreen() != null
                            ? get$mainScreen().loc$categories().getAsSequence() : TypeInfo.getTypeInfo().emptySequence;
                    int size = Sequences.size(categories);
                    for (int index = 0; index < size; index++) {
                        Category category = (Category) categories.get(index);
                        names.add(category != null ? category.getName() : null);
                    }
                    set$brasavio$RecipePanel$categoryCboBox(makeComboBox("categoryCbo", names));
                    return;
                }
            case -2:
                {
                    ObjectArraySequence<String> names = new ObjectArraySequence(TypeInfo.String);
                    Controller controller = get$mainScreen() != null ? get$mainScreen().get$controller() : null;
                    // The action gets a one-item sequence holding only null. Each element of its
                    // result is cast to CookMethod.
                    Sequence<? extends Object> cookMethods = controller != null
                            ? controller.performAction("All cook methods", Sequences.singleton(TypeInfo.getTypeInfo(), (Object) null))
                            : TypeInfo.getTypeInfo().emptySequence;
                    int size = Sequences.size(cookMethods);
                    for (int index = 0; index < size; index++) {
                        CookMethod cookMethod = (CookMethod) cookMethods.get(index);
                        names.add(cookMethod != null ? cookMethod.getName() : null);
                    }
                    set$brasavio$RecipePanel$cookMethodCboBox(makeComboBox("cookMethodCbo", names));
                    return;
                }
            case -1:
                {
                    // Position n holds the text for difficulty n + 1
                    ObjectArraySequence<String> names = new ObjectArraySequence(3, TypeInfo.String);
                    names.add("Easy");
                    names.add("Medium");
                    names.add("Hard");
                    set$brasavio$RecipePanel$difficultyCboBox(makeComboBox("difficultyCbo", names));
                    return;
                }
            default:
                super.applyDefaults$(varNum);
                return;
        }
    }

    @Override
    public Location loc$(int varNum) {
        // The switch maps each of the seven local slots to its location and sends any other number
        // to Control.
        switch (varNum - VCNT$) {
            case -7:
                return loc$mainScreen();
            case -6:
                return loc$recipe();
            case -5:
                return loc$brasavio$RecipePanel$nameTxt();
            case -4:
                return loc$brasavio$RecipePanel$authorTxt();
            case -3:
                return loc$brasavio$RecipePanel$categoryCboBox();
            case -2:
                return loc$brasavio$RecipePanel$cookMethodCboBox();
            case -1:
                return loc$brasavio$RecipePanel$difficultyCboBox();
            default:
                return super.loc$(varNum);
        }
    }

    public static short[] GETMAP$javafx$scene$control$Button() {
        // FXBase.makeInitMap$ gets Button's slot count and the offsets in the order id, text,
        // action, disable. That order fixes the case numbers 1 to 4 in makeButton.
        return MAP$javafx$scene$control$Button == null
                ? (MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(),
                new int[]{Button.VOFF$id, Button.VOFF$text, Button.VOFF$action, Button.VOFF$disable}))
                : MAP$javafx$scene$control$Button;
    }

    public static short[] GETMAP$javafx$scene$layout$HBox() {
        // The order spacing, nodeVPos, content gives makeHBox its case numbers 1 to 3.
        return MAP$javafx$scene$layout$HBox == null
                ? (MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(),
                new int[]{HBox.VOFF$spacing, HBox.VOFF$nodeVPos, HBox.VOFF$content}))
                : MAP$javafx$scene$layout$HBox;
    }

    public static short[] GETMAP$javafx$scene$layout$VBox() {
        // The order spacing, content gives userInit$ its case numbers 1 and 2.
        return MAP$javafx$scene$layout$VBox == null
                ? (MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(),
                new int[]{VBox.VOFF$spacing, VBox.VOFF$content})) : MAP$javafx$scene$layout$VBox;
    }

    /**
     * Triggers come first, then every slot's default in slot order, which is where the fields are
     * built, then complete$.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Runs the whole initialization at once, so mainScreen is still null when the category and
     * cook method lists are built. The boolean constructor leaves these steps to the caller.
     */
    public RecipePanel() {
        this(false);
        initialize$();
    }

    public RecipePanel(boolean dummy) {
        super(dummy);
    }

    /**
     * Lays out the fields one per row with the buttons below, and makes that layout the node of
     * the panel's skin.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        // The row gets four buttons: Save, Steps, Ingredients and Close. Only Steps and
        // Ingredients pass true for needsSavedRecipe.
        ObjectArraySequence<Node> buttons = new ObjectArraySequence(4, TypeInfo.getTypeInfo());
        buttons.add(makeButton("saveBtn", "Save", new Function0<Void>() {
            public Void invoke() {
                RecipePanel.this.saveRecipe();
                return null;
            }
        }, false));
        // Both screens need a saved recipe: an ingredient row's key holds the recipe's id.
        buttons.add(makeButton("stepsBtn", "Steps", new Function0<Void>() {
            public Void invoke() {
                RecipePanel.this.openRecipeScreen("Steps");
                return null;
            }
        }, true));
        buttons.add(makeButton("ingredientsBtn", "Ingredients", new Function0<Void>() {
            public Void invoke() {
                RecipePanel.this.openRecipeScreen("Recipe Ingredients");
                return null;
            }
        }, true));
        buttons.add(makeButton("closeBtn", "Close", new Function0<Void>() {
            public Void invoke() {
                RecipePanel.this.close();
                return null;
            }
        }, false));
        // The VBox is set up slot by slot, like the controls above. Its rows are made inside the
        // loop and read the fields that applyDefaults$ has already built.
        VBox layout = new VBox(true);
        layout.addTriggers$();
        int count = layout.count$();
        short[] map = GETMAP$javafx$scene$layout$VBox();
        for (int index = 0; index < count; index++) {
            // VBox map codes: 1 spacing, 2 content.
            switch (map[index]) {
                case 1:
                    {
                        layout.set$spacing(5.0F);
                        break;
                    }
                case 2:
                    {
                        // From top to bottom come five labeled rows, then the button row.
                        ObjectArraySequence<Node> rows = new ObjectArraySequence(6, TypeInfo.getTypeInfo());
                        rows.add(makeRow("Name:", get$brasavio$RecipePanel$nameTxt()));
                        rows.add(makeRow("Author:", get$brasavio$RecipePanel$authorTxt()));
                        rows.add(makeRow("Category:", get$brasavio$RecipePanel$categoryCboBox()));
                        rows.add(makeRow("Cook method:", get$brasavio$RecipePanel$cookMethodCboBox()));
                        rows.add(makeRow("Difficulty:", get$brasavio$RecipePanel$difficultyCboBox()));
                        rows.add(makeHBox(buttons));
                        layout.loc$content().setAsSequence(rows);
                        break;
                    }
                default:
                    layout.applyDefaults$(index);
                    break;
            }
        }
        layout.complete$();
        // The layout shows only once it is the node of the skin that set$skin installs.
        RecipePanelSkin skin = new RecipePanelSkin();
        skin.set$node(layout);
        set$skin(skin);
    }

    @Override
    public void postInit$() {
        super.postInit$();
        // With recipe still null this leaves the fields as they were built. With a recipe, it
        // shows that recipe's values.
        refresh();
    }

    /**
     * This is the binding expression for the disable flag. arg$0 is needsSavedRecipe as a constant
     * and arg$1 is loc$recipe. Save and Close pass false, so the expression stays false and they
     * stay enabled.
     */
    private static class _SBECL<T> extends SBECL<T> {
        public void compute() {
            switch (id) {
                case 0:
                    // true when the button needs a saved recipe and there is none yet
                    pushValue(((BooleanLocation) arg$0).getAsBoolean() && ((ObjectLocation) arg$1).get() == null);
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
