/*
 * Shows a window that lists category names, lets the user add a named category or remove the
 * selected one, and reports each change to the controller and to an optional callback. Each
 * instance variable has a numbered slot placed after the Stage slots. applyDefaults$ builds the
 * text box, buttons, list and layouts one slot at a time, and userInit$ then puts mainLayout into
 * an 800 by 600 scene. The categories sequence is the shared state: it is loaded from the
 * controller, the list's items are bound to its names, and addCategory and removeCategory edit it
 * by position. Components and events are created with the boolean constructor, given values
 * through per-type slot maps, and then finished with complete$.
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
import com.sun.javafx.runtime.sequence.Sequences;

import draletra.database.Category;

import javafx.geometry.HPos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.TextBox;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.shape.Line;
import javafx.stage.Stage;

/**
 * Represents a window with a list of categories
 */
@Public
public class CategoriesScreen extends Stage implements FXObject {
    /**
     * Slot count for this class, -1 until VCNT$() first runs. At that point VCNT$() overwrites the
     * VOFF$ offsets below with the last eleven slot numbers after Stage's.
     */
    public static int VCNT$ = -1;
    /**
     * Each offset is an absolute slot number. The order runs from controller first to mainLayout
     * last, which is the order of case labels -11 to -1 in applyDefaults$ and loc$.
     */
    public static int VOFF$controller = 0;
    public static int VOFF$onCategoriesChanged = 1;
    public static int VOFF$brasavio$CategoriesScreen$categories = 2;
    public static int VOFF$brasavio$CategoriesScreen$addBtn = 3;
    public static int VOFF$brasavio$CategoriesScreen$categoryTxtBox = 4;
    public static int VOFF$brasavio$CategoriesScreen$categoriesList = 5;
    public static int VOFF$brasavio$CategoriesScreen$removeBtn = 6;
    public static int VOFF$brasavio$CategoriesScreen$closeBtn = 7;
    public static int VOFF$brasavio$CategoriesScreen$addCategoryLayout = 8;
    public static int VOFF$brasavio$CategoriesScreen$btnLayout = 9;
    public static int VOFF$brasavio$CategoriesScreen$mainLayout = 10;
    /**
     * Bit set of slots that have been given a value. Bit 0 is controller, bit 1
     * onCategoriesChanged, bit 2 categories, and so on up to bit 10 (0x400) for mainLayout.
     * Setters and applyDefaults$ set the bits, and isInitialized$ reads them.
     */
    int VFLGS$0 = 0;

    /** Reference to the application controller */
    @PublicInitable
    @ScriptPrivate
    @SourceName("controller")
    public Controller $controller = null;

    /** Gets fired when a category is added or removed */
    @Public
    @SourceName("onCategoriesChanged")
    public Function1<Void, ? super CategoriesScreenEvent> $onCategoriesChanged = null;
    /**
     * Created lazily by loc$onCategoriesChanged(). Once it exists it holds the callback and the
     * plain field above is cleared, so the getter and setter go through it from then on.
     */
    @Public
    @SourceName("onCategoriesChanged")
    public ObjectVariable<Function1<Void, ? super CategoriesScreenEvent>> loc$onCategoriesChanged;

    /** Used to specify records that could be edited or removed */
    @ScriptPrivate
    @SourceName("categories")
    public SequenceVariable<Category> loc$brasavio$CategoriesScreen$categories = SequenceVariable.make(TypeInfo.getTypeInfo());

    /** Button used for adding categories */
    @Def
    @ScriptPrivate
    @SourceName("addBtn")
    public Button $brasavio$CategoriesScreen$addBtn = null;

    /** Text box used for entering new category name */
    @Def
    @ScriptPrivate
    @SourceName("categoryTxtBox")
    public TextBox $brasavio$CategoriesScreen$categoryTxtBox = null;

    /** List of categories */
    @Def
    @ScriptPrivate
    @SourceName("categoriesList")
    public ListView $brasavio$CategoriesScreen$categoriesList = null;
    /**
     * Uses the same lazy scheme as loc$onCategoriesChanged. It stays null until
     * loc$brasavio$CategoriesScreen$categoriesList() is first called; after that it holds the list
     * and the plain field is null.
     */
    @Def
    @ScriptPrivate
    @SourceName("categoriesList")
    public ObjectVariable<ListView> loc$brasavio$CategoriesScreen$categoriesList;

    /** Button used for removing selected category */
    @Def
    @ScriptPrivate
    @SourceName("removeBtn")
    public Button $brasavio$CategoriesScreen$removeBtn = null;

    /** Button used for closing screen */
    @Def
    @ScriptPrivate
    @SourceName("closeBtn")
    public Button $brasavio$CategoriesScreen$closeBtn = null;

    /** HBox containing add category components */
    @Def
    @ScriptPrivate
    @SourceName("addCategoryLayout")
    public HBox $brasavio$CategoriesScreen$addCategoryLayout = null;

    /** HBox containing window buttons */
    @Def
    @ScriptPrivate
    @SourceName("btnLayout")
    public HBox $brasavio$CategoriesScreen$btnLayout = null;

    /** VBox containing the main elements */
    @Def
    @ScriptPrivate
    @SourceName("mainLayout")
    public VBox $brasavio$CategoriesScreen$mainLayout = null;

    /**
     * Per-type init maps, each built once on first use by its matching GETMAP$ method and shared
     * by every instance. A null entry means that map has not been built yet.
     */
    static short[] MAP$javafx$scene$control$Button;
    static short[] MAP$javafx$scene$layout$VBox;
    static short[] MAP$javafx$scene$control$ListView;
    static short[] MAP$javafx$scene$Scene;
    static short[] MAP$brasavio$CategoriesScreen$CategoriesScreenEvent;
    static short[] MAP$javafx$scene$layout$HBox;
    static short[] MAP$javafx$scene$shape$Line;

