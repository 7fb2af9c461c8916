package brasavio;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import draletra.CookBookDBManager;
import draletra.DerbyDBBackup;
import draletra.TypeConverter;
import draletra.database.Category;
import draletra.database.CookMethod;
import draletra.database.Ingredient;
import draletra.database.QuantityUnit;
import draletra.database.Recipe;
import draletra.database.RecipeIngredient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;

import javafx.lang.FX;
import javafx.util.Properties;

import org.apache.commons.io.FileUtils;

/**
 * The slots for this class's own ten variables come after the superclass's slots, and the flags
 * field keeps one bit per variable, in declaration order, to record which of them have been
 * assigned.
 */
@Public
public class Controller extends FXBase implements FXObject {

    /**
     * Installation directory. applyDefaults$ sets it to /usr/local/Brasavio, and setupUserSettings
     * copies the template properties files from its settings subdirectory.
     */
    @Def
    @ScriptPrivate
    @SourceName("PROGRAM_DIR")
    public String $brasavio$Controller$PROGRAM_DIR = "";
    /**
     * The first time VCNT$() runs it reassigns all ten VOFF numbers from the superclass slot
     * count, so these initial values hold only until then.
     */
    public static int VOFF$brasavio$Controller$PROGRAM_DIR = 0;

    /**
     * Home directory of the running user, taken from the user.home system property by
     * applyDefaults$. USER_SETTINGS_DIR is built from it.
     */
    @Def
    @ScriptPrivate
    @SourceName("USER_DIR")
    public String $brasavio$Controller$USER_DIR;
    public static int VOFF$brasavio$Controller$USER_DIR = 1;

    /**
     * Per-user directory holding mainScreen.properties, brasavio.properties and the database
     * subdirectory. The settings reads and writes and the database path in userInit$ are all built
     * from it.
     */
    @Def
    @ScriptPrivate
    @SourceName("USER_SETTINGS_DIR")
    public String $brasavio$Controller$USER_SETTINGS_DIR = "";
    public static int VOFF$brasavio$Controller$USER_SETTINGS_DIR = 2;

    /**
     * Database access object created by applyDefaults$. The data, record and backup methods check
     * it for null before they delegate to it.
     */
    @Def
    @ScriptPrivate
    @SourceName("dbManager")
    public CookBookDBManager $brasavio$Controller$dbManager;
    public static int VOFF$brasavio$Controller$dbManager = 3;

    /**
     * The open Steps window, or null when none is held. createStepsScreen fills it and
     * removeStepsScreen clears it, so at most one Steps window is kept.
     */
    @ScriptPrivate
    @SourceName("stepsScreen")
    public StepsScreen $brasavio$Controller$stepsScreen;
    public static int VOFF$brasavio$Controller$stepsScreen = 4;

    /**
     * The open Categories window, or null. While it is set, its change callback feeds category
     * additions and removals to mainScreen.
     */
    @ScriptPrivate
    @SourceName("categoriesScreen")
    public CategoriesScreen $brasavio$Controller$categoriesScreen;
    public static int VOFF$brasavio$Controller$categoriesScreen = 5;

    /**
     * The open Options window, or null. It receives the category list only at the moment it is
     * built.
     */
    @ScriptPrivate
    @SourceName("optionsScreen")
    public OptionsScreen $brasavio$Controller$optionsScreen;
    public static int VOFF$brasavio$Controller$optionsScreen = 6;

    /**
     * The open Ingredients window, or null. Its change events are forwarded to
     * recipeIngredientsScreen.
     */
    @ScriptPrivate
    @SourceName("ingredientsScreen")
    public IngredientsScreen $brasavio$Controller$ingredientsScreen;
    public static int VOFF$brasavio$Controller$ingredientsScreen = 7;

    /**
     * The open Recipe Ingredients window, or null. It is the target of ingredient events from the
     * Ingredients window, and those events are dropped while this field is null.
     */
    @ScriptPrivate
    @SourceName("recipeIngredientsScreen")
    public RecipeIngredientsScreen $brasavio$Controller$recipeIngredientsScreen;
    public static int VOFF$brasavio$Controller$recipeIngredientsScreen = 8;

    /**
     * Set through setMainScreen, which ignores new values once this field is non-null. The
     * category and recipe-ingredient callbacks call into it only when it is non-null.
     */
    @ScriptPrivate
    @SourceName("mainScreen")
    public MainScreen $brasavio$Controller$mainScreen;
    public static int VOFF$brasavio$Controller$mainScreen = 9;