    /**
     * Checks if provided name is valid
     */
    @ScriptPrivate
    public boolean categoryNameValid() {
        // Starts as valid, and only an exactly empty text clears it. For example "" gives false,
        // while a single space " " gives true.
        boolean categoryValid = false;
        String EMPTY_TEXT = "";
        categoryValid = true;
        //Check if category name is empty
        String text = get$brasavio$CategoriesScreen$categoryTxtBox() != null
                ? get$brasavio$CategoriesScreen$categoryTxtBox().get$text() : null;
        // A null text, from a missing text box or a null text value, skips the check, so the
        // method returns true.
        if (text != null ? text.equals(EMPTY_TEXT) : false) {
            categoryValid = false;
        }
        return categoryValid;
    }

    /**
     * Adds a new category if the name is defined and unique
     */
    @ScriptPrivate
    public void addCategory() {
        // Both checks read the current text. A duplicate is rejected first by an exact,
        // case-sensitive match against existing names, then empty text is rejected. If either
        // check fails, there is no controller call, no list change and no event.
        if (!categoryExists(get$brasavio$CategoriesScreen$categoryTxtBox() != null
                ? get$brasavio$CategoriesScreen$categoryTxtBox().get$text() : null) && categoryNameValid()) {
            Category newCategory = new Category();
            String categoryName = get$brasavio$CategoriesScreen$categoryTxtBox() != null
                    ? get$brasavio$CategoriesScreen$categoryTxtBox().get$text() : null;
            if (newCategory != null) {
                newCategory.setName(categoryName);
            }
            //Pass the new category to the controller
            if (get$controller() != null) {
                // The controller gets the category, wrapped as a one-element sequence, before it
                // is added locally. With no controller set, the category is still added to the
                // list and the event still fires.
                get$controller().performAction("Add record", Sequences.singleton(TypeInfo.getTypeInfo(), newCategory));
            }
            // Inserting at the end of the categories sequence also adds a row to the list view,
            // because its items are bound to this sequence (see slot -6 in applyDefaults$).
            loc$brasavio$CategoriesScreen$categories().insert(newCategory);
            //Initialise the event's variables, applying defaults to those not given
            CategoriesScreenEvent event = new CategoriesScreenEvent(true);
            event.addTriggers$();
            int count = event.count$();
            short[] map = GETMAP$brasavio$CategoriesScreen$CategoriesScreenEvent();
            // Every slot of the event is visited once, inherited ones included. The event's own
            // two slots come last, so the map ends in 1, 2 and every earlier slot maps to 0 and
            // takes its default.
            for (int index = 0; index < count; index++) {
                // map[index] is 1 for categoryAdded, 2 for category, and 0 for any slot not listed
                // in the map. The case numbers must follow the order of the array in
                // GETMAP$brasavio$CategoriesScreen$CategoriesScreenEvent.
                switch (map[index]) {
                    case 1:
                        {
                            event.set$categoryAdded(true);
                            break;
                        }
                    case 2:
                        {
                            event.set$category(newCategory);
                            break;
                        }
                    default:
                        event.applyDefaults$(index);
                        break;
                }
            }
            event.complete$();
            // The callback is optional. With none set, the change is still stored and sent to the
            // controller.
            if (get$onCategoriesChanged() != null) {
                get$onCategoriesChanged().invoke(event);
            }
        }
    }

    /**
     * Checks if category with the given name exists
     */
    @ScriptPrivate
    public boolean categoryExists(String categoryName) {
        boolean catExists = false;
        // Walks the sequence as it is at this moment. An empty sequence gives a count of 0, and
        // the method returns false.
        Sequence<? extends Category> categorySeq = loc$brasavio$CategoriesScreen$categories().getAsSequence();
        int categoryCount = Sequences.size(categorySeq);
        for (int i = 0; i < categoryCount; i++) {
            Category cat = (Category) categorySeq.get(i);
            String name = cat != null ? cat.getName() : null;
            // Categories with a null name never match, and a null categoryName never matches
            // either, since equals(null) is false. For names ["Food", "Rent"], "Food" returns true
            // and "food" returns false; the loop stops at the first match.
            if (name != null ? name.equals(categoryName) : false) {
                catExists = true;
                break;
            }
        }
        return catExists;
    }

    /**
     * Removes selected category
     */
    @ScriptPrivate
    public void removeCategory() {
        Category category = null;
        // The list's selected index is used directly as the index into categories. This lines up
        // because the list items are bound one-to-one and in order to the categories. Without a
        // list view the index falls back to 0.
        category = (Category) loc$brasavio$CategoriesScreen$categories().getAsSequence()
                .get(get$brasavio$CategoriesScreen$categoriesList() != null
                ? get$brasavio$CategoriesScreen$categoriesList().get$selectedIndex() : 0);
        //Pass the category to the controller for removal
        if (get$controller() != null) {
            // The controller is told before the local delete, as in addCategory, and receives the
            // same Category object the list row was built from.
            get$controller().performAction("Remove record", Sequences.singleton(TypeInfo.getTypeInfo(), category));
        }
        // The selected index is read again here rather than reused, after the controller call has
        // returned. Deleting from categories also removes the matching bound list item.
        loc$brasavio$CategoriesScreen$categories()
                .delete(get$brasavio$CategoriesScreen$categoriesList() != null
                ? get$brasavio$CategoriesScreen$categoriesList().get$selectedIndex() : 0);
        // Same event setup as in addCategory, but with categoryAdded set to false and the removed
        // category.
        CategoriesScreenEvent event = new CategoriesScreenEvent(true);
        event.addTriggers$();
        int count = event.count$();
        short[] map = GETMAP$brasavio$CategoriesScreen$CategoriesScreenEvent();
        for (int index = 0; index < count; index++) {
            switch (map[index]) {
                case 1:
                    {
                        // Map entry 1 is categoryAdded. False tells the callback that this event
                        // is a removal.
                        event.set$categoryAdded(false);
                        break;
                    }
                case 2:
                    {
                        event.set$category(category);
                        break;
                    }
                default:
                    event.applyDefaults$(index);
                    break;
            }
        }
        event.complete$();
        if (get$onCategoriesChanged() != null) {
            get$onCategoriesChanged().invoke(event);
        }
    }

    /**
     * Computes the slot layout once and puts this class's eleven slots right after Stage's. For
     * example, if Stage.VCNT$() returned 60, VCNT$ becomes 71, controller is slot 60 and
     * mainLayout slot 70. Later calls just return the cached count.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Stage.VCNT$() + 11;
            VOFF$controller = VCNT$ - 11;
            VOFF$onCategoriesChanged = VCNT$ - 10;
            VOFF$brasavio$CategoriesScreen$categories = VCNT$ - 9;
            VOFF$brasavio$CategoriesScreen$addBtn = VCNT$ - 8;
            VOFF$brasavio$CategoriesScreen$categoryTxtBox = VCNT$ - 7;
            VOFF$brasavio$CategoriesScreen$categoriesList = VCNT$ - 6;
            VOFF$brasavio$CategoriesScreen$removeBtn = VCNT$ - 5;
            VOFF$brasavio$CategoriesScreen$closeBtn = VCNT$ - 4;
            VOFF$brasavio$CategoriesScreen$addCategoryLayout = VCNT$ - 3;
            VOFF$brasavio$CategoriesScreen$btnLayout = VCNT$ - 2;
            VOFF$brasavio$CategoriesScreen$mainLayout = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Total slots for this object, the inherited Stage slots included. The init loops use it as
     * their upper bound.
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
    public Controller set$controller(Controller varNewValue$) {
        $controller = varNewValue$;
        // Marks bit 0 so that isInitialized$ and applyDefaults$ treat the controller as given.
        // Passing null also sets the bit.
        VFLGS$0 |= 1;
        return $controller;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Controller> loc$controller() {
        // Wraps the current controller in a new variable on every call. Setting that variable does
        // not change $controller, which stays the source for get$controller.
        return ObjectVariable.make($controller);
    }

    @Public
    public Function1<Void, ? super CategoriesScreenEvent> get$onCategoriesChanged() {
        // Once the location exists it holds the callback; before that, the plain field does.
        if (loc$onCategoriesChanged != null) {
            return (Function1) loc$onCategoriesChanged.get();
        }
        return $onCategoriesChanged;
    }

    @Public
    public Function1<Void, ? super CategoriesScreenEvent> set$onCategoriesChanged(Function1<Void, ? super CategoriesScreenEvent> varNewValue$) {
        // Once the location exists, writes go to it, and the value it returns is passed back to
        // the caller.
        if (loc$onCategoriesChanged != null) {
            varNewValue$ = (Function1) loc$onCategoriesChanged.set(varNewValue$);
            VFLGS$0 |= 2;
            return varNewValue$;
        }
        $onCategoriesChanged = varNewValue$;
        VFLGS$0 |= 2;
        return $onCategoriesChanged;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super CategoriesScreenEvent>> loc$onCategoriesChanged() {
        if (loc$onCategoriesChanged != null) {
            return loc$onCategoriesChanged;
        }
        // If the callback was already set (bit 1), the new location starts with that value;
        // otherwise it starts empty. The plain field is then cleared, so only one place holds the
        // value.
        loc$onCategoriesChanged = (VFLGS$0 & 2) != 0 ? ObjectVariable.make($onCategoriesChanged) : ObjectVariable.make();
        $onCategoriesChanged = null;
        return loc$onCategoriesChanged;
    }

    @ScriptPrivate
    public SequenceVariable<Category> loc$brasavio$CategoriesScreen$categories() {
        return loc$brasavio$CategoriesScreen$categories;
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$CategoriesScreen$addBtn() {
        return $brasavio$CategoriesScreen$addBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$CategoriesScreen$addBtn(Button varNewValue$) {
        $brasavio$CategoriesScreen$addBtn = varNewValue$;
        // Bit 3 (value 8) marks addBtn as set. The other component setters below set bits 4 to 10
        // in slot order.
        VFLGS$0 |= 8;
        return $brasavio$CategoriesScreen$addBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$CategoriesScreen$addBtn() {
        return ObjectVariable.make($brasavio$CategoriesScreen$addBtn);
    }

    @Def
    @ScriptPrivate
    public TextBox get$brasavio$CategoriesScreen$categoryTxtBox() {
        return $brasavio$CategoriesScreen$categoryTxtBox;
    }

    @Def
    @ScriptPrivate
    public TextBox set$brasavio$CategoriesScreen$categoryTxtBox(TextBox varNewValue$) {
        $brasavio$CategoriesScreen$categoryTxtBox = varNewValue$;
        VFLGS$0 |= 0x10;
        return $brasavio$CategoriesScreen$categoryTxtBox;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<TextBox> loc$brasavio$CategoriesScreen$categoryTxtBox() {
        return ObjectVariable.make($brasavio$CategoriesScreen$categoryTxtBox);
    }

    @Def
    @ScriptPrivate
    public ListView get$brasavio$CategoriesScreen$categoriesList() {
        // Before the location exists, the list is read from the plain field.
        if (loc$brasavio$CategoriesScreen$categoriesList != null) {
            return loc$brasavio$CategoriesScreen$categoriesList.get();
        }
        return $brasavio$CategoriesScreen$categoriesList;
    }

    @Def
    @ScriptPrivate
    public ListView set$brasavio$CategoriesScreen$categoriesList(ListView varNewValue$) {
        if (loc$brasavio$CategoriesScreen$categoriesList != null) {
            varNewValue$ = loc$brasavio$CategoriesScreen$categoriesList.set(varNewValue$);
            VFLGS$0 |= 0x20;
            return varNewValue$;
        }
        $brasavio$CategoriesScreen$categoriesList = varNewValue$;
        VFLGS$0 |= 0x20;
        return $brasavio$CategoriesScreen$categoriesList;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$CategoriesScreen$categoriesList() {
        if (loc$brasavio$CategoriesScreen$categoriesList != null) {
            return loc$brasavio$CategoriesScreen$categoriesList;
        }
        // Same conversion as for onCategoriesChanged, keyed on bit 5 (0x20). A list already stored
        // through the setter carries over into the new location.
        loc$brasavio$CategoriesScreen$categoriesList = (VFLGS$0 & 0x20) != 0
                ? ObjectVariable.make($brasavio$CategoriesScreen$categoriesList) : ObjectVariable.make();
        $brasavio$CategoriesScreen$categoriesList = null;
        return loc$brasavio$CategoriesScreen$categoriesList;
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$CategoriesScreen$removeBtn() {
        return $brasavio$CategoriesScreen$removeBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$CategoriesScreen$removeBtn(Button varNewValue$) {
        $brasavio$CategoriesScreen$removeBtn = varNewValue$;
        VFLGS$0 |= 0x40;
        return $brasavio$CategoriesScreen$removeBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$CategoriesScreen$removeBtn() {
        return ObjectVariable.make($brasavio$CategoriesScreen$removeBtn);
    }

    @Def
    @ScriptPrivate
    public Button get$brasavio$CategoriesScreen$closeBtn() {
        return $brasavio$CategoriesScreen$closeBtn;
    }

    @Def
    @ScriptPrivate
    public Button set$brasavio$CategoriesScreen$closeBtn(Button varNewValue$) {
        $brasavio$CategoriesScreen$closeBtn = varNewValue$;
        VFLGS$0 |= 0x80;
        return $brasavio$CategoriesScreen$closeBtn;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Button> loc$brasavio$CategoriesScreen$closeBtn() {
        return ObjectVariable.make($brasavio$CategoriesScreen$closeBtn);
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$CategoriesScreen$addCategoryLayout() {
        return $brasavio$CategoriesScreen$addCategoryLayout;
    }

    @Def
    @ScriptPrivate
    public HBox set$brasavio$CategoriesScreen$addCategoryLayout(HBox varNewValue$) {
        $brasavio$CategoriesScreen$addCategoryLayout = varNewValue$;
        VFLGS$0 |= 0x100;
        return $brasavio$CategoriesScreen$addCategoryLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$CategoriesScreen$addCategoryLayout() {
        return ObjectVariable.make($brasavio$CategoriesScreen$addCategoryLayout);
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$CategoriesScreen$btnLayout() {
        return $brasavio$CategoriesScreen$btnLayout;
    }

    @Def
    @ScriptPrivate
    public HBox set$brasavio$CategoriesScreen$btnLayout(HBox varNewValue$) {
        $brasavio$CategoriesScreen$btnLayout = varNewValue$;
        VFLGS$0 |= 0x200;
        return $brasavio$CategoriesScreen$btnLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$CategoriesScreen$btnLayout() {
        return ObjectVariable.make($brasavio$CategoriesScreen$btnLayout);
    }

    @Def
    @ScriptPrivate
    public VBox get$brasavio$CategoriesScreen$mainLayout() {
        return $brasavio$CategoriesScreen$mainLayout;
    }

    @Def
    @ScriptPrivate
    public VBox set$brasavio$CategoriesScreen$mainLayout(VBox varNewValue$) {
        $brasavio$CategoriesScreen$mainLayout = varNewValue$;
        VFLGS$0 |= 0x400;
        return $brasavio$CategoriesScreen$mainLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<VBox> loc$brasavio$CategoriesScreen$mainLayout() {
        return ObjectVariable.make($brasavio$CategoriesScreen$mainLayout);
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Converts an absolute slot number to this class's local number. For example, categories
        // at VCNT$-9 gives local number 2, which is checked against bit 2 (value 4). Negative
        // results belong to Stage and are answered by it.
        int varLocalNum$ = varNum$ - (VCNT$ - 11);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        // The mask keeps the bit index within the 32 bits of the single flag word; this class uses
        // bits 0 to 10.
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    /**
     * Creates the default values of the screen's variables and components
     */
    @Override
    public void applyDefaults$(int varNum$) {
        // Each case fills one slot, numbered by its distance from VCNT$. The layout cases read
        // components stored by other cases: -3 reads the text box and add button from -7 and -8,
        // and -1 reads the results of -6, -5, -3 and -2. Those slots must therefore be filled
        // first.
        CategoriesScreen receiver$ = this;
        switch (varNum$ - VCNT$) {
            case -11:
                // If no controller was given, the current null value is set again only to mark bit
                // 0, so the slot counts as initialized.
                if ((VFLGS$0 & 1) == 0) {
                    set$controller($controller);
                }
                return;
            case -10:
                // Default for the callback: reset the location if one exists, otherwise set the
                // field again to mark bit 1.
                if ((VFLGS$0 & 2) == 0) {
                    if (loc$onCategoriesChanged != null) {
                        loc$onCategoriesChanged.setDefault();
                    } else {
                        set$onCategoriesChanged($onCategoriesChanged);
                    }
                }
                return;
            case -9:
                // Loads only when bit 2 is clear. With a controller, the "All categories" action
                // called with a single null argument supplies the starting list; without one the
                // list starts empty. get$controller is read here, so the controller must already
                // be set for the load to happen.
                if ((VFLGS$0 & 4) == 0) {
                    receiver$.loc$brasavio$CategoriesScreen$categories()
                            .setAsSequence(get$controller() != null
                            ? get$controller()
                            .performAction("All categories", Sequences.singleton(TypeInfo.getTypeInfo(), (Object) null))
                            : TypeInfo.getTypeInfo().emptySequence);
                }
                return;
            case -8:
                {
                    //Creates the add category button
                    Button addButton = new Button(true);
                    addButton.addTriggers$();
                    int count = addButton.count$();
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int index = 0; index < count; index++) {
                        // Button map: 1 is text, 2 action, 3 translateY, 4 disable. This button
                        // sets only the first two, so slots 3 and 4 fall to default and take
                        // Button's own values.
                        switch (map[index]) {
                            case 1:
                                {
                                    addButton.set$text("Add");
                                    break;
                                }
                            case 2:
                                {
                                    // Each press of the button runs addCategory on this screen.
                                    addButton.set$action(new Function0<Void>() {
                                        public Void invoke() {
                                            CategoriesScreen.this.addCategory();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                addButton.applyDefaults$(index);
                                break;
                        }
                    }
                    addButton.complete$();
                    // Storing through the setter marks bit 3, so the slot counts as initialized.
                    receiver$.set$brasavio$CategoriesScreen$addBtn(addButton);
                    return;
                }
            case -7:
                {
                    //Creates the text box used for entering category names
                    TextBox textBox = new TextBox(true);
                    textBox.addTriggers$();
                    int count = textBox.count$();
                    // TextBox is set up without a map: the columns slot is compared directly. Only
                    // that slot gets a value (50), and every other slot gets its default.
                    int columnsOffset = TextBox.VOFF$columns;
                    for (int index = 0; index < count; index++) {
                        if (index == columnsOffset) {
                            textBox.set$columns(50.0F);
                        } else {
                            textBox.applyDefaults$(index);
                        }
                    }
                    textBox.complete$();
                    receiver$.set$brasavio$CategoriesScreen$categoryTxtBox(textBox);
                    return;
                }
            case -6:
                {
                    //Creates the list of categories
                    ListView listView = new ListView(true);
                    listView.addTriggers$();
                    int count = listView.count$();
                    short[] map = GETMAP$javafx$scene$control$ListView();
                    for (int index = 0; index < count; index++) {
                        switch (map[index]) {
                            case 1:
                                {
                                    // Placed 30 down from its layout position. removeBtn copies
                                    // this value and btnLayout adds 15 to it when they are built,
                                    // so changing it moves both.
                                    listView.set$translateY(30.0F);
                                    break;
                                }
                            case 2:
                                {
                                    //Items are bound to the names of the categories
                                    listView.loc$items()
                                            .bind(false,
                                            new AbstractBoundComprehension<Category, ObjectLocation<Category>, Object>(false,
                                            TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo(),
                                            loc$brasavio$CategoriesScreen$categories(), false) {
                                        // Called once per category. It yields a one-element
                                        // sequence whose value is computed by BoundExpression case
                                        // 0 from that category's location.
                                        protected SequenceLocation<Object> computeElements$(ObjectLocation<Category> cat,
                                                IntLocation catIndex) {
                                            // The list therefore has exactly one item per
                                            // category, in the same order, which is what lets
                                            // removeCategory use selectedIndex to index
                                            // categories.
                                            return BoundSequences.singleton(false, TypeInfo.getTypeInfo(),
                                                    ObjectVariable.make(null, false, new BoundExpression(0, cat, null, null, 1),
                                                    new DependencySource[0]));
                                        }
                                    });
                                    break;
                                }
                            default:
                                listView.applyDefaults$(index);
                                break;
                        }
                    }
                    listView.complete$();
                    receiver$.set$brasavio$CategoriesScreen$categoriesList(listView);
                    return;
                }
            case -5:
                {
                    //Creates the remove category button
                    IntVariable NO_ITEM_SELECTED = IntVariable.make();
                    // Holds -1, the value the disable binding below compares the selected index
                    // against.
                    NO_ITEM_SELECTED.setAsInt(-1);
                    Button removeButton = new Button(true);
                    removeButton.addTriggers$();
                    int count = removeButton.count$();
                    short[] map = GETMAP$javafx$scene$control$Button();
                    for (int index = 0; index < count; index++) {
                        switch (map[index]) {
                            case 1:
                                {
                                    removeButton.set$text("Remove");
                                    break;
                                }
                            case 2:
                                {
                                    // Each press runs removeCategory on this screen.
                                    removeButton.set$action(new Function0<Void>() {
                                        public Void invoke() {
                                            CategoriesScreen.this.removeCategory();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 3:
                                {
                                    // Copies the list's translateY once: 30 as set in slot -6, or
                                    // 0 with no list. It is not bound, so later changes to the
                                    // list's offset do not move the button.
                                    removeButton.set$translateY(get$brasavio$CategoriesScreen$categoriesList() != null
                                            ? get$brasavio$CategoriesScreen$categoriesList().get$translateY() : 0.0F);
                                    break;
                                }
                            // The condition is BoundExpression case 1, selectedIndex > -1, and
                            // when it is true, disable is false. For example, selectedIndex 2
                            // gives true, so the button is enabled; -1 gives false, so it is
                            // disabled. With no list view the index is a constant 0, which leaves
                            // the button enabled.
                            case 4:
                                {
                                    //Disabled while no category is selected
                                    removeButton.loc$disable()
                                            .bind(false,
                                            Locations.makeBoundIfBE(TypeInfo.Boolean,
                                            BooleanVariable.make(false,
                                            new BoundExpression(1,
                                            get$brasavio$CategoriesScreen$categoriesList() != null
                                            ? get$brasavio$CategoriesScreen$categoriesList().loc$selectedIndex()
                                            : IntVariable.make(0), NO_ITEM_SELECTED, null, 3), new DependencySource[0]),
                                            (ObjectLocation) BooleanConstant.make(false),
                                            (ObjectLocation) BooleanConstant.make(true)), new DependencySource[0]);
                                    break;
                                }
                            default:
                                removeButton.applyDefaults$(index);
                                break;
                        }
                    }
                    removeButton.complete$();
                    receiver$.set$brasavio$CategoriesScreen$removeBtn(removeButton);
                    return;
                }
            case -4:
                {
                    //Creates the close screen button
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
                                    // Its action calls the inherited close() on this screen.
                                    // Unlike the other two buttons, it does not touch the
                                    // categories.
                                    closeButton.set$action(new Function0<Void>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda() {
                                            CategoriesScreen.this.close();
                                        }

                                        public Void invoke() {
                                            lambda();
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
                    receiver$.set$brasavio$CategoriesScreen$closeBtn(closeButton);
                    return;
                }
            case -3:
                {
                    //Creates the add category layout that includes the category name
                    HBox layout = new HBox(true);
                    layout.addTriggers$();
                    int count = layout.count$();
                    // HBox map: 1 is translateY, 2 content, 3 spacing, 4 hpos. This row leaves
                    // hpos at its default.
                    short[] map = GETMAP$javafx$scene$layout$HBox();
                    for (int index = 0; index < count; index++) {
                        switch (map[index]) {
                            case 1:
                                {
                                    layout.set$translateY(5.0F);
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable variable = layout.loc$content();
                                    // Capacity 2 matches the two nodes added. The text box is
                                    // added first, so it comes before the Add button in the row.
                                    ObjectArraySequence<Node> content = new ObjectArraySequence(2,
                                            TypeInfo.getTypeInfo());
                                    content.add(get$brasavio$CategoriesScreen$categoryTxtBox());
                                    content.add(get$brasavio$CategoriesScreen$addBtn());
                                    variable.setAsSequence(content);
                                    break;
                                }
                            case 3:
                                {
                                    layout.set$spacing(5.0F);
                                    break;
                                }
                            default:
                                layout.applyDefaults$(index);
                                break;
                        }
                    }
                    layout.complete$();
                    receiver$.set$brasavio$CategoriesScreen$addCategoryLayout(layout);
                    return;
                }
            case -2:
                {
                    //Creates the buttons layout (Close button)
                    HBox layout = new HBox(true);
                    layout.addTriggers$();
                    int count = layout.count$();
                    short[] map = GETMAP$javafx$scene$layout$HBox();
                    for (int index = 0; index < count; index++) {
                        switch (map[index]) {
                            case 1:
                                {
                                    // Placed 15 below the list's offset: 45 with the list at 30,
                                    // or 15 with no list. It is computed once, not bound.
                                    layout.set$translateY((get$brasavio$CategoriesScreen$categoriesList() != null
                                            ? get$brasavio$CategoriesScreen$categoriesList().get$translateY() : 0.0F)
                                            + 15.0F);
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable variable = layout.loc$content();
                                    ObjectArraySequence<Node> content = new ObjectArraySequence(1,
                                            TypeInfo.getTypeInfo());
                                    content.add(get$brasavio$CategoriesScreen$closeBtn());
                                    variable.setAsSequence(content);
                                    break;
                                }
                            case 3:
                                {
                                    layout.set$spacing(5.0F);
                                    break;
                                }
                            case 4:
                                {
                                    // This is the only layout that sets map entry 4, hpos, here to
                                    // HPos.CENTER.
                                    layout.set$hpos(HPos.CENTER);
                                    break;
                                }
                            default:
                                layout.applyDefaults$(index);
                                break;
                        }
                    }
                    layout.complete$();
                    receiver$.set$brasavio$CategoriesScreen$btnLayout(layout);
                    return;
                }
            case -1:
                {
                    //Creates the main window layout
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
                                    SequenceVariable variable = layout.loc$content();
                                    // The five nodes are stacked in this order: add row, separator
                                    // line, list, Remove button, button row. Capacity 5 matches
                                    // the five adds below.
                                    ObjectArraySequence<Node> content = new ObjectArraySequence(5,
                                            TypeInfo.getTypeInfo());
                                    content.add(get$brasavio$CategoriesScreen$addCategoryLayout());
                                    //Used for separating text box and categories list
                                    Line separator = new Line(true);
                                    separator.addTriggers$();
                                    int lineCount = separator.count$();
                                    short[] lineMap = GETMAP$javafx$scene$shape$Line();
                                    for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
                                        switch (lineMap[lineIndex]) {
                                            case 1:
                                                {
                                                    separator.set$startX(0.0F);
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    // endX follows the width of this Stage's scene
                                                    // through a bound select, so the line runs from 0 to
                                                    // the scene width. Scene.VCNT$() is evaluated before
                                                    // Scene.VOFF$width is read and adds nothing, since
                                                    // it is multiplied by 0.
                                                    separator.loc$endX()
                                                            .bind(false,
                                                            Locations.makeBoundSelectBE((TypeInfo) TypeInfo.Float,
                                                            loc$scene(), Scene.VCNT$() * 0 + Scene.VOFF$width),
                                                            new DependencySource[0]);
                                                    break;
                                                }
                                            case 3:
                                                {
                                                    // Moved 10 down from its position in the VBox.
                                                    separator.set$translateY(10.0F);
                                                    break;
                                                }
                                            default:
                                                separator.applyDefaults$(lineIndex);
                                                break;
                                        }
                                    }
                                    separator.complete$();
                                    content.add(separator);
                                    content.add(get$brasavio$CategoriesScreen$categoriesList());
                                    content.add(get$brasavio$CategoriesScreen$removeBtn());
                                    content.add(get$brasavio$CategoriesScreen$btnLayout());
                                    variable.setAsSequence(content);
                                    break;
                                }
                            case 3:
                                {
                                    layout.set$spacing(5.0F);
                                    break;
                                }
                            default:
                                layout.applyDefaults$(index);
                                break;
                        }
                    }
                    layout.complete$();
                    receiver$.set$brasavio$CategoriesScreen$mainLayout(layout);
                    return;
                }
            default:
                // Slots below VCNT$-11 are not this class's and go to Stage.
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        // Uses the same slot numbering as applyDefaults$. loc$controller and the component loc$
        // methods return new wrappers each time, while onCategoriesChanged, categories and
        // categoriesList return their lasting location.
        switch (varNum$ - VCNT$) {
            case -11:
                return loc$controller();
            case -10:
                return loc$onCategoriesChanged();
            case -9:
                return loc$brasavio$CategoriesScreen$categories();
            case -8:
                return loc$brasavio$CategoriesScreen$addBtn();
            case -7:
                return loc$brasavio$CategoriesScreen$categoryTxtBox();
            case -6:
                return loc$brasavio$CategoriesScreen$categoriesList();
            case -5:
                return loc$brasavio$CategoriesScreen$removeBtn();
            case -4:
                return loc$brasavio$CategoriesScreen$closeBtn();
            case -3:
                return loc$brasavio$CategoriesScreen$addCategoryLayout();
            case -2:
                return loc$brasavio$CategoriesScreen$btnLayout();
            case -1:
                return loc$brasavio$CategoriesScreen$mainLayout();
            default:
                return super.loc$(varNum$);
        }
    }

    /**
     * Built lazily from Button.VCNT$() and the four offsets in this order, so text maps to 1,
     * action 2, translateY 3 and disable 4. The case labels in the three button-building switches
     * depend on this order.
     */
    public static short[] GETMAP$javafx$scene$control$Button() {
        return MAP$javafx$scene$control$Button == null
                ? (MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(),
                new int[]{Button.VOFF$text, Button.VOFF$action, Button.VOFF$translateY, Button.VOFF$disable}))
                : MAP$javafx$scene$control$Button;
    }

    /**
     * VBox map: translateX is 1, content 2, spacing 3.
     */
    public static short[] GETMAP$javafx$scene$layout$VBox() {
        return MAP$javafx$scene$layout$VBox == null
                ? (MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(),
                new int[]{VBox.VOFF$translateX, VBox.VOFF$content, VBox.VOFF$spacing})) : MAP$javafx$scene$layout$VBox;
    }

    /**
     * ListView map: translateY is 1, items 2.
     */
    public static short[] GETMAP$javafx$scene$control$ListView() {
        return MAP$javafx$scene$control$ListView == null
                ? (MAP$javafx$scene$control$ListView = FXBase.makeInitMap$(ListView.VCNT$(),
                new int[]{ListView.VOFF$translateY, ListView.VOFF$items})) : MAP$javafx$scene$control$ListView;
    }

    /**
     * Scene map used in userInit$: width is 1, height 2, content 3.
     */
    public static short[] GETMAP$javafx$scene$Scene() {
        return MAP$javafx$scene$Scene == null
                ? (MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(),
                new int[]{Scene.VOFF$width, Scene.VOFF$height, Scene.VOFF$content})) : MAP$javafx$scene$Scene;
    }

    public static short[] GETMAP$brasavio$CategoriesScreen$CategoriesScreenEvent() {
        return MAP$brasavio$CategoriesScreen$CategoriesScreenEvent == null
                ? (MAP$brasavio$CategoriesScreen$CategoriesScreenEvent = FXBase.makeInitMap$(CategoriesScreenEvent.VCNT$(),
                new int[]{CategoriesScreenEvent.VOFF$categoryAdded, CategoriesScreenEvent.VOFF$category}))
                : MAP$brasavio$CategoriesScreen$CategoriesScreenEvent;
    }

    /**
     * HBox map shared by both row layouts: translateY is 1, content 2, spacing 3, hpos 4.
     */
    public static short[] GETMAP$javafx$scene$layout$HBox() {
        return MAP$javafx$scene$layout$HBox == null
                ? (MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(),
                new int[]{HBox.VOFF$translateY, HBox.VOFF$content, HBox.VOFF$spacing, HBox.VOFF$hpos}))
                : MAP$javafx$scene$layout$HBox;
    }

    /**
     * Line map for the separator: startX is 1, endX 2, translateY 3.
     */
    public static short[] GETMAP$javafx$scene$shape$Line() {
        return MAP$javafx$scene$shape$Line == null
                ? (MAP$javafx$scene$shape$Line = FXBase.makeInitMap$(Line.VCNT$(),
                new int[]{Line.VOFF$startX, Line.VOFF$endX, Line.VOFF$translateY})) : MAP$javafx$scene$shape$Line;
    }

    /**
     * The same three steps the component setups above run by hand, here with no values supplied in
     * between, so every slot takes its default or keeps a value already set.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Runs the full init at once, as opposed to the boolean constructor, which leaves it to the
     * caller.
     */
    public CategoriesScreen() {
        this(false);
        initialize$();
    }

    /**
     * Skips initialization. Callers use it when they set slot values themselves between
     * addTriggers$ and complete$.
     */
    public CategoriesScreen(boolean dummy) {
        super(dummy);
    }

    /**
     * Creates window components
     */
    @Override
    public void userInit$() {
        // After Stage's own init, sets the title, builds the scene and installs the close handler.
        super.userInit$();
        set$title("Categories");
        Scene screenScene = new Scene(true);
        screenScene.addTriggers$();
        int count = screenScene.count$();
        short[] map = GETMAP$javafx$scene$Scene();
        for (int index = 0; index < count; index++) {
            switch (map[index]) {
                case 1:
                    {
                        // Scene slots: 1 gets width 800, 2 gets height 600, and 3 gets the
                        // content, which is mainLayout alone.
                        screenScene.set$width(800.0F);
                        break;
                    }
                case 2:
                    {
                        screenScene.set$height(600.0F);
                        break;
                    }
                case 3:
                    {
                        // mainLayout is only assigned in the slot -1 case of applyDefaults$, so
                        // that slot must be filled before this runs.
                        screenScene.loc$content()
                                .setAsSequence(Sequences.singleton(TypeInfo.getTypeInfo(),
                                get$brasavio$CategoriesScreen$mainLayout()));
                        break;
                    }
                default:
                    screenScene.applyDefaults$(index);
                    break;
            }
        }
        screenScene.complete$();
        set$scene(screenScene);
        // When the window closes, the handler reports the "Categories" screen to the controller;
        // with no controller set, nothing is reported.
        set$onClose(new Function0<Void>() {
            @com.sun.javafx.runtime.annotation.Package
            public void lambda() {
                if (CategoriesScreen.this.get$controller() != null) {
                    CategoriesScreen.this.get$controller().closeScreen("Categories");
                }
            }

            public Void invoke() {
                lambda();
                return null;
            }
        });
    }

    /**
     * Bound expressions: 0 is a category's name, 1 compares the selected index with the "no item" index
     */
    private static class BoundExpression<T> extends SBECL<T> {
        /**
         * Dispatches on the id given at construction: 0 reads a category's name and 1 compares two
         * ints. Any other id pushes nothing.
         */
        public void compute() {
            switch (id) {
                case 0:
                    // A null category yields a null name instead of a call on null.
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Category) ((ObjectLocation) arg$0).get()).getName() : null);
                    break;
                case 1:
                    // True only when the selected index is greater than -1, that is 0 or more.
                    pushValue(((IntLocation) arg$0).getAsInt() > ((IntLocation) arg$1).getAsInt());
                    break;
                default:
                    break;
            }
        }