    /**
     * The settings and database directories are created only when the settings directory itself is
     * missing. An existing settings directory that lacks a database subdirectory is left as it is.
     * mkdir is not recursive, so the parent of USER_SETTINGS_DIR must already exist. A failed copy
     * reaches the caller through rethrow unwrapped.
     */
    @ScriptPrivate
    public void setupUserSettings() {
        try {
            String SETTINGS_DIR = "";
            String DB_DIR = "";
            File appProperties = null;
            File mainScreenProperties = null;
            // All four paths are plain string joins with '/'. For example, a USER_SETTINGS_DIR of
            // /home/u/.Brasavio gives /home/u/.Brasavio/mainScreen.properties, and a PROGRAM_DIR
            // of /usr/local/Brasavio gives the template folder /usr/local/Brasavio/settings.
            mainScreenProperties = new File(String.format("%s/mainScreen.properties",
                    get$brasavio$Controller$USER_SETTINGS_DIR()));
            appProperties = new File(String.format("%s/brasavio.properties",
                    get$brasavio$Controller$USER_SETTINGS_DIR()));
            DB_DIR = String.format("%s/database",
                    get$brasavio$Controller$USER_SETTINGS_DIR());
            SETTINGS_DIR = String.format("%s/settings",
                    get$brasavio$Controller$PROGRAM_DIR());
            // The boolean results of both mkdir calls are ignored, so this step reports nothing if
            // a directory cannot be created.
            if (!(new File(get$brasavio$Controller$USER_SETTINGS_DIR())).exists()) {
                (new File(get$brasavio$Controller$USER_SETTINGS_DIR())).mkdir();
                (new File(DB_DIR)).mkdir();
            }

            // A missing mainScreen.properties is copied under the same name from the template
            // folder, for example /usr/local/Brasavio/settings/mainScreen.properties into
            // /home/u/.Brasavio. An existing file is left untouched, so the user's edits survive
            // later starts.
            if (!(mainScreenProperties != null ? mainScreenProperties.exists() : false)) {
                FileUtils.copyFileToDirectory((new File(String.format("%s/%s",
                        SETTINGS_DIR, mainScreenProperties != null ? mainScreenProperties.getName() : null))),
                        new File(get$brasavio$Controller$USER_SETTINGS_DIR()));
            }
            // brasavio.properties is seeded the same way. loadApplicationOptions needs it, and it fails
            // when the file is absent.
            if (!(appProperties != null ? appProperties.exists() : false)) {
                FileUtils.copyFileToDirectory((new File(String.format("%s/%s",
                        SETTINGS_DIR, appProperties != null ? appProperties.getName() : null))),
                        new File(get$brasavio$Controller$USER_SETTINGS_DIR()));
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Closes the database manager if there is one. userInit$ registers this method as an FX
     * shutdown action.
     */
    @ScriptPrivate
    public void shutdown() {
        if (get$brasavio$Controller$dbManager() != null) {
            get$brasavio$Controller$dbManager().close();
        }
    }

    /**
     * Builds the five column titles for the main table from mainScreen.properties and reads the
     * file again on every call. Each column key gets the suffix Header before the lookup, so
     * recipe is looked up as recipeHeader, and the result keeps the order of headerList.
     */
    @ScriptPrivate
    public Sequence<? extends String> tableHeaders() {
        try {
            String INPUT_FILE_PATH = "";
            Properties properties = null;
            SequenceVariable<String> headers = SequenceVariable.make(TypeInfo.String);
            SequenceVariable<String> headerNames = SequenceVariable.make(TypeInfo.String);
            String HEADER = "Header";
            // The capacity of 5 matches the five keys added below, and the order of these adds is
            // the column order returned.
            ObjectArraySequence<String> headerList = new ObjectArraySequence<String>(5, TypeInfo.String);
            headerList.add("recipe");
            headerList.add("cookMethod");
            headerList.add("ingredients");
            headerList.add("difficulty");
            headerList.add("author");
            headerNames.setAsSequence(headerList);
            headers.setAsSequence(TypeInfo.String.emptySequence);
            properties = new Properties();
            INPUT_FILE_PATH = String.format("%s/mainScreen.properties",
                    get$brasavio$Controller$USER_SETTINGS_DIR());
            // setupUserSettings makes sure this file exists at start-up. If it is missing anyway,
            // the FileNotFoundException reaches the caller through rethrow.
            InputStream propertiesStream = new FileInputStream(INPUT_FILE_PATH);
            if (properties != null) {
                properties.load(propertiesStream);
            }
            propertiesStream.close();
            Sequence<? extends String> headerNameSeq = headerNames.getAsSequence();
            int limit = Sequences.size(headerNameSeq);
            for (int index = 0; index < limit;index++){
                String headerName = ((String)headerNameSeq.get(index));
                {
                    // The %s format turns a null lookup result into the text null, so a missing
                    // key still adds an entry and the result always has five elements.
                    headers.insert(String.format("%s",
                            properties != null ?
                                    properties.get(String.format("%s%s",headerName,
                                            HEADER)) : null));
                }

            }
            return headers.getAsSequence();
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the user's brasavio.properties on every call. A missing or unreadable file makes the
     * I/O exception propagate to the caller.
     */
    @ScriptPrivate
    public Properties loadApplicationOptions() {
        try {
            String INPUT_FILE_PATH = "";
            Properties properties = new Properties();
            INPUT_FILE_PATH = String.format("%s/brasavio.properties",
                    get$brasavio$Controller$USER_SETTINGS_DIR());
            InputStream optionsStream = new FileInputStream(INPUT_FILE_PATH);
            if (properties != null) {
                properties.load(optionsStream);
            }
            optionsStream.close();
            // A new Properties object is built on each call, so changes a caller makes to it stay
            // out of later loads until saveApplicationOptions writes them back.
            return properties;
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * With null properties nothing is written and the file is not even created or truncated.
     * Otherwise the whole brasavio.properties is replaced by the given set.
     */
    @ScriptPrivate
    public void saveApplicationOptions(Properties properties) {
        try {
            String OUTPUT_FILE_PATH = "";
            OUTPUT_FILE_PATH = String.format("%s/brasavio.properties",
                    get$brasavio$Controller$USER_SETTINGS_DIR());
            if (properties != null) {
                OutputStream outputStream = new FileOutputStream(OUTPUT_FILE_PATH);
                if (properties != null) {
                    properties.store(outputStream);
                }
                outputStream.close();
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps the manager's recipe array in an FX sequence whose element type comes from
     * TypeInfo.getTypeInfo(). performAction returns this sequence for All recipes.
     */
    @ScriptPrivate
    public Sequence<? extends Recipe> allRecipes() {
        return Sequences.fromArray(TypeInfo.getTypeInfo(),
                (get$brasavio$Controller$dbManager() != null ? get$brasavio$Controller$dbManager().allRecipes() : null));
    }

    /**
     * Looks up one recipe by name through the manager and gives null when there is no manager.
     * performAction passes an empty string in place of a null name.
     */
    @ScriptPrivate
    public Recipe getRecipe(String recipeName) {
        return get$brasavio$Controller$dbManager() != null ?
                get$brasavio$Controller$dbManager().getRecipe(recipeName) : null;
    }

    /**
     * Same array-to-sequence wrapping as allRecipes, for cook methods; it serves the All cook
     * methods action.
     */
    @ScriptPrivate
    public Sequence<? extends CookMethod> allCookMethods() {
        return Sequences.fromArray(TypeInfo.getTypeInfo(),
                (get$brasavio$Controller$dbManager() != null ?
                        get$brasavio$Controller$dbManager().allCookMethods() : null));
    }

    /**
     * Name lookup of a cook method, or null without a manager; it is reached through Get cook
     * method.
     */
    @ScriptPrivate
    public CookMethod getCookMethod(String cookMethodName) {
        return get$brasavio$Controller$dbManager() != null ?
                get$brasavio$Controller$dbManager().getCookMethod(cookMethodName) : null;
    }

    /**
     * Wraps every ingredient from the manager as a sequence, for the All ingredients action.
     */
    @ScriptPrivate
    public Sequence<? extends Ingredient> allIngredients() {
        return Sequences.fromArray(TypeInfo.getTypeInfo(),
                (get$brasavio$Controller$dbManager() != null ?
                        get$brasavio$Controller$dbManager().allIngredients() : null));
    }

    /**
     * Single ingredient by name, or null without a manager; it serves Get ingredient.
     */
    @ScriptPrivate
    public Ingredient getIngredient(String ingredientName) {
        return get$brasavio$Controller$dbManager() != null ?
                get$brasavio$Controller$dbManager().getIngredient(ingredientName) :null;
    }

    /**
     * Category list from the manager. Besides All categories, openScreen uses it to fill a newly
     * built Options window.
     */
    @ScriptPrivate
    public Sequence<? extends Category> allCategories() {
        return Sequences.fromArray(TypeInfo.getTypeInfo(),
                (get$brasavio$Controller$dbManager() != null ?
                        get$brasavio$Controller$dbManager().allCategories() : null));
    }

    /**
     * Category by name, or null without a manager; it serves Get category.
     */
    @ScriptPrivate
    public Category getCategory(String catName) {
        return get$brasavio$Controller$dbManager() != null ?
                get$brasavio$Controller$dbManager().getCategory(catName) : null;
    }

    /**
     * Wraps the manager's quantity units as a sequence, for All quantity units.
     */
    @ScriptPrivate
    public Sequence<? extends QuantityUnit> allQuantityUnits() {
        return Sequences.fromArray(TypeInfo.getTypeInfo(),
                (get$brasavio$Controller$dbManager() != null ?
                        get$brasavio$Controller$dbManager().allQuantityUnits() : null));
    }

    /**
     * Quantity unit by its unit name, or null without a manager; it serves Get quantity unit.
     */
    @ScriptPrivate
    public QuantityUnit getQuantityUnit(String unit) {
        return get$brasavio$Controller$dbManager() != null ?
                get$brasavio$Controller$dbManager().getQuantityUnit(unit) : null;
    }

    /**
     * Shows the Steps window for a recipe. On first use it builds the window; otherwise it
     * restores and raises the existing one, and in that case the recipe argument is not applied,
     * so the window keeps the recipe it was built with.
     */
    @ScriptPrivate
    public void createStepsScreen(Recipe recipe) {
        if (get$brasavio$Controller$stepsScreen() == null) {
            // The screen is constructed with true and then taken by hand through addTriggers$, one
            // pass over all of its variable slots, and complete$.
            StepsScreen screen = new StepsScreen(true);
            screen.addTriggers$();
            int count = screen.count$();
            // The map is indexed by slot. Values 1 and 2 mark the recipe and controller slots, in
            // the order those slots are listed in GETMAP$brasavio$StepsScreen, and every other
            // slot receives its own default.
            short[] map = GETMAP$brasavio$StepsScreen();
            for (int index = 0;index < count; index++){
                switch (map[index]) {
                    case 1:
                    {
                        screen.set$recipe(recipe);
                    }
                    break;
                    case 2:
                    {
                        screen.set$controller(this);
                    }
                    break;
                    default:
                    {
                        screen.applyDefaults$(index);
                    }
                }
            }
            // The screen is stored only after complete$, so an exception during construction
            // leaves stepsScreen null and a later call builds the window again.
            screen.complete$();
            set$brasavio$Controller$stepsScreen(screen);
        } else if (get$brasavio$Controller$stepsScreen() != null) {
            // The window is un-iconified before toFront, so a minimized window becomes visible
            // again.
            get$brasavio$Controller$stepsScreen().set$iconified(false);
            if (get$brasavio$Controller$stepsScreen() != null) {
                get$brasavio$Controller$stepsScreen().toFront();
            }
        }
    }

    /**
     * Closes the window if one is open and clears the field in every case, so the next
     * createStepsScreen builds a new screen. With nothing open, the call only resets the field.
     */
    @ScriptPrivate
    public void removeStepsScreen() {
        if (get$brasavio$Controller$stepsScreen() != null) {
            get$brasavio$Controller$stepsScreen().close();
        }
        set$brasavio$Controller$stepsScreen(null);
    }

    /**
     * categories is marked as shared before it is stored in the screen. It is applied only when a
     * new screen is built; if an Options window is already open, the list is ignored.
     */
    @ScriptPrivate
    public void createOptionsScreen(Sequence<? extends Category> categories) {
        categories.incrementSharing();
        if (get$brasavio$Controller$optionsScreen() == null) {
            OptionsScreen screen = new OptionsScreen(true);
            screen.addTriggers$();
            int count = screen.count$();
            // In this map, 1 is the categories slot and 2 is the controller slot, following the
            // order given to makeInitMap$.
            short[] map = GETMAP$brasavio$OptionsScreen();
            for (int index = 0;index < count; index++){
                switch (map[index]) {
                    case 1:
                    {
                        screen.loc$categories().setAsSequence(categories);
                    }
                    break;
                    case 2:
                    {
                        screen.set$controller(this);
                    }
                    break;
                    default:
                    {
                        screen.applyDefaults$(index);
                    }
                }
            }
            screen.complete$();
            set$brasavio$Controller$optionsScreen(screen);
        } else if (get$brasavio$Controller$optionsScreen() != null) {
            get$brasavio$Controller$optionsScreen().set$iconified(false);
            if (get$brasavio$Controller$optionsScreen() != null) {
                get$brasavio$Controller$optionsScreen().toFront();
            }
        }
    }

    @ScriptPrivate
    public void removeOptionsScreen() {
        // Clearing the field after close lets createOptionsScreen build a fresh window with a
        // freshly fetched category list.
        if (get$brasavio$Controller$optionsScreen() != null) {
            get$brasavio$Controller$optionsScreen().close();
        }
        set$brasavio$Controller$optionsScreen(null);
    }

    /**
     * Opens the Categories window or raises the existing one. Its callback relays each event to
     * the main screen: an event with categoryAdded true calls addCategory, and anything else,
     * including a null event, calls removeCategory with the event's category or null.
     */
    @ScriptPrivate
    public void createCategoriesScreen() {
        if (get$brasavio$Controller$categoriesScreen() == null) {
            CategoriesScreen screen = new CategoriesScreen(true);
            screen.addTriggers$();
            int count = screen.count$();
            short[] map = GETMAP$brasavio$CategoriesScreen();
            for (int index = 0;index < count; index++){
                switch (map[index]) {
                    case 1:
                    {
                        screen.set$controller(this);
                    }
                    break;
                    case 2:
                    {
                        // The handler reads mainScreen when the event arrives, not when the window
                        // is built, so a main screen set after this window opened still receives
                        // the changes.
                        screen.set$onCategoriesChanged(new Function1<Void, CategoriesScreen.CategoriesScreenEvent>() {
                            @com.sun.javafx.runtime.annotation.Package
                            public void handle(CategoriesScreen.CategoriesScreenEvent cse) {
                                if (cse != null ? cse.get$categoryAdded() : false) {
                                    Category category = cse != null ? cse.get$category() : null;
                                    if (Controller.this.get$brasavio$Controller$mainScreen() != null) {
                                        Controller.this.get$brasavio$Controller$mainScreen().addCategory(category);
                                    }
                                } else {
                                    Category removedCategory = cse != null ? cse.get$category() : null;
                                    if (Controller.this.get$brasavio$Controller$mainScreen() != null) {
                                        Controller.this.get$brasavio$Controller$mainScreen().removeCategory(removedCategory);
                                    }
                                }
                            }
                            // invoke adapts the Function1 interface to handle and returns null as
                            // the Void result.
                            public Void invoke(CategoriesScreen.CategoriesScreenEvent event) {
                                handle(event);
                                return null;
                            }
                        });
                    }
                    break;
                    default:
                    {
                        screen.applyDefaults$(index);
                    }
                }
            }
            screen.complete$();
            set$brasavio$Controller$categoriesScreen(screen);
        } else if (get$brasavio$Controller$categoriesScreen() != null) {
            get$brasavio$Controller$categoriesScreen().set$iconified(false);
            if (get$brasavio$Controller$categoriesScreen() != null) {
                get$brasavio$Controller$categoriesScreen().toFront();
            }
        }
    }

    @ScriptPrivate
    public void removeCategoriesScreen() {
        // After this, category changes are no longer relayed until createCategoriesScreen builds a
        // new window with a new callback.
        if (get$brasavio$Controller$categoriesScreen() != null) {
            get$brasavio$Controller$categoriesScreen().close();
        }
        set$brasavio$Controller$categoriesScreen(null);
    }

    /**
     * Opens the Ingredients window or raises it. Its callback sends added ingredients to
     * addIngredient and all other events to removeIngredient on the Recipe Ingredients window,
     * which it looks up when the event arrives; if that window is closed, the event is dropped.
     */
    @ScriptPrivate
    public void createIngredientsScreen() {
        if (get$brasavio$Controller$ingredientsScreen() == null) {
            IngredientsScreen screen = new IngredientsScreen(true);
            screen.addTriggers$();
            int count = screen.count$();
            short[] map = GETMAP$brasavio$IngredientsScreen();
            for (int index = 0;index < count; index++){
                switch (map[index]) {
                    case 1:
                    {
                        screen.set$controller(this);
                    }
                    break;
                    case 2:
                    {
                        // Slot 2 of this screen's map is this change callback and slot 1 is the
                        // controller.
                        screen.set$onIngredientsChange(new Function1<Void, IngredientsScreen.IngredientsScreenEvent>() {
                            @com.sun.javafx.runtime.annotation.Package
                            public void handle(IngredientsScreen.IngredientsScreenEvent ise) {
                                if (ise != null ? ise.get$ingredientAdded() : false) {
                                    Ingredient ingredient = ise != null ? ise.get$ingredient() : null;
                                    if (Controller.this.get$brasavio$Controller$recipeIngredientsScreen() != null) {
                                        Controller.this.get$brasavio$Controller$recipeIngredientsScreen().addIngredient(ingredient);
                                    }
                                } else {
                                    Ingredient removedIngredient = ise != null ? ise.get$ingredient() : null;
                                    if (Controller.this.get$brasavio$Controller$recipeIngredientsScreen() != null) {
                                        Controller.this.get$brasavio$Controller$recipeIngredientsScreen().removeIngredient(removedIngredient);
                                    }
                                }
                            }
                            // Same adapter as in the categories callback: it forwards to handle
                            // and returns null.
                            public Void invoke(IngredientsScreen.IngredientsScreenEvent event) {
                                handle(event);
                                return null;
                            }
                        });
                    }
                    break;
                    default:
                    {
                        screen.applyDefaults$(index);
                    }
                }
            }
            screen.complete$();
            set$brasavio$Controller$ingredientsScreen(screen);
        } else if (get$brasavio$Controller$ingredientsScreen() != null) {
            get$brasavio$Controller$ingredientsScreen().set$iconified(false);
            if (get$brasavio$Controller$ingredientsScreen() != null) {
                get$brasavio$Controller$ingredientsScreen().toFront();
            }
        }
    }

    @ScriptPrivate
    public void removeIngredientsScreen() {
        // After this, ingredient changes made elsewhere no longer reach an open Recipe Ingredients
        // window through this controller.
        if (get$brasavio$Controller$ingredientsScreen() != null) {
            get$brasavio$Controller$ingredientsScreen().close();
        }
        set$brasavio$Controller$ingredientsScreen(null);
    }

    /**
     * Opens the Recipe Ingredients window for a recipe, or raises the open one and ignores the
     * recipe in that case. Map values 1, 2 and 3 are controller, recipe and the change callback.
     */
    @ScriptPrivate
    public void createRecipeIngredientsScreen(Recipe recipe) {
        if (get$brasavio$Controller$recipeIngredientsScreen() == null) {
            RecipeIngredientsScreen screen = new RecipeIngredientsScreen(true);
            screen.addTriggers$();
            int count = screen.count$();
            short[] map = GETMAP$brasavio$RecipeIngredientsScreen();
            for (int index = 0;index < count; index++){
                switch (map[index]) {
                    case 1:
                    {
                        screen.set$controller(this);
                    }
                    break;
                    case 2:
                    {
                        screen.set$recipe(recipe);
                    }
                    break;
                    case 3:
                    {
                        // Every change event, whatever it contains, makes the main screen rebuild
                        // its recipe panel through refreshRecipePanel, provided a main screen is
                        // set.
                        screen.set$onRecipeIngredientsChanged(new Function1<Void, RecipeIngredientsScreen.RecipeIngredientsScreenEvent>() {
                            @com.sun.javafx.runtime.annotation.Package
                            public void handle(RecipeIngredientsScreen.RecipeIngredientsScreenEvent rise) {
                                if (Controller.this.get$brasavio$Controller$mainScreen() != null) {
                                    Controller.this.get$brasavio$Controller$mainScreen().refreshRecipePanel();
                                }
                            }
                            public Void invoke(RecipeIngredientsScreen.RecipeIngredientsScreenEvent event) {
                                handle(event);
                                return null;
                            }
                        });
                    }
                    break;
                    default:
                    {
                        screen.applyDefaults$(index);
                    }
                }
            }
            screen.complete$();
            set$brasavio$Controller$recipeIngredientsScreen(screen);
        } else if (get$brasavio$Controller$recipeIngredientsScreen() != null) {
            get$brasavio$Controller$recipeIngredientsScreen().set$iconified(false);
            if (get$brasavio$Controller$recipeIngredientsScreen() != null) {
                get$brasavio$Controller$recipeIngredientsScreen().toFront();
            }
        }
    }

    @ScriptPrivate
    public void removeRecipeIngredientsScreen() {
        // Besides closing the window, clearing this field stops the Ingredients window's events
        // from being forwarded, because that relay checks for a non-null field.
        if (get$brasavio$Controller$recipeIngredientsScreen() != null) {
            get$brasavio$Controller$recipeIngredientsScreen().close();
        }
        set$brasavio$Controller$recipeIngredientsScreen(null);
    }

    /**
     * Passes any entity object to the manager untyped, so the manager decides how to store it.
     * Without a manager, the call does nothing.
     */
    @ScriptPrivate
    public void addRecord(Object newRecord) {
        if (get$brasavio$Controller$dbManager() != null) {
            get$brasavio$Controller$dbManager().addRecord(newRecord);
        }
    }

    /**
     * Delegates a changed entity to the manager; does nothing without a manager.
     */
    @ScriptPrivate
    public void updateRecord(Object record) {
        if (get$brasavio$Controller$dbManager() != null) {
            get$brasavio$Controller$dbManager().updateRecord(record);
        }
    }

    /**
     * Delegates deletion of the given entity to the manager; does nothing without a manager.
     */
    @ScriptPrivate
    public void removeRecord(Object record) {
        if (get$brasavio$Controller$dbManager() != null) {
            get$brasavio$Controller$dbManager().removeRecord(record);
        }
    }

    /**
     * A null collection gives an empty sequence. Otherwise TypeConverter turns the collection into
     * a RecipeIngredient array, which is wrapped as a sequence. It is reached through the Convert
     * recipe ingredient collection to array action.
     */
    @ScriptPrivate
    public Sequence<? extends RecipeIngredient> recipeIngredientCollectionToArray(Collection recipeIngredientCol) {
        SequenceVariable<RecipeIngredient> result = SequenceVariable.make(TypeInfo.getTypeInfo());
        result.setAsSequence(TypeInfo.getTypeInfo().emptySequence);
        if (recipeIngredientCol != null) {
            result.setAsSequence(Sequences.fromArray(TypeInfo.getTypeInfo(),
                    TypeConverter.toRecipeIngredientArray(recipeIngredientCol)));
        }
        return result.getAsSequence();
    }

    /**
     * Dispatches on the exact screen name, and an unknown name opens nothing. Steps and Recipe
     * Ingredients cast the first argument to Recipe, so it must be a Recipe or null. Options
     * fetches categories from the database on every call, even when the window is only raised.
     */
    @Public
    public void openScreen(String screenName, Sequence<? extends Object> args) {
        args.incrementSharing();
        if (Checks.equals(screenName, "Ingredients")) {
            createIngredientsScreen();
        } else if (Checks.equals(screenName, "Steps")) {
            createStepsScreen((Recipe)args.get(0));
        } else if (Checks.equals(screenName, "Options")) {
            createOptionsScreen(allCategories());
        } else if (Checks.equals(screenName, "Categories")) {
            createCategoriesScreen();
        } else if (Checks.equals(screenName, "Recipe Ingredients")) {
            createRecipeIngredientsScreen((Recipe)args.get(0));
        }
    }

    /**
     * Takes the same names as openScreen. An unknown name changes nothing, and a known screen that
     * is not open only has its already-null field reset.
     */
    @Public
    public void closeScreen(String screenName) {
        if (Checks.equals(screenName, "Recipe Ingredients")) {
            removeRecipeIngredientsScreen();
        } else if (Checks.equals(screenName, "Steps")) {
            removeStepsScreen();
        } else if (Checks.equals(screenName, "Options")) {
            removeOptionsScreen();
        } else if (Checks.equals(screenName, "Categories")) {
            removeCategoriesScreen();
        } else if (Checks.equals(screenName, "Ingredients")) {
            removeIngredientsScreen();
        }
    }

    /**
     * Single entry point for data and settings requests. The result starts as an empty sequence
     * and is replaced only by the query actions, so Add, Update and Remove record, Save
     * application options, Start and Stop DB backups, and any unknown action return it empty.
     */
    @Public
    public Sequence<? extends Object> performAction(String action, Sequence<? extends Object> args) {
        args.incrementSharing();
        SequenceVariable<Object> result = SequenceVariable.make(TypeInfo.getTypeInfo());
        result.setAsSequence(TypeInfo.getTypeInfo().emptySequence);
        if (Checks.equals(action, "All recipes")) {
            result.setAsSequence(allRecipes());
        } else if (Checks.equals(action, "Get recipe")) {
            // The Get actions read args[0] as a String, so a first argument of another type raises
            // ClassCastException, and a null name becomes an empty string. Example: Get recipe
            // with args [Soup] calls getRecipe("Soup") and returns a one-element sequence built
            // from its result.
            TypeInfo typeInfo = TypeInfo.getTypeInfo();
            String argName = (String)args.get(0);
            result.setAsSequence(Sequences.singleton(typeInfo,
                    getRecipe((argName != null ? argName : ""))));
        } else if (Checks.equals(action, "All cook methods")) {
            result.setAsSequence(allCookMethods());
        } else if (Checks.equals(action, "Get cook method")) {
            TypeInfo typeInfo = TypeInfo.getTypeInfo();
            String argName = (String)args.get(0);
            result.setAsSequence(Sequences.singleton(typeInfo,
                    getCookMethod((argName != null ? argName : ""))));
        } else if (Checks.equals(action, "All ingredients")) {
            result.setAsSequence(allIngredients());
        } else if (Checks.equals(action, "Get ingredient")) {
            TypeInfo typeInfo = TypeInfo.getTypeInfo();
            String argName = (String)args.get(0);
            result.setAsSequence(Sequences.singleton(typeInfo,
                    getIngredient((argName != null ? argName : ""))));
        } else if (Checks.equals(action, "All categories")) {
            result.setAsSequence(allCategories());
        } else if (Checks.equals(action, "Get category")) {
            TypeInfo typeInfo = TypeInfo.getTypeInfo();
            String argName = (String)args.get(0);
            result.setAsSequence(Sequences.singleton(typeInfo,
                    getCategory((argName != null ? argName : ""))));
        } else if (Checks.equals(action, "All quantity units")) {
            result.setAsSequence(allQuantityUnits());
        } else if (Checks.equals(action, "Get quantity unit")) {
            TypeInfo typeInfo = TypeInfo.getTypeInfo();
            String argName = (String)args.get(0);
            result.setAsSequence(Sequences.singleton(typeInfo,
                    getQuantityUnit((argName != null ? argName : ""))));
        } else if (Checks.equals(action, "Get table headers")) {
            result.setAsSequence(tableHeaders());
        } else if (Checks.equals(action, "Add record")) {
            addRecord(args.get(0));
        } else if (Checks.equals(action, "Update record")) {
            updateRecord(args.get(0));
        } else if (Checks.equals(action, "Remove record")) {
            removeRecord(args.get(0));
        } else if (Checks.equals(action, "Get application options")) {
            // The loaded Properties object comes back as the single element of the result.
            result.setAsSequence(Sequences.singleton(TypeInfo.getTypeInfo(),
                    loadApplicationOptions()));
        } else if (Checks.equals(action, "Save application options")) {
            saveApplicationOptions((Properties)args.get(0));
        } else if (Checks.equals(action, "Convert recipe ingredient collection to array")) {
            result.setAsSequence(recipeIngredientCollectionToArray((Collection)args.get(0)));
        } else if (Checks.equals(action, "Start DB backups")) {
            // args[0] is read as minutes through Util.objectToInt and converted by
            // Utility.minutesToMilliSeconds. The result is narrowed to int before startDBBackups
            // widens it back to long, so values above Integer.MAX_VALUE do not pass through
            // unchanged.
            startDBBackups((int) (long) Utility.minutesToMilliSeconds(Util.objectToInt(args.get(0))));
        } else if (Checks.equals(action, "Stop DB backups")) {
            stopDBBackups();
        }
        return result.getAsSequence();
    }

    /**
     * Keeps the first non-null main screen and ignores later calls once one is set. A null
     * argument leaves the field empty for a later call.
     */
    @Public
    public void setMainScreen(MainScreen mainScreen) {
        if (get$brasavio$Controller$mainScreen() == null) {
            set$brasavio$Controller$mainScreen(mainScreen);
        }
    }

    /**
     * userInit$ passes the interval worked out from brasavio.properties, and performAction passes
     * its converted argument. Without a manager, nothing happens.
     */
    @ScriptPrivate
    public void startDBBackups(long backupInterval) {
        if (get$brasavio$Controller$dbManager() != null) {
            get$brasavio$Controller$dbManager().startScheduledBackups(backupInterval);
        }
    }

    /**
     * Without a manager, nothing happens; otherwise the manager's scheduled backups are stopped.
     */
    @ScriptPrivate
    public void stopDBBackups() {
        if (get$brasavio$Controller$dbManager() != null) {
            get$brasavio$Controller$dbManager().stopScheduledBackups();
        }
    }

    /**
     * Computes the total slot count once and caches it in the static VCNT$, where -1 means not yet
     * computed. This class adds ten slots after the superclass's: for example, if FXBase reports
     * 3, VCNT$ becomes 13 and PROGRAM_DIR through mainScreen take slots 3 to 12.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 10;
            VOFF$brasavio$Controller$PROGRAM_DIR = VCNT$ - 10;
            VOFF$brasavio$Controller$USER_DIR = VCNT$ - 9;
            VOFF$brasavio$Controller$USER_SETTINGS_DIR = VCNT$ - 8;
            VOFF$brasavio$Controller$dbManager = VCNT$ - 7;
            VOFF$brasavio$Controller$stepsScreen = VCNT$ - 6;
            VOFF$brasavio$Controller$categoriesScreen = VCNT$ - 5;
            VOFF$brasavio$Controller$optionsScreen = VCNT$ - 4;
            VOFF$brasavio$Controller$ingredientsScreen = VCNT$ - 3;
            VOFF$brasavio$Controller$recipeIngredientsScreen = VCNT$ - 2;
            VOFF$brasavio$Controller$mainScreen = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of VCNT$(); the create*Screen methods call it on a screen to size their pass
     * over its slots.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Bit 1 is PROGRAM_DIR, 2 USER_DIR, 4 USER_SETTINGS_DIR, 8 dbManager, 16 stepsScreen, 32
     * categoriesScreen, 64 optionsScreen, 128 ingredientsScreen, 256 recipeIngredientsScreen and
     * 512 mainScreen. The setters set these bits, and isInitialized$ and applyDefaults$ read them.
     */
    int flags = 0;

    /**
     * -1 until VCNT$() has run; isInitialized$, applyDefaults$ and loc$ all subtract it from slot
     * numbers.
     */
    public static int VCNT$ = -1;

    @Def
    @ScriptPrivate
    public String get$brasavio$Controller$PROGRAM_DIR() {
        return this.$brasavio$Controller$PROGRAM_DIR;
    }

    /**
     * Each setter here stores the value, sets its variable's bit in flags and returns the stored
     * value; a null value still counts as assigned.
     */
    @Def
    @ScriptPrivate
    public String set$brasavio$Controller$PROGRAM_DIR(String new$) {
        this.$brasavio$Controller$PROGRAM_DIR = new$;
        this.flags |= 1;
        return this.$brasavio$Controller$PROGRAM_DIR;
    }

    /**
     * The ObjectVariable is made from the field's value at the time of the call. Java passes that
     * value, so a later setter call changes the field but not a variable already returned.
     */
    @Def
    @ScriptPrivate
    public ObjectVariable<String> loc$brasavio$Controller$PROGRAM_DIR() {
        return ObjectVariable.<String>make($brasavio$Controller$PROGRAM_DIR);
    }

    @Def
    @ScriptPrivate
    public String get$brasavio$Controller$USER_DIR() {
        return this.$brasavio$Controller$USER_DIR;
    }

    @Def
    @ScriptPrivate
    public String set$brasavio$Controller$USER_DIR(String new$) {
        this.$brasavio$Controller$USER_DIR = new$;
        this.flags |= 2;
        return this.$brasavio$Controller$USER_DIR;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<String> loc$brasavio$Controller$USER_DIR() {
        // Like the other loc accessors, it is made from the current USER_DIR value and does not
        // follow later changes to the field.
        return ObjectVariable.<String>make($brasavio$Controller$USER_DIR);
    }

    @Def
    @ScriptPrivate
    public String get$brasavio$Controller$USER_SETTINGS_DIR() {
        return this.$brasavio$Controller$USER_SETTINGS_DIR;
    }

    @Def
    @ScriptPrivate
    public String set$brasavio$Controller$USER_SETTINGS_DIR(String new$) {
        // applyDefaults$ assigns this through the setter with no check of its bit, so a value set
        // earlier is replaced when this slot is defaulted.
        this.$brasavio$Controller$USER_SETTINGS_DIR = new$;
        this.flags |= 4;
        return this.$brasavio$Controller$USER_SETTINGS_DIR;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<String> loc$brasavio$Controller$USER_SETTINGS_DIR() {
        return ObjectVariable.<String>make($brasavio$Controller$USER_SETTINGS_DIR);
    }

    @Def
    @ScriptPrivate
    public CookBookDBManager get$brasavio$Controller$dbManager() {
        return this.$brasavio$Controller$dbManager;
    }

    @Def
    @ScriptPrivate
    public CookBookDBManager set$brasavio$Controller$dbManager(CookBookDBManager new$) {
        // Replacing the manager does not close the old one; only the manager held here when
        // shutdown runs is closed.
        this.$brasavio$Controller$dbManager = new$;
        this.flags |= 8;
        return this.$brasavio$Controller$dbManager;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<CookBookDBManager> loc$brasavio$Controller$dbManager() {
        return ObjectVariable.<CookBookDBManager>make($brasavio$Controller$dbManager);
    }

    @ScriptPrivate
    public StepsScreen get$brasavio$Controller$stepsScreen() {
        return this.$brasavio$Controller$stepsScreen;
    }

    @ScriptPrivate
    public StepsScreen set$brasavio$Controller$stepsScreen(StepsScreen new$) {
        // removeStepsScreen sets this to null through the setter, so bit 16 stays set once any
        // Steps window has existed.
        this.$brasavio$Controller$stepsScreen = new$;
        this.flags |= 16;
        return this.$brasavio$Controller$stepsScreen;
    }

    @ScriptPrivate
    public ObjectVariable<StepsScreen> loc$brasavio$Controller$stepsScreen() {
        return ObjectVariable.<StepsScreen>make($brasavio$Controller$stepsScreen);
    }

    @ScriptPrivate
    public CategoriesScreen get$brasavio$Controller$categoriesScreen() {
        return this.$brasavio$Controller$categoriesScreen;
    }

    @ScriptPrivate
    public CategoriesScreen set$brasavio$Controller$categoriesScreen(CategoriesScreen new$) {
        this.$brasavio$Controller$categoriesScreen = new$;
        this.flags |= 32;
        return this.$brasavio$Controller$categoriesScreen;
    }

    @ScriptPrivate
    public ObjectVariable<CategoriesScreen> loc$brasavio$Controller$categoriesScreen() {
        return ObjectVariable.<CategoriesScreen>make($brasavio$Controller$categoriesScreen);
    }

    @ScriptPrivate
    public OptionsScreen get$brasavio$Controller$optionsScreen() {
        return this.$brasavio$Controller$optionsScreen;
    }

    @ScriptPrivate
    public OptionsScreen set$brasavio$Controller$optionsScreen(OptionsScreen new$) {
        this.$brasavio$Controller$optionsScreen = new$;
        this.flags |= 64;
        return this.$brasavio$Controller$optionsScreen;
    }

    @ScriptPrivate
    public ObjectVariable<OptionsScreen> loc$brasavio$Controller$optionsScreen() {
        return ObjectVariable.<OptionsScreen>make($brasavio$Controller$optionsScreen);
    }

    @ScriptPrivate
    public IngredientsScreen get$brasavio$Controller$ingredientsScreen() {
        return this.$brasavio$Controller$ingredientsScreen;
    }

    @ScriptPrivate
    public IngredientsScreen set$brasavio$Controller$ingredientsScreen(IngredientsScreen new$) {
        this.$brasavio$Controller$ingredientsScreen = new$;
        this.flags |= 128;
        return this.$brasavio$Controller$ingredientsScreen;
    }

    @ScriptPrivate
    public ObjectVariable<IngredientsScreen> loc$brasavio$Controller$ingredientsScreen() {
        return ObjectVariable.<IngredientsScreen>make($brasavio$Controller$ingredientsScreen);
    }

    @ScriptPrivate
    public RecipeIngredientsScreen get$brasavio$Controller$recipeIngredientsScreen() {
        return this.$brasavio$Controller$recipeIngredientsScreen;
    }

    @ScriptPrivate
    public RecipeIngredientsScreen set$brasavio$Controller$recipeIngredientsScreen(RecipeIngredientsScreen new$) {
        this.$brasavio$Controller$recipeIngredientsScreen = new$;
        this.flags |= 256;
        return this.$brasavio$Controller$recipeIngredientsScreen;
    }

    @ScriptPrivate
    public ObjectVariable<RecipeIngredientsScreen> loc$brasavio$Controller$recipeIngredientsScreen() {
        return ObjectVariable.<RecipeIngredientsScreen>make($brasavio$Controller$recipeIngredientsScreen);
    }

    @ScriptPrivate
    public MainScreen get$brasavio$Controller$mainScreen() {
        return this.$brasavio$Controller$mainScreen;
    }

    @ScriptPrivate
    public MainScreen set$brasavio$Controller$mainScreen(MainScreen new$) {
        this.$brasavio$Controller$mainScreen = new$;
        this.flags |= 512;
        return this.$brasavio$Controller$mainScreen;
    }

    @ScriptPrivate
    public ObjectVariable<MainScreen> loc$brasavio$Controller$mainScreen() {
        return ObjectVariable.<MainScreen>make($brasavio$Controller$mainScreen);
    }

    /**
     * Maps a slot to its bit in flags by its offset from the first slot of this class. Example:
     * with VCNT$ 13, slot 6 gives offset 3 and tests bit 8, which is dbManager. Negative offsets
     * belong to the superclass.
     */
    public boolean isInitialized$(int varNum) {
        int ioff = (varNum - (VCNT$ - 10));
        if (ioff >= 0) {
            int pos = (ioff & 31);
            return (flags & (1 << pos)) != 0;
        }
        return super.isInitialized$(varNum);
    }

    /**
     * Gives one slot its default value; the slot is chosen by its offset from VCNT$, from -10 for
     * PROGRAM_DIR to -1 for mainScreen, and slots outside that range go to the superclass.
     */
    public void applyDefaults$(int varNum) {
        Controller receiver = this;
        switch (varNum - VCNT$) {
            // The four settings slots are assigned without consulting flags, so a value assigned
            // before defaulting is overwritten.
            case -10: {
                receiver.set$brasavio$Controller$PROGRAM_DIR("/usr/local/Brasavio");
                return;
            }
            case -9: {
                receiver.set$brasavio$Controller$USER_DIR(System.getProperty("user.home"));
                return;
            }
            // This default reads USER_DIR, so it is correct only if USER_DIR's slot is defaulted
            // first. Example: a user.home of /home/u gives /home/u/.Brasavio.
            case -8: {
                receiver.set$brasavio$Controller$USER_SETTINGS_DIR(String.valueOf(String.format("%s/.Brasavio", get$brasavio$Controller$USER_DIR())));
                return;
            }
            // Every defaulting of this slot creates a new CookBookDBManager.
            case -7: {
                receiver.set$brasavio$Controller$dbManager(new CookBookDBManager());
                return;
            }
            // Screen slots are skipped if already assigned. Otherwise the field's current value is
            // stored again through the setter, which only marks the slot as assigned.
            case -6: if ((this.flags & 16) != 0) return; else {
                set$brasavio$Controller$stepsScreen($brasavio$Controller$stepsScreen);
                return;
            }
            case -5: if ((this.flags & 32) != 0) return; else {
                set$brasavio$Controller$categoriesScreen($brasavio$Controller$categoriesScreen);
                return;
            }
            case -4: if ((this.flags & 64) != 0) return; else {
                set$brasavio$Controller$optionsScreen($brasavio$Controller$optionsScreen);
                return;
            }
            case -3: if ((this.flags & 128) != 0) return; else {
                set$brasavio$Controller$ingredientsScreen($brasavio$Controller$ingredientsScreen);
                return;
            }
            case -2: if ((this.flags & 256) != 0) return; else {
                set$brasavio$Controller$recipeIngredientsScreen($brasavio$Controller$recipeIngredientsScreen);
                return;
            }
            case -1: if ((this.flags & 512) != 0) return; else {
                set$brasavio$Controller$mainScreen($brasavio$Controller$mainScreen);
                return;
            }
            default: {
                super.applyDefaults$(varNum);
                return;
            }
        }
    }

    /**
     * Returns the location object for a slot, using the same offsets from VCNT$ as applyDefaults$;
     * other slots go to the superclass.
     */
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -10: {
                return (Location)loc$brasavio$Controller$PROGRAM_DIR();
            }
            case -9: {
                return (Location)loc$brasavio$Controller$USER_DIR();
            }
            case -8: {
                return (Location)loc$brasavio$Controller$USER_SETTINGS_DIR();
            }
            case -7: {
                return (Location)loc$brasavio$Controller$dbManager();
            }
            case -6: {
                return (Location)loc$brasavio$Controller$stepsScreen();
            }
            case -5: {
                return (Location)loc$brasavio$Controller$categoriesScreen();
            }
            case -4: {
                return (Location)loc$brasavio$Controller$optionsScreen();
            }
            case -3: {
                return (Location)loc$brasavio$Controller$ingredientsScreen();
            }
            case -2: {
                return (Location)loc$brasavio$Controller$recipeIngredientsScreen();
            }
            case -1: {
                return (Location)loc$brasavio$Controller$mainScreen();
            }
            default: {
                return super.loc$(varNum);
            }
        }
    }

    /**
     * Cached init map for IngredientsScreen; it stays null until GETMAP$brasavio$IngredientsScreen
     * first runs.
     */
    static short[] MAP$brasavio$IngredientsScreen;

    /**
     * Built on the first call and reused afterwards. makeInitMap$ receives the screen's slot count
     * and the slots that createIngredientsScreen fills itself, listed in the order its switch
     * cases 1 and 2 expect.
     */
    public static short[] GETMAP$brasavio$IngredientsScreen() {
        return (MAP$brasavio$IngredientsScreen == null ? (MAP$brasavio$IngredientsScreen = makeInitMap$(IngredientsScreen.VCNT$(), new int[] {IngredientsScreen.VOFF$controller, IngredientsScreen.VOFF$onIngredientsChange, })) : MAP$brasavio$IngredientsScreen);
    }

    static short[] MAP$brasavio$OptionsScreen;

    public static short[] GETMAP$brasavio$OptionsScreen() {
        // Lists categories before controller, which fixes case 1 and case 2 in
        // createOptionsScreen.
        return (MAP$brasavio$OptionsScreen == null ? (MAP$brasavio$OptionsScreen = makeInitMap$(OptionsScreen.VCNT$(), new int[] {OptionsScreen.VOFF$categories, OptionsScreen.VOFF$controller, })) : MAP$brasavio$OptionsScreen);
    }

    static short[] MAP$brasavio$CategoriesScreen;

    public static short[] GETMAP$brasavio$CategoriesScreen() {
        // Lists controller before onCategoriesChanged, matching the two cases in
        // createCategoriesScreen.
        return (MAP$brasavio$CategoriesScreen == null ? (MAP$brasavio$CategoriesScreen = makeInitMap$(CategoriesScreen.VCNT$(), new int[] {CategoriesScreen.VOFF$controller, CategoriesScreen.VOFF$onCategoriesChanged, })) : MAP$brasavio$CategoriesScreen);
    }

    static short[] MAP$brasavio$StepsScreen;

    public static short[] GETMAP$brasavio$StepsScreen() {
        // Lists recipe before controller, matching the cases in createStepsScreen.
        return (MAP$brasavio$StepsScreen == null ? (MAP$brasavio$StepsScreen = makeInitMap$(StepsScreen.VCNT$(), new int[] {StepsScreen.VOFF$recipe, StepsScreen.VOFF$controller, })) : MAP$brasavio$StepsScreen);
    }

    static short[] MAP$brasavio$RecipeIngredientsScreen;

    public static short[] GETMAP$brasavio$RecipeIngredientsScreen() {
        // Three entries, so createRecipeIngredientsScreen handles cases 1 to 3: controller, recipe
        // and onRecipeIngredientsChanged.
        return (MAP$brasavio$RecipeIngredientsScreen == null ? (MAP$brasavio$RecipeIngredientsScreen = makeInitMap$(RecipeIngredientsScreen.VCNT$(), new int[] {RecipeIngredientsScreen.VOFF$controller, RecipeIngredientsScreen.VOFF$recipe, RecipeIngredientsScreen.VOFF$onRecipeIngredientsChanged, })) : MAP$brasavio$RecipeIngredientsScreen);
    }

    /**
     * The order matters: defaults must fill the directory and manager slots before complete$, and
     * userInit$ reads USER_SETTINGS_DIR and dbManager.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * The no-argument constructor finishes initialization itself by calling initialize$.
     */
    public Controller() {
        this(false);
        initialize$();
    }

    /**
     * This constructor does not call initialize$, so a caller using it must run the triggers,
     * defaults and completion steps itself, as the create*Screen methods do for screens.
     */
    public Controller(boolean arg$) {
        super(arg$);
    }

    /**
     * Reads the user's backup settings and wires up shutdown, memory monitoring and database
     * backups. It needs USER_SETTINGS_DIR and dbManager to be set already.
     */
    public void userInit$() {
        super.userInit$();
        int minutes = 0;
        long backupInterval = 0L;
        boolean backupDB = false;
        float MEM_USAGE_THRESHOLD = 0.0F;
        DerbyDBBackup dbBackup = null;
        Properties appSettings = null;
        String BACKUP_INTERVAL_KEY = "";
        String BACKUP_DB_KEY = "";
        String BACKUP_LOCATION = "";
        String DB_ADDR = "";
        String DB_NAME = "";
        String BACKUP_NAME = "";
        int DEFAULT_BACKUP_INTERVAL = 10;
        BACKUP_NAME = "CookBook Backup";
        DB_NAME = "CookBook";
        // The database and its backups share one directory, for example
        // /home/u/.Brasavio/database, which setupUserSettings creates along with a new settings
        // directory.
        DB_ADDR = String.format("%s/database", get$brasavio$Controller$USER_SETTINGS_DIR());
        BACKUP_LOCATION = String.format("%s", DB_ADDR);
        BACKUP_DB_KEY = "backupDb";
        BACKUP_INTERVAL_KEY = "backupInterval";
        // the user settings files must exist before the options are read
        setupUserSettings();
        appSettings = loadApplicationOptions();
        // The backup object is named CookBook Backup, targets the CookBook database at DB_ADDR and
        // writes into BACKUP_LOCATION, which is the same directory.
        dbBackup = new DerbyDBBackup(BACKUP_NAME, BACKUP_LOCATION, DB_NAME,
                DB_ADDR);
        MEM_USAGE_THRESHOLD = 0.90F;
        backupDB = false;
        // This holds the raw 10 only for a moment; the try or the catch below replaces it either
        // way.
        backupInterval = DEFAULT_BACKUP_INTERVAL;
        minutes = 0;
        {
            // Boolean.parseBoolean gives true only for true in any letter case, so a value such as
            // yes or 1 leaves backups off.
            if (((appSettings != null ? appSettings.get(BACKUP_DB_KEY) : null)) != (null)) {
                backupDB = Boolean.parseBoolean((appSettings != null ?
                        appSettings.get(BACKUP_DB_KEY) : null));
            }
        }
        try {
            // A missing key hands null to Integer.parseInt, which throws NumberFormatException
            // just as a non-numeric value does, so both fall back to the 10-minute default.
            // Example: backupInterval=30 gives minutesToMilliSeconds(30), and abc gives
            // minutesToMilliSeconds(10).
            minutes = Integer.parseInt((appSettings != null ?
                    appSettings.get(BACKUP_INTERVAL_KEY) : null));
            backupInterval = Utility.minutesToMilliSeconds(minutes);
        }
        catch (NumberFormatException ex)         {
            backupInterval = Utility.minutesToMilliSeconds(DEFAULT_BACKUP_INTERVAL);
        }
        // The action calls shutdown, which closes the database manager when the FX application
        // exits.
        FX.addShutdownAction(new Function0<Void>() {
            public Void invoke() {
                Controller.this.shutdown();
                return null;
            }
        });
        // initialise is called before the LowMemoryHandler listener is added and before the 0.90
        // usage threshold is set.
        MemoryWarningSystem.initialise();
        MemoryWarningSystem.addListener(new LowMemoryHandler());
        MemoryWarningSystem.setPercentageUsageThreshold(MEM_USAGE_THRESHOLD);
        // The backup object is attached before the optional start below; without a manager it is
        // not attached at all.
        if (get$brasavio$Controller$dbManager() != null) {
            get$brasavio$Controller$dbManager().setDbBackup(dbBackup);
        }
        // Scheduled backups start only when backupDb is true in brasavio.properties. The interval
        // can still be changed later through "Start DB backups".
        if (backupDB) {
            startDBBackups(backupInterval);
        }
    }

    /**
     * The unchecked cast to T erases to Throwable, so any throwable, checked ones included, is
     * thrown again unchanged and unwrapped. The RuntimeException return type lets call sites write
     * throw rethrow(t), so the language treats that branch as ending there.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw ((T) throwable);
    }
}