        /**
         * Private, so only this file creates these. The arguments are passed unchanged to SBECL.
         */
        private BoundExpression(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }
    }

    /**
     * Event describing a category that was added or removed
     */
    @Static
    @Public
    public static class CategoriesScreenEvent extends FXBase implements FXObject {
        /**
         * Slot count for the event. Its two slots follow FXBase's, and VCNT$() fixes their offsets
         * as in the outer class.
         */
        public static int VCNT$ = -1;
        public static int VOFF$categoryAdded = 0;
        public static int VOFF$category = 1;
        int VFLGS$0 = 0;
        @PublicReadable
        @ScriptPrivate
        @SourceName("categoryAdded")
        public boolean $categoryAdded = false;
        @PublicReadable
        @ScriptPrivate
        @SourceName("category")
        public Category $category = null;

        /**
         * For example, if FXBase.VCNT$() returned 5, VCNT$ is 7, categoryAdded is slot 5 and
         * category is slot 6.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 2;
                VOFF$categoryAdded = VCNT$ - 2;
                VOFF$category = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        @PublicReadable
        @ScriptPrivate
        public boolean get$categoryAdded() {
            return $categoryAdded;
        }

        @PublicReadable
        @ScriptPrivate
        public boolean set$categoryAdded(boolean varNewValue$) {
            $categoryAdded = varNewValue$;
            // Bit 0 marks categoryAdded as given and bit 1 marks category; applyDefaults$ skips
            // given slots.
            VFLGS$0 |= 1;
            return $categoryAdded;
        }

        @PublicReadable
        @ScriptPrivate
        public BooleanVariable loc$categoryAdded() {
            // Returns a new variable holding the current value on each call. The field is not
            // linked to it.
            return BooleanVariable.make($categoryAdded);
        }

        @PublicReadable
        @ScriptPrivate
        public Category get$category() {
            return $category;
        }

        @PublicReadable
        @ScriptPrivate
        public Category set$category(Category varNewValue$) {
            $category = varNewValue$;
            VFLGS$0 |= 2;
            return $category;
        }

        @PublicReadable
        @ScriptPrivate
        public ObjectVariable<Category> loc$category() {
            return ObjectVariable.make($category);
        }

        @Override
        public boolean isInitialized$(int varNum$) {
            // Local number 0 or 1 maps to bit 0 or 1. Negative numbers are inherited slots and go
            // to FXBase.
            int varLocalNum$ = varNum$ - (VCNT$ - 2);
            if (varLocalNum$ < 0) {
                return super.isInitialized$(varNum$);
            }
            int varBit$ = varLocalNum$ & 0x1f;
            int varWord$ = VFLGS$0;
            return (varWord$ & 1 << varBit$) != 0;
        }

        @Override
        public void applyDefaults$(int varNum$) {
            switch (varNum$ - VCNT$) {
                case -2:
                    // An unset slot keeps its field value (false or null) and is only marked as
                    // set.
                    if ((VFLGS$0 & 1) == 0) {
                        set$categoryAdded($categoryAdded);
                    }
                    return;
                case -1:
                    if ((VFLGS$0 & 2) == 0) {
                        set$category($category);
                    }
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    return;
            }
        }

        @Override
        public Location loc$(int varNum$) {
            // Returns new wrappers for the event's two slots; other slots go to FXBase.
            switch (varNum$ - VCNT$) {
                case -2:
                    return loc$categoryAdded();
                case -1:
                    return loc$category();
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
         * Public construction with no values, so categoryAdded stays false and category null.
         */
        public CategoriesScreenEvent() {
            this(false);
            initialize$();
        }

        /**
         * Used by addCategory and removeCategory so they can set both fields before complete$.
         */
        public CategoriesScreenEvent(boolean dummy) {
            super(dummy);
        }
    }
}
