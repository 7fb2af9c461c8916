/*
 * Builds and runs the main window of a recipe program: a Stage with a menu bar, a toolbar, a
 * category list on the left, a five-column recipe table on the right and a status bar at the
 * bottom. Each of its 29 variables has accessors and a class-wide offset. applyDefaults$ builds
 * the widgets one offset at a time in rising order, so later defaults can read widgets made by
 * earlier ones. userInit$ then loads recipes, categories and table headers through the Controller
 * and attaches the scene, and postInit$ selects the first category, which through the -8 binding
 * and the selectedCategory listener runs the first filterRecipesByCategory. All five columns bind
 * their items to filteredRecipes, selectRow keeps one index selected across them and sets
 * currentRecipe, and the toolbar callbacks swap a RecipePanel into the right column until
 * showSummaryTbl brings the table back. The _SBECL inner class holds the bodies of every bound
 * expression and change listener, chosen by an integer id.
 */
package brasavio;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.BooleanConstant;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.IntConstant;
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

import brasavio.control.Menu;
import brasavio.control.MenuBar;
import brasavio.control.MenuItem;
import brasavio.control.StatusBar;

import draletra.database.Category;
import draletra.database.CookMethod;
import draletra.database.Recipe;

import java.util.Collection;

import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.lang.Builtins;
import javafx.lang.FX;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.layout.HBox;
import javafx.scene.layout.LayoutInfo;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.transform.Transform;
import javafx.stage.Stage;

/**
 * The screen keeps two recipe sequences. recipes holds everything loaded or added, and
 * filteredRecipes holds only the rows the table shows, rebuilt by filterRecipesByCategory from
 * recipes and the selected category name. currentRecipe follows the selected row and is what the
 * edit and remove actions work on.
 */
@Public
public class MainScreen extends Stage implements FXObject {
    /**
     * Stays -1 until VCNT$() runs. isInitialized$, applyDefaults$ and loc$ subtract from this
     * field directly, so VCNT$() must have been called before any of them is used.
     */
    public static int VCNT$ = -1;
    /**
     * These starting values are only local positions 0 to 28. VCNT$() overwrites each one with its
     * class-wide offset. The order here must match three other orders: the -29..-1 cases in
     * applyDefaults$ and loc$, and the bit order used in VFLGS$0.
     */
    public static int VOFF$brasavio$MainScreen$NO_ROW_SELECTED = 0;
    public static int VOFF$brasavio$MainScreen$LBL_FONT = 1;
    public static int VOFF$controller = 2;
    public static int VOFF$brasavio$MainScreen$lblWidth = 3;
    public static int VOFF$brasavio$MainScreen$recipes = 4;
    public static int VOFF$brasavio$MainScreen$filteredRecipes = 5;
    public static int VOFF$currentRecipe = 6;
    public static int VOFF$categories = 7;
    public static int VOFF$brasavio$MainScreen$recipeCol = 8;
    public static int VOFF$brasavio$MainScreen$cookMethodCol = 9;
    public static int VOFF$brasavio$MainScreen$ingredientsCol = 10;
    public static int VOFF$brasavio$MainScreen$difficultyCol = 11;
    public static int VOFF$brasavio$MainScreen$authorCol = 12;
    public static int VOFF$brasavio$MainScreen$statusLbl = 13;
    public static int VOFF$brasavio$MainScreen$recipePanel = 14;
    public static int VOFF$showSummaryTbl = 15;
    public static int VOFF$brasavio$MainScreen$toolbar = 16;
    public static int VOFF$brasavio$MainScreen$menuItem = 17;
    public static int VOFF$brasavio$MainScreen$menus = 18;
    public static int VOFF$brasavio$MainScreen$menuBar = 19;
    public static int VOFF$brasavio$MainScreen$categoriesList = 20;
    public static int VOFF$brasavio$MainScreen$selectedCategory = 21;
    public static int VOFF$brasavio$MainScreen$categoriesLbl = 22;
    public static int VOFF$brasavio$MainScreen$tblHeaderLayout = 23;
    public static int VOFF$brasavio$MainScreen$tblColLayout = 24;
    public static int VOFF$brasavio$MainScreen$categoriesLayout = 25;
    public static int VOFF$brasavio$MainScreen$tblLayout = 26;
    public static int VOFF$brasavio$MainScreen$subLayout = 27;
    public static int VOFF$brasavio$MainScreen$mainLayout = 28;
    /**
     * Bit n is set once local variable n has been given a value, either by its setter or by a
     * default. isInitialized$ reads these bits. The loc$ methods use them to decide whether to
     * carry the field's value into a new location.
     */
    int VFLGS$0 = 0;
    int VFLGS$1 = 0;
    /**
     * Starts at 0 here and case -29 changes it to -1. get$ and set$ use this plain field only
     * until loc$brasavio$MainScreen$NO_ROW_SELECTED() creates the IntVariable, which case -13 does
     * when it binds the toolbar.
     */
    @Def
    @ScriptPrivate
    @SourceName("NO_ROW_SELECTED")
    public int $brasavio$MainScreen$NO_ROW_SELECTED = 0;
    /**
     * Null until first requested. Once created, both the getter and the setter prefer it over the
     * field, so from then on this is where the value lives.
     */
    @Def
    @ScriptPrivate
    @SourceName("NO_ROW_SELECTED")
    public IntVariable loc$brasavio$MainScreen$NO_ROW_SELECTED;
    /**
     * Shared by the categories label and every table header. Only the field holds it, so a later
     * set$ changes the font handed to labels built afterwards, not the font of labels already
     * built.
     */
    @Def
    @ScriptPrivate
    @SourceName("LBL_FONT")
    public Font $brasavio$MainScreen$LBL_FONT = null;
    /**
     * The only way this screen reaches recipes, categories, table headers, removals and the
     * Options, Ingredients and Categories screens. Each use in this class checks it for null
     * first.
     */
    @Def
    @Public
    @SourceName("controller")
    public Controller $controller = null;
    @ScriptPrivate
    @SourceName("lblWidth")
    public Object $brasavio$MainScreen$lblWidth = null;
    /**
     * Every recipe loaded in userInit$ or added with addRecipe. No widget binds to it;
     * filterRecipesByCategory copies matching entries into filteredRecipes, which is what the
     * columns show.
     */
    @ScriptPrivate
    @SourceName("recipes")
    public SequenceVariable<Recipe> loc$brasavio$MainScreen$recipes = SequenceVariable.make(TypeInfo.getTypeInfo());
    /**
     * The table rows, sorted with Sorter. Each column's items are a comprehension over this
     * sequence, so any rewrite of it updates all five columns together and keeps index i the same
     * recipe in each.
     */
    @ScriptPrivate
    @SourceName("filteredRecipes")
    public SequenceVariable<Recipe> loc$brasavio$MainScreen$filteredRecipes = SequenceVariable.make(TypeInfo.getTypeInfo());
    /**
     * Within this class selectRow is what gives it a new value: the recipe at the selected row of
     * filteredRecipes. editRecipe hands it to a new panel, and removeRecipe drops the first recipe
     * with its name.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("currentRecipe")
    public Recipe $currentRecipe = null;
    /**
     * Null until loc$currentRecipe() runs. From then on the field above is cleared and no longer
     * read.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("currentRecipe")
    public ObjectVariable<Recipe> loc$currentRecipe;
    /**
     * Loaded and sorted once in userInit$, then kept sorted by addCategory. The category list's
     * items are bound to the names of these entries through id 15.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("categories")
    public SequenceVariable<Category> loc$categories = SequenceVariable.make(TypeInfo.getTypeInfo());
    /**
     * The five column variables each get their ObjectVariable when the object is created, so their
     * getters always go through it. The ListView inside stays null until cases -21 to -17 build
     * it, which is why selectRow checks each one.
     */
    @Def
    @ScriptPrivate
    @SourceName("recipeCol")
    public ObjectVariable<ListView> loc$brasavio$MainScreen$recipeCol = ObjectVariable.make();
    @Def
    @ScriptPrivate
    @SourceName("cookMethodCol")
    public ObjectVariable<ListView> loc$brasavio$MainScreen$cookMethodCol = ObjectVariable.make();
    @Def
    @ScriptPrivate
    @SourceName("ingredientsCol")
    public ObjectVariable<ListView> loc$brasavio$MainScreen$ingredientsCol = ObjectVariable.make();
    @Def
    @ScriptPrivate
    @SourceName("difficultyCol")
    public ObjectVariable<ListView> loc$brasavio$MainScreen$difficultyCol = ObjectVariable.make();
    @Def
    @ScriptPrivate
    @SourceName("authorCol")
    public ObjectVariable<ListView> loc$brasavio$MainScreen$authorCol = ObjectVariable.make();
    /**
     * Built by -16 with the text "Ready" and placed in the status bar by userInit$. Nothing else
     * in this class changes its text.
     */
    @Def
    @ScriptPrivate
    @SourceName("statusLbl")
    public Label $brasavio$MainScreen$statusLbl = null;
    /**
     * The panel most recently put into the right column by newRecipe or editRecipe. The
     * showSummaryTbl logic sets it back to null when it restores the table, and refreshRecipePanel
     * and the close handler do nothing while it is null.
     */
    @ScriptPrivate
    @SourceName("recipePanel")
    public RecipePanel $brasavio$MainScreen$recipePanel = null;
    /**
     * Works as a request rather than a state. Setting it to true puts the table back in the right
     * column if something else is there, and the replace logic then sets it to false again.
     */
    @Public
    @SourceName("showSummaryTbl")
    public boolean $showSummaryTbl = false;
    /**
     * Null until loc$showSummaryTbl() runs. That call also attaches the id 0 listener, which
     * carries the replace logic from then on.
     */
    @Public
    @SourceName("showSummaryTbl")
    public BooleanVariable loc$showSummaryTbl;
    /**
     * Built by -13 and shown at the top of the main layout by -1. Its buttons call back into this
     * screen through the callbacks set in -13.
     */
    @Def
    @ScriptPrivate
    @SourceName("toolbar")
    public MainScreenToolBar $brasavio$MainScreen$toolbar = null;
    /**
     * The single item of the File menu. -12 builds it before -11 needs it.
     */
    @Def
    @ScriptPrivate
    @SourceName("menuItem")
    public MenuItem $brasavio$MainScreen$menuItem = null;
    /**
     * The four menus built by -11. -10 copies them into the menu bar once.
     */
    @Def
    @ScriptPrivate
    @SourceName("menus")
    public SequenceVariable<Menu> loc$brasavio$MainScreen$menus = SequenceVariable.make(TypeInfo.getTypeInfo());
    /**
     * userInit$ places it first in the scene content, and postInit$ uses its bounds to shift the
     * main layout down.
     */
    @Def
    @ScriptPrivate
    @SourceName("menuBar")
    public MenuBar $brasavio$MainScreen$menuBar = null;
    /**
     * Built by -9 and placed under the categories label by -4. filterRecipesByCategory reads its
     * selectedItem directly for the name match.
     */
    @Def
    @ScriptPrivate
    @SourceName("categoriesList")
    public ListView $brasavio$MainScreen$categoriesList = null;
    /**
     * Null until loc$brasavio$MainScreen$categoriesList() runs. After that the field above is
     * cleared and the getter reads this location.
     */
    @Def
    @ScriptPrivate
    @SourceName("categoriesList")
    public ObjectVariable<ListView> loc$brasavio$MainScreen$categoriesList;
    /**
     * Starts as "". Case -8 binds it to the list's selectedItem unless a creator set it first, and
     * the id 1 listener added in addTriggers$ refilters whenever it takes a non-null value.
     * filterRecipesByCategory reads it only for the "All" test.
     */
    @ScriptPrivate
    @SourceName("selectedCategory")
    public ObjectVariable<String> loc$brasavio$MainScreen$selectedCategory = ObjectVariable.makeWithDefault("");
    /**
     * The "Categories" heading above the list, in the LBL_FONT font.
     */
    @Def
    @ScriptPrivate
    @SourceName("categoriesLbl")
    public Label $brasavio$MainScreen$categoriesLbl = null;
    /**
     * The row of header boxes above the columns. generateHeaders adds one box per header text.
     */
    @Def
    @ScriptPrivate
    @SourceName("tblHeaderLayout")
    public HBox $brasavio$MainScreen$tblHeaderLayout = null;
    /**
     * The row holding the five columns, in the order the headers assume: recipe, cook method,
     * ingredients, difficulty, author.
     */
    @Def
    @ScriptPrivate
    @SourceName("tblColLayout")
    public HBox $brasavio$MainScreen$tblColLayout = null;
    /**
     * Null until loc$brasavio$MainScreen$tblColLayout() runs. After that the getter and setter use
     * it and the field is cleared.
     */
    @Def
    @ScriptPrivate
    @SourceName("tblColLayout")
    public ObjectVariable<HBox> loc$brasavio$MainScreen$tblColLayout;
    /**
     * The left column: the label above the category list. Its width is subtracted from the scene
     * width to size the column row (id 17).
     */
    @Def
    @ScriptPrivate
    @SourceName("categoriesLayout")
    public VBox $brasavio$MainScreen$categoriesLayout = null;
    /**
     * Created when -5 asks for it, so it already exists before -4 stores the VBox.
     */
    @Def
    @ScriptPrivate
    @SourceName("categoriesLayout")
    public ObjectVariable<VBox> loc$brasavio$MainScreen$categoriesLayout;
    /**
     * The header row above the column row. The right column of subLayout holds this box whenever
     * no recipe panel is open, and the showSummaryTbl logic compares classes against it.
     */
    @Def
    @ScriptPrivate
    @SourceName("tblLayout")
    public VBox $brasavio$MainScreen$tblLayout = null;
    /**
     * A two-slot row, with categories at index 0 and the right column at index 1. newRecipe,
     * editRecipe and the showSummaryTbl logic write only index 1.
     */
    @Def
    @ScriptPrivate
    @SourceName("subLayout")
    public HBox $brasavio$MainScreen$subLayout = null;
    /**
     * Toolbar, spacer and subLayout stacked. userInit$ puts it second in the scene, and postInit$
     * moves it down by the menu bar's bottom edge.
     */
    @Def
    @ScriptPrivate
    @SourceName("mainLayout")
    public VBox $brasavio$MainScreen$mainLayout = null;
    /**
     * Set once by the static initializer and never left null.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__FILE__")
    public static String $__FILE__ = "";
    /**
     * The directory value derived from __FILE__. userInit$ puts it in front of "style/default.css"
     * to name the stylesheet.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("__DIR__")
    public static String $__DIR__ = "";
    /**
     * Each map caches, for one class built in this file, which slot of that class gets a value
     * here. Each stays null until its GETMAP$ method first runs, and every later build of that
     * class then reuses it.
     */
    static short[] MAP$brasavio$control$MenuBar;
    static short[] MAP$javafx$scene$text$Font;
    static short[] MAP$brasavio$control$MenuItem;
    static short[] MAP$javafx$scene$layout$VBox;
    static short[] MAP$javafx$scene$control$ListView;
    static short[] MAP$javafx$scene$control$Label;
    static short[] MAP$brasavio$RecipePanel;
    static short[] MAP$brasavio$control$Menu;
    static short[] MAP$brasavio$MainScreenToolBar;
    static short[] MAP$javafx$scene$Scene;
    static short[] MAP$javafx$scene$layout$HBox;
    static short[] MAP$javafx$scene$layout$LayoutInfo;

    static {
        // A missing __FILE__ or __DIR__ is stored as an empty string, not null, so the stylesheet
        // path built in userInit$ never contains the text "null".
        try {
            // __FILE__ must be stored before the next two lines run, because __DIR__ is derived
            // from the stored __FILE__ value rather than from the class.
            String fileName = PseudoVariables.get__FILE__(Class.forName("brasavio.MainScreen"));
            set$__FILE__(fileName != null ? fileName : "");
            String dirName = PseudoVariables.get__DIR__(get$__FILE__());
            set$__DIR__(dirName != null ? dirName : "");
        } catch (Throwable ex) {
            // Any failure, checked or not, leaves the static initializer unwrapped through
            // rethrow$.
            throw rethrow$(ex);
        }
    }

    /**
     * Maps a difficulty number to text. 2 is "Medium", 3 is "Hard", and every other value,
     * including 0, 1 and negatives, is "Easy".
     */
    @ScriptPrivate
    public String getDifficulty(int difficulty) {
        String result = "";
        int HARD = 0;
        int MEDIUM = 2;
        HARD = 3;
        result = "Easy";
        if (difficulty == MEDIUM) {
            result = "Medium";
        } else if (difficulty == HARD) {
            result = "Hard";
        }
        return result;
    }

    /**
     * Appends to recipes and uses FX.deferAction to run the refilter later rather than inside this
     * call. Each call schedules its own refilter.
     */
    @Public
    public void addRecipe(Recipe recipe) {
        // The recipe only joins recipes here. The columns show it after the deferred refilter has
        // rebuilt filteredRecipes, and only if its category name equals the selected item or "All"
        // is selected.
        loc$brasavio$MainScreen$recipes().insert(recipe);
        // Queued with FX.deferAction, so the refilter runs after this call returns. Several
        // addRecipe calls in a row queue several refilters, and each one rebuilds filteredRecipes
        // from the full recipes sequence.
        FX.deferAction(new Function0<Void>() {
            public Void invoke() {
                MainScreen.this.filterRecipesByCategory();
                return null;
            }
        });
    }

    /**
     * Appends, then re-sorts the whole category list, so the bound categories list never shows the
     * new entry out of order.
     */
    @Public
    public void addCategory(Category cat) {
        // insert puts the category at the end. The next line then replaces the whole sequence with
        // a sorted one, and the category list's bound items follow that.
        loc$categories().insert(cat);
        loc$categories().setAsSequence(sortCategories(loc$categories().getAsSequence()));
    }

    /**
     * Removes by value. Recipes in that category stay in recipes.
     */
    @Public
    public void removeCategory(Category cat) {
        loc$categories().deleteValue(cat);
    }

    /**
     * Selects the same row in all five columns, skipping any column that is still null. It then
     * makes the recipe at that position in filteredRecipes current. pos indexes filteredRecipes,
     * not recipes.
     */
    @ScriptPrivate
    public void selectRow(int pos) {
        // A column is null only if its case among -21 to -17 has not run. These checks let
        // selectRow be called at any point.
        if (get$brasavio$MainScreen$recipeCol() != null) {
            get$brasavio$MainScreen$recipeCol().select(pos);
        }
        if (get$brasavio$MainScreen$cookMethodCol() != null) {
            get$brasavio$MainScreen$cookMethodCol().select(pos);
        }
        if (get$brasavio$MainScreen$ingredientsCol() != null) {
            get$brasavio$MainScreen$ingredientsCol().select(pos);
        }
        if (get$brasavio$MainScreen$difficultyCol() != null) {
            get$brasavio$MainScreen$difficultyCol().select(pos);
        }
        if (get$brasavio$MainScreen$authorCol() != null) {
            get$brasavio$MainScreen$authorCol().select(pos);
        }
        // pos is not range-checked here, so its meaning comes from the callers: a column's
        // selectedIndex, or NO_ROW_SELECTED after a refilter. Only recipes are ever inserted into
        // filteredRecipes, which is what the cast relies on.
        set$currentRecipe((Recipe) loc$brasavio$MainScreen$filteredRecipes().getAsSequence().get(pos));
    }

    /**
     * "All" copies every recipe. Otherwise filteredRecipes is cleared and rebuilt from the recipes
     * whose category name equals the list's selectedItem. A recipe with no category or no category
     * name is compared as an empty string. The result is always sorted, and no row is selected,
     * when the method returns.
     */
    @ScriptPrivate
    public void filterRecipesByCategory() {
        // An exact, case-sensitive text compared with selectedCategory.
        String ALL_RECIPES = "All";
        // The "All" test reads selectedCategory, while the match below reads the list's
        // selectedItem directly. Case -8 binds the first to the second.
        if (get$brasavio$MainScreen$selectedCategory() != null
                && get$brasavio$MainScreen$selectedCategory().equals(ALL_RECIPES)) {
            // In the "All" branch filteredRecipes takes the whole recipes sequence, null entries
            // included. Only the sort below changes its order.
            loc$brasavio$MainScreen$filteredRecipes().setAsSequence(loc$brasavio$MainScreen$recipes().getAsSequence());
        } else {
            // Cleared first, so the loop below only has to append matches.
            loc$brasavio$MainScreen$filteredRecipes().deleteAll();
            // recipes is read once here together with its size. The loop writes only to
            // filteredRecipes.
            Sequence<? extends Recipe> recipeSeq = loc$brasavio$MainScreen$recipes().getAsSequence();
            int recipeCount = Sequences.size(recipeSeq);
            for (int recipeIndex = 0; recipeIndex < recipeCount; recipeIndex++) {
                Recipe recipe = (Recipe) recipeSeq.get(recipeIndex);
                String recipeCat = "";
                Category category = recipe != null ? recipe.getCategory() : null;
                String categoryName = category != null ? category.getName() : null;
                recipeCat = categoryName != null ? categoryName : "";
                // Without a categories list, selectedItem is null and no recipe matches.
                Object selectedItem = get$brasavio$MainScreen$categoriesList() != null
                        ? get$brasavio$MainScreen$categoriesList().get$selectedItem() : null;
                // The selected item is a category name string, because id 15 builds the list items
                // from names, so equals compares names. Example: with "Soups" selected, a recipe
                // whose category is named "Soups" is appended, while one with no category has
                // recipeCat "" and is skipped.
                if (recipeCat != null ? recipeCat.equals(selectedItem) : false) {
                    loc$brasavio$MainScreen$filteredRecipes().insert(recipe);
                }
            }
        }
        // The sort runs after either branch, so the "All" view and a single-category view share
        // one Sorter order. That also means the appends above may happen in any order.
        loc$brasavio$MainScreen$filteredRecipes()
                .setAsSequence(sortRecipes(loc$brasavio$MainScreen$filteredRecipes().getAsSequence()));
        // The table holds new rows, so none of them is selected and no recipe is current.
        selectRow(get$brasavio$MainScreen$NO_ROW_SELECTED());
    }

    /**
     * Sorts recipes into a new sequence with Sorter, using the same steps as sortCategories.
     * incrementSharing is called on the argument before javafx.util.Sequences.sort reads it, and
     * the result comes back through a fresh SequenceVariable. filterRecipesByCategory is the only
     * caller in this class.
     */
    @ScriptPrivate
    public Sequence<? extends Recipe> sortRecipes(Sequence<? extends Recipe> recipes) {
        recipes.incrementSharing();
        SequenceVariable<Recipe> result = SequenceVariable.make(TypeInfo.getTypeInfo());
        // The result is first set to the empty sequence and then replaced by the sorted one. An
        // empty argument therefore returns an empty sequence.
        result.setAsSequence(TypeInfo.getTypeInfo().emptySequence);
        result.setAsSequence(javafx.util.Sequences.sort(recipes, new Sorter()));
        return result.getAsSequence();
    }

    /**
     * Returns the categories sorted with Sorter as a new sequence. The argument itself is not
     * reordered.
     */
    @ScriptPrivate
    public Sequence<? extends Category> sortCategories(Sequence<? extends Category> categories) {
        categories.incrementSharing();
        SequenceVariable<Category> result = SequenceVariable.make(TypeInfo.getTypeInfo());
        result.setAsSequence(TypeInfo.getTypeInfo().emptySequence);
        result.setAsSequence(javafx.util.Sequences.sort(categories, new Sorter()));
        return result.getAsSequence();
    }

    /**
     * The row is selected on every click. A double click (count 2) with no row selected opens an
     * empty recipe panel. A double click on a row opens that recipe. Counts above 2 only select.
     */
    @ScriptPrivate
    public void summaryTableClicked(int selectedIndex, int clicks) {
        // The click count for a double click. MouseEvent's clickCount is compared with it for
        // exact equality.
        int DBL_CLICK = 2;
        // Selecting first means that editRecipe, reached on a double click, reads the clicked
        // row's recipe as currentRecipe.
        selectRow(selectedIndex);
        // When the list reports no selection, that is selectedIndex equal to NO_ROW_SELECTED (-1),
        // a double click opens a blank panel instead of an edit.
        if (clicks == DBL_CLICK && selectedIndex == get$brasavio$MainScreen$NO_ROW_SELECTED()) {
            newRecipe();
        } else if (clicks == DBL_CLICK) {
            editRecipe();
        }
    }

    /**
     * Asks the controller for the header texts and adds one centred HBox with a bold label per
     * header to tblHeaderLayout. Without a controller no headers are made. Without tblHeaderLayout
     * each box goes into a throwaway sequence and is never shown.
     */
    @ScriptPrivate
    public void generateHeaders() {
        // The header texts are typed as Strings. The controller's answer is stored here before the
        // loop reads it.
        SequenceVariable<String> headers = SequenceVariable.make(TypeInfo.String);
        // The "Get table headers" action is called with a one-element sequence holding null as its
        // argument.
        headers.setAsSequence(get$controller() != null
                ? get$controller()
                .performAction("Get table headers", Sequences.singleton(TypeInfo.getTypeInfo(), (Object) null))
                : TypeInfo.getTypeInfo().emptySequence);
        // Counts the boxes made so far and supplies each headerIndex.
        int nextIndex = 0;
        Sequence<? extends String> headerSeq = headers.getAsSequence();
        int headerCount = Sequences.size(headerSeq);
        // Header text and column are paired by position only: the third header is sized from the
        // third column, whatever their texts say.
        for (int i = 0; i < headerCount; i++) {
            // headerIndex always equals i. It is captured as a constant so that header i stays
            // bound to column i even as the loop moves on.
            int headerIndex = nextIndex++;
            String header = (String) headerSeq.get(i);
            SequenceVariable headerContent = get$brasavio$MainScreen$tblHeaderLayout() != null
                    ? get$brasavio$MainScreen$tblHeaderLayout().loc$content()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence);
            // Like every object built in this file, the box is made with the (true) constructor
            // and given its triggers. Each slot is then set or defaulted in order, and only after
            // that is it completed.
            HBox headerBox = new HBox(true);
            headerBox.addTriggers$();
            int boxVarCount = headerBox.count$();
            // HBox slots are 1 width, 2 content and 3 hpos. Every other slot maps to 0 and takes
            // HBox's own default in the switch below.
            short[] boxMap = GETMAP$javafx$scene$layout$HBox();
            for (int boxVar = 0; boxVar < boxVarCount; boxVar++) {
                switch (boxMap[boxVar]) {
                    // Slot 1 is width. Each "X.VCNT$() * 0 + X.VOFF$..." term calls VCNT$() only
                    // so that X's offsets are computed before its VOFF field is read. The
                    // multiplication by zero drops the count itself.
                    case 1:
                        {
                            // Header width follows the width of the column below it
                            headerBox.loc$width()
                                    .bind(false,
                                    Locations.makeBoundSelectBE((TypeInfo) TypeInfo.Float,
                                    Locations.makeBoundSelect(TypeInfo.getTypeInfo(),
                                    BoundSequences.element(false,
                                    get$brasavio$MainScreen$tblColLayout() != null
                                    ? get$brasavio$MainScreen$tblColLayout().loc$content()
                                    : SequenceVariable.make(TypeInfo.getTypeInfo(),
                                    TypeInfo.getTypeInfo().emptySequence), IntConstant.make(headerIndex)),
                                    Node.VCNT$() * 0 + Node.VOFF$layoutBounds), Bounds.VCNT$() * 0 + Bounds.VOFF$width),
                                    new DependencySource[0]);
                            break;
                        }
                    // The content is a single label showing the header text.
                    case 2:
                        {
                            SequenceVariable boxContent = headerBox.loc$content();
                            ObjectArraySequence<Node> boxNodes = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                            // Label slots are 1 text and 2 font. The font is the shared LBL_FONT,
                            // so every header label uses that one font object.
                            Label headerLabel = new Label(true);
                            headerLabel.addTriggers$();
                            int labelVarCount = headerLabel.count$();
                            short[] labelMap = GETMAP$javafx$scene$control$Label();
                            for (int labelVar = 0; labelVar < labelVarCount; labelVar++) {
                                switch (labelMap[labelVar]) {
                                    case 1:
                                        {
                                            headerLabel.set$text(header);
                                            break;
                                        }
                                    case 2:
                                        {
                                            headerLabel.set$font(get$brasavio$MainScreen$LBL_FONT());
                                            break;
                                        }
                                    default:
                                        headerLabel.applyDefaults$(labelVar);
                                        break;
                                }
                            }
                            // Completed before it is added, so the box receives a finished label.
                            headerLabel.complete$();
                            boxNodes.add(headerLabel);
                            // The box's content becomes the one-element sequence holding that
                            // label.
                            boxContent.setAsSequence(boxNodes);
                            break;
                        }
                    case 3:
                        {
                            // Centres the label with hpos CENTER, much as the categories box
                            // centres its nodes through nodeHPos.
                            headerBox.set$hpos(HPos.CENTER);
                            break;
                        }
                    default:
                        headerBox.applyDefaults$(boxVar);
                        break;
                }
            }
            // The width binding is already in place when the box is completed, so its width
            // follows its column from the start.
            headerBox.complete$();
            // Appended, so the headers appear in the order the controller returned them.
            headerContent.insert(headerBox);
        }
    }

    /**
     * Builds a RecipePanel with no recipe, offset by (5, 10), and puts it in the right column
     * (subLayout index 1) in place of the table. It is kept in recipePanel so that
     * refreshRecipePanel and the close handler can reach it. With no subLayout the panel is not
     * shown.
     */
    @ScriptPrivate
    public void newRecipe() {
        // Each call builds a fresh panel. Whatever was at index 1 of subLayout and in recipePanel
        // before is replaced.
        RecipePanel panel = new RecipePanel(true);
        panel.addTriggers$();
        int varCount = panel.count$();
        // RecipePanel's slot map is built once and shared with editRecipe.
        short[] map = GETMAP$brasavio$RecipePanel();
        for (int varIndex = 0; varIndex < varCount; varIndex++) {
            // RecipePanel map slots are 1 styleClass, 2 mainScreen, 3 transforms and 4 recipe.
            // Here slot 4 takes its default.
            switch (map[varIndex]) {
                case 1:
                    {
                        // The same style class that editRecipe gives its panels.
                        panel.set$styleClass("recipePanel");
                        break;
                    }
                case 2:
                    {
                        panel.set$mainScreen(this);
                        break;
                    }
                case 3:
                    {
                        SequenceVariable transforms = panel.loc$transforms();
                        ObjectArraySequence<Transform> transformSeq = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                        // Shifts the panel 5 to the right and 10 down inside the right column.
                        // editRecipe uses the same offset.
                        transformSeq.add(Transform.translate(5.0F, 10.0F));
                        transforms.setAsSequence(transformSeq);
                        break;
                    }
                default:
                    panel.applyDefaults$(varIndex);
                    break;
            }
        }
        panel.complete$();
        // Stored before it is placed, and placement reads it back through the getter, so after
        // this call the field and the layout refer to the same panel.
        set$brasavio$MainScreen$recipePanel(panel);
        (get$brasavio$MainScreen$subLayout() != null ? get$brasavio$MainScreen$subLayout().loc$content()
                : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                .set(1, get$brasavio$MainScreen$recipePanel());
    }

    /**
     * Same as newRecipe, but also passes currentRecipe, which can be null.
     */
    @ScriptPrivate
    public void editRecipe() {
        RecipePanel panel = new RecipePanel(true);
        panel.addTriggers$();
        int varCount = panel.count$();
        short[] map = GETMAP$brasavio$RecipePanel();
        for (int varIndex = 0; varIndex < varCount; varIndex++) {
            switch (map[varIndex]) {
                case 1:
                    {
                        panel.set$styleClass("recipePanel");
                        break;
                    }
                case 2:
                    {
                        panel.set$mainScreen(this);
                        break;
                    }
                case 3:
                    {
                        SequenceVariable transforms = panel.loc$transforms();
                        ObjectArraySequence<Transform> transformSeq = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                        transformSeq.add(Transform.translate(5.0F, 10.0F));
                        transforms.setAsSequence(transformSeq);
                        break;
                    }
                case 4:
                    {
                        // The recipe is handed to the panel when it is built. Selecting another
                        // row afterwards does not change the open panel's recipe.
                        panel.set$recipe(get$currentRecipe());
                        break;
                    }
                default:
                    panel.applyDefaults$(varIndex);
                    break;
            }
        }
        panel.complete$();
        set$brasavio$MainScreen$recipePanel(panel);
        (get$brasavio$MainScreen$subLayout() != null ? get$brasavio$MainScreen$subLayout().loc$content()
                : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                .set(1, get$brasavio$MainScreen$recipePanel());
    }

    /**
     * Asks the controller to remove the current recipe. It then drops the first entry in recipes
     * whose name equals the current recipe's name and refilters. Matching is by name, so of
     * several recipes sharing that name only the first goes. With no current recipe, nothing is
     * dropped from recipes.
     */
    @ScriptPrivate
    public void removeRecipe() {
        // The controller hears about the removal first. currentRecipe is the only element of the
        // argument sequence, whether or not it is null.
        if (get$controller() != null) {
            get$controller()
                    .performAction("Remove record", Sequences.singleton(TypeInfo.getTypeInfo(), get$currentRecipe()));
        }
        Sequence<? extends Recipe> recipeSeq = loc$brasavio$MainScreen$recipes().getAsSequence();
        int recipeCount = Sequences.size(recipeSeq);
        for (int recipeIndex = 0; recipeIndex < recipeCount; recipeIndex++) {
            Recipe recipe = (Recipe) recipeSeq.get(recipeIndex);
            // Recomputed for each recipe. String.equals(null) is false, which is how a null
            // current recipe ends up dropping nothing.
            Object currentName = get$currentRecipe() != null ? get$currentRecipe().getName() : null;
            String recipeName = recipe != null ? recipe.getName() : null;
            if (recipeName != null ? recipeName.equals(currentName) : false) {
                // filteredRecipes is not edited directly. The refilter on the next line rebuilds
                // it from the shortened recipes and sorts it.
                loc$brasavio$MainScreen$recipes().deleteValue(recipe);
                filterRecipesByCategory();
                // The break also keeps the loop from reading further into recipeSeq after recipes
                // has changed.
                break;
            }
        }
    }

    /**
     * Opens the named screen through the controller. Without a controller it does nothing; the
     * same holds for the two methods below.
     */
    @ScriptPrivate
    public void showOptionsScreen() {
        if (get$controller() != null) {
            // The screen name is the only thing that differs between the three show methods. Each
            // passes a one-element sequence holding null as the argument.
            get$controller().openScreen("Options", Sequences.singleton(TypeInfo.getTypeInfo(), (Object) null));
        }
    }

    @ScriptPrivate
    public void showIngredientsScreen() {
        if (get$controller() != null) {
            get$controller().openScreen("Ingredients", Sequences.singleton(TypeInfo.getTypeInfo(), (Object) null));
        }
    }

    @ScriptPrivate
    public void showCategoriesScreen() {
        if (get$controller() != null) {
            get$controller().openScreen("Categories", Sequences.singleton(TypeInfo.getTypeInfo(), (Object) null));
        }
    }

    /**
     * Does nothing while no recipe panel is open.
     */
    @Public
    public void refreshRecipePanel() {
        if (get$brasavio$MainScreen$recipePanel() != null) {
            get$brasavio$MainScreen$recipePanel().refresh();
        }
    }

    // This class's variable offsets follow those of Stage
    public static int VCNT$() {
        // -1 means the offsets are not computed yet, and the first call fixes them for good.
        // Example: if Stage.VCNT$() is 40, VCNT$ becomes 69, NO_ROW_SELECTED gets offset 40 and
        // mainLayout gets 68.
        if (VCNT$ == -1) {
            // 29 is this class's variable count. Adding or removing a variable means changing it
            // here, in every VCNT$ - n line below, in the -29..-1 cases of applyDefaults$ and
            // loc$, and in the subtraction in isInitialized$.
            VCNT$ = Stage.VCNT$() + 29;
            VOFF$brasavio$MainScreen$NO_ROW_SELECTED = VCNT$ - 29;
            VOFF$brasavio$MainScreen$LBL_FONT = VCNT$ - 28;
            VOFF$controller = VCNT$ - 27;
            VOFF$brasavio$MainScreen$lblWidth = VCNT$ - 26;
            VOFF$brasavio$MainScreen$recipes = VCNT$ - 25;
            VOFF$brasavio$MainScreen$filteredRecipes = VCNT$ - 24;
            VOFF$currentRecipe = VCNT$ - 23;
            VOFF$categories = VCNT$ - 22;
            VOFF$brasavio$MainScreen$recipeCol = VCNT$ - 21;
            VOFF$brasavio$MainScreen$cookMethodCol = VCNT$ - 20;
            VOFF$brasavio$MainScreen$ingredientsCol = VCNT$ - 19;
            VOFF$brasavio$MainScreen$difficultyCol = VCNT$ - 18;
            VOFF$brasavio$MainScreen$authorCol = VCNT$ - 17;
            VOFF$brasavio$MainScreen$statusLbl = VCNT$ - 16;
            VOFF$brasavio$MainScreen$recipePanel = VCNT$ - 15;
            VOFF$showSummaryTbl = VCNT$ - 14;
            VOFF$brasavio$MainScreen$toolbar = VCNT$ - 13;
            VOFF$brasavio$MainScreen$menuItem = VCNT$ - 12;
            VOFF$brasavio$MainScreen$menus = VCNT$ - 11;
            VOFF$brasavio$MainScreen$menuBar = VCNT$ - 10;
            VOFF$brasavio$MainScreen$categoriesList = VCNT$ - 9;
            VOFF$brasavio$MainScreen$selectedCategory = VCNT$ - 8;
            VOFF$brasavio$MainScreen$categoriesLbl = VCNT$ - 7;
            VOFF$brasavio$MainScreen$tblHeaderLayout = VCNT$ - 6;
            VOFF$brasavio$MainScreen$tblColLayout = VCNT$ - 5;
            VOFF$brasavio$MainScreen$categoriesLayout = VCNT$ - 4;
            VOFF$brasavio$MainScreen$tblLayout = VCNT$ - 3;
            VOFF$brasavio$MainScreen$subLayout = VCNT$ - 2;
            VOFF$brasavio$MainScreen$mainLayout = VCNT$ - 1;
        }
        // Later calls skip the block and return the stored count.
        return VCNT$;
    }

    /**
     * Total variable count including Stage's. Every builder loop uses an object's count$ as the
     * upper bound of its slots.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Reads from the IntVariable once it exists, otherwise from the field. The toolbar binding in
     * -13 creates that location, so every read after -13 goes through it.
     */
    @Def
    @ScriptPrivate
    public int get$brasavio$MainScreen$NO_ROW_SELECTED() {
        if (loc$brasavio$MainScreen$NO_ROW_SELECTED != null) {
            return loc$brasavio$MainScreen$NO_ROW_SELECTED.getAsInt();
        }
        return $brasavio$MainScreen$NO_ROW_SELECTED;
    }

    @Def
    @ScriptPrivate
    public int set$brasavio$MainScreen$NO_ROW_SELECTED(int varNewValue$) {
        // Writes through the location when there is one, so anything bound to it, such as the
        // toolbar's recipeSelected, sees the new value.
        if (loc$brasavio$MainScreen$NO_ROW_SELECTED != null) {
            varNewValue$ = loc$brasavio$MainScreen$NO_ROW_SELECTED.setAsInt(varNewValue$);
            // Every setter raises its bit even when the value is unchanged. The bit means "has a
            // value", not "changed".
            VFLGS$0 |= 1;
            return varNewValue$;
        }
        $brasavio$MainScreen$NO_ROW_SELECTED = varNewValue$;
        VFLGS$0 |= 1;
        return $brasavio$MainScreen$NO_ROW_SELECTED;
    }

    @Def
    @ScriptPrivate
    public IntVariable loc$brasavio$MainScreen$NO_ROW_SELECTED() {
        if (loc$brasavio$MainScreen$NO_ROW_SELECTED != null) {
            return loc$brasavio$MainScreen$NO_ROW_SELECTED;
        }
        // The first request creates the IntVariable, seeded from the field only if a value was
        // already set. From then on the getter and setter go through the location.
        loc$brasavio$MainScreen$NO_ROW_SELECTED = (VFLGS$0 & 1) != 0
                ? IntVariable.make($brasavio$MainScreen$NO_ROW_SELECTED) : IntVariable.make();
        return loc$brasavio$MainScreen$NO_ROW_SELECTED;
    }

    /**
     * A plain field read; unlike NO_ROW_SELECTED, there is no location to prefer.
     */
    @Def
    @ScriptPrivate
    public Font get$brasavio$MainScreen$LBL_FONT() {
        return $brasavio$MainScreen$LBL_FONT;
    }

    /**
     * Raises bit 0x2, local slot 1.
     */
    @Def
    @ScriptPrivate
    public Font set$brasavio$MainScreen$LBL_FONT(Font varNewValue$) {
        $brasavio$MainScreen$LBL_FONT = varNewValue$;
        VFLGS$0 |= 2;
        return $brasavio$MainScreen$LBL_FONT;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Font> loc$brasavio$MainScreen$LBL_FONT() {
        // Returns a new ObjectVariable holding the current font on every call. Later set$ calls do
        // not reach it, so a binding to it sees only this snapshot. The other loc$ methods that
        // wrap a field in make(...) behave the same way.
        return ObjectVariable.make($brasavio$MainScreen$LBL_FONT);
    }

    @Def
    @Public
    public Controller get$controller() {
        return $controller;
    }

    /**
     * Raises bit 0x4, local slot 2. userInit$ registers this screen with whichever controller is
     * set when it runs.
     */
    @Def
    @Public
    public Controller set$controller(Controller varNewValue$) {
        $controller = varNewValue$;
        VFLGS$0 |= 4;
        return $controller;
    }

    @Def
    @Public
    public ObjectVariable<Controller> loc$controller() {
        return ObjectVariable.make($controller);
    }

    @ScriptPrivate
    public Object get$brasavio$MainScreen$lblWidth() {
        return $brasavio$MainScreen$lblWidth;
    }

    /**
     * Raises bit 0x8, local slot 3. -26 calls it with the current value only to raise that bit.
     */
    @ScriptPrivate
    public Object set$brasavio$MainScreen$lblWidth(Object varNewValue$) {
        $brasavio$MainScreen$lblWidth = varNewValue$;
        VFLGS$0 |= 8;
        return $brasavio$MainScreen$lblWidth;
    }

    @ScriptPrivate
    public ObjectVariable<Object> loc$brasavio$MainScreen$lblWidth() {
        return ObjectVariable.make($brasavio$MainScreen$lblWidth);
    }

    /**
     * The shared SequenceVariable created with the object. Sequences in this class have no get$ or
     * set$, so every read and write of recipes goes through this location.
     */
    @ScriptPrivate
    public SequenceVariable<Recipe> loc$brasavio$MainScreen$recipes() {
        return loc$brasavio$MainScreen$recipes;
    }

    /**
     * The same pattern for filteredRecipes. This location is what the five column comprehensions
     * bind to.
     */
    @ScriptPrivate
    public SequenceVariable<Recipe> loc$brasavio$MainScreen$filteredRecipes() {
        return loc$brasavio$MainScreen$filteredRecipes;
    }

    /**
     * Reads the location once loc$currentRecipe() has created it; before that, it reads the field.
     */
    @PublicReadable
    @ScriptPrivate
    public Recipe get$currentRecipe() {
        if (loc$currentRecipe != null) {
            return loc$currentRecipe.get();
        }
        return $currentRecipe;
    }

    @PublicReadable
    @ScriptPrivate
    public Recipe set$currentRecipe(Recipe varNewValue$) {
        // Both paths raise bit 0x40, local slot 6. When a location exists the value goes through
        // it, so anything bound to it updates.
        if (loc$currentRecipe != null) {
            varNewValue$ = loc$currentRecipe.set(varNewValue$);
            VFLGS$0 |= 0x40;
            return varNewValue$;
        }
        $currentRecipe = varNewValue$;
        VFLGS$0 |= 0x40;
        return $currentRecipe;
    }

    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<Recipe> loc$currentRecipe() {
        if (loc$currentRecipe != null) {
            return loc$currentRecipe;
        }
        // Creates the location on first request, seeded only if the field was set, then clears the
        // field. After that, get$ and set$ use only the location. categoriesList, tblColLayout and
        // categoriesLayout follow the same pattern.
        loc$currentRecipe = (VFLGS$0 & 0x40) != 0 ? ObjectVariable.make($currentRecipe) : ObjectVariable.make();
        $currentRecipe = null;
        return loc$currentRecipe;
    }

    /**
     * -9 hands this to the category list comprehension, which rebuilds the list items whenever the
     * sequence is replaced.
     */
    @PublicReadable
    @ScriptPrivate
    public SequenceVariable<Category> loc$categories() {
        return loc$categories;
    }

    /**
     * Always reads through the ObjectVariable made with the object, so the value is null until -21
     * stores the column.
     */
    @Def
    @ScriptPrivate
    public ListView get$brasavio$MainScreen$recipeCol() {
        return loc$brasavio$MainScreen$recipeCol.get();
    }

    /**
     * Raises bit 0x100, local slot 8. Writing through the ObjectVariable is what lets the toolbar
     * binding in -13, which selects selectedIndex from this location, follow the column.
     */
    @Def
    @ScriptPrivate
    public ListView set$brasavio$MainScreen$recipeCol(ListView varNewValue$) {
        varNewValue$ = loc$brasavio$MainScreen$recipeCol.set(varNewValue$);
        VFLGS$0 |= 0x100;
        return varNewValue$;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$MainScreen$recipeCol() {
        return loc$brasavio$MainScreen$recipeCol;
    }

    @Def
    @ScriptPrivate
    public ListView get$brasavio$MainScreen$cookMethodCol() {
        return loc$brasavio$MainScreen$cookMethodCol.get();
    }

    /**
     * Raises bit 0x200, local slot 9.
     */
    @Def
    @ScriptPrivate
    public ListView set$brasavio$MainScreen$cookMethodCol(ListView varNewValue$) {
        varNewValue$ = loc$brasavio$MainScreen$cookMethodCol.set(varNewValue$);
        VFLGS$0 |= 0x200;
        return varNewValue$;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$MainScreen$cookMethodCol() {
        return loc$brasavio$MainScreen$cookMethodCol;
    }

    @Def
    @ScriptPrivate
    public ListView get$brasavio$MainScreen$ingredientsCol() {
        return loc$brasavio$MainScreen$ingredientsCol.get();
    }

    /**
     * Raises bit 0x400, local slot 10.
     */
    @Def
    @ScriptPrivate
    public ListView set$brasavio$MainScreen$ingredientsCol(ListView varNewValue$) {
        varNewValue$ = loc$brasavio$MainScreen$ingredientsCol.set(varNewValue$);
        VFLGS$0 |= 0x400;
        return varNewValue$;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$MainScreen$ingredientsCol() {
        return loc$brasavio$MainScreen$ingredientsCol;
    }

    @Def
    @ScriptPrivate
    public ListView get$brasavio$MainScreen$difficultyCol() {
        return loc$brasavio$MainScreen$difficultyCol.get();
    }

    /**
     * Raises bit 0x800, local slot 11.
     */
    @Def
    @ScriptPrivate
    public ListView set$brasavio$MainScreen$difficultyCol(ListView varNewValue$) {
        varNewValue$ = loc$brasavio$MainScreen$difficultyCol.set(varNewValue$);
        VFLGS$0 |= 0x800;
        return varNewValue$;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$MainScreen$difficultyCol() {
        return loc$brasavio$MainScreen$difficultyCol;
    }

    @Def
    @ScriptPrivate
    public ListView get$brasavio$MainScreen$authorCol() {
        return loc$brasavio$MainScreen$authorCol.get();
    }

    /**
     * Raises bit 0x1000, local slot 12.
     */
    @Def
    @ScriptPrivate
    public ListView set$brasavio$MainScreen$authorCol(ListView varNewValue$) {
        varNewValue$ = loc$brasavio$MainScreen$authorCol.set(varNewValue$);
        VFLGS$0 |= 0x1000;
        return varNewValue$;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$MainScreen$authorCol() {
        return loc$brasavio$MainScreen$authorCol;
    }

    @Def
    @ScriptPrivate
    public Label get$brasavio$MainScreen$statusLbl() {
        return $brasavio$MainScreen$statusLbl;
    }

    /**
     * Raises bit 0x2000, local slot 13.
     */
    @Def
    @ScriptPrivate
    public Label set$brasavio$MainScreen$statusLbl(Label varNewValue$) {
        $brasavio$MainScreen$statusLbl = varNewValue$;
        VFLGS$0 |= 0x2000;
        return $brasavio$MainScreen$statusLbl;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Label> loc$brasavio$MainScreen$statusLbl() {
        return ObjectVariable.make($brasavio$MainScreen$statusLbl);
    }

    @ScriptPrivate
    public RecipePanel get$brasavio$MainScreen$recipePanel() {
        return $brasavio$MainScreen$recipePanel;
    }

    /**
     * Raises bit 0x4000, local slot 14. -15 calls it with the current value to raise the bit, and
     * the showSummaryTbl logic calls it with null.
     */
    @ScriptPrivate
    public RecipePanel set$brasavio$MainScreen$recipePanel(RecipePanel varNewValue$) {
        $brasavio$MainScreen$recipePanel = varNewValue$;
        VFLGS$0 |= 0x4000;
        return $brasavio$MainScreen$recipePanel;
    }

    @ScriptPrivate
    public ObjectVariable<RecipePanel> loc$brasavio$MainScreen$recipePanel() {
        return ObjectVariable.make($brasavio$MainScreen$recipePanel);
    }

    /**
     * The location wins once loc$showSummaryTbl() has made it.
     */
    @Public
    public boolean get$showSummaryTbl() {
        if (loc$showSummaryTbl != null) {
            return loc$showSummaryTbl.getAsBoolean();
        }
        return $showSummaryTbl;
    }

    @Public
    public boolean set$showSummaryTbl(boolean varNewValue$) {
        // Once a location exists, the value is written through it. The replace logic then runs
        // from the _SBECL id 0 listener that loc$showSummaryTbl() attaches, not from the block
        // below.
        if (loc$showSummaryTbl != null) {
            varNewValue$ = loc$showSummaryTbl.setAsBoolean(varNewValue$);
            VFLGS$0 |= 0x8000;
            return varNewValue$;
        }
        // The old value is kept to decide whether this is a change. Example: with the table
        // already showing, the field is true and its bit is set, so a second set to true counts as
        // no change and the block is skipped.
        boolean varOldValue$ = $showSummaryTbl;
        // A set counts as a change when the value differs or the flag bit is still clear. So the
        // first assignment always runs the block below.
        boolean varChanged$ = varOldValue$ != varNewValue$ || (VFLGS$0 & 0x8000) == 0;
        // The field is written before the block, so get$showSummaryTbl inside the block already
        // returns the new value.
        $showSummaryTbl = varNewValue$;
        VFLGS$0 |= 0x8000;
        if (varChanged$) {
            // On replace: put the summary table back into the right column
            int RIGHT_COL = 1;
            // Only true acts, and it acts as a one-shot request. The table goes back, the panel
            // reference is dropped and the flag is reset to false. The nested
            // set$showSummaryTbl(false) runs this block again but stops at this test.
            if (get$showSummaryTbl()) {
                // Reads whatever node sits at index 1 of subLayout's content: tblLayout, or a
                // RecipePanel put there by newRecipe or editRecipe.
                Node rightNode = (Node) (get$brasavio$MainScreen$subLayout() != null
                        ? get$brasavio$MainScreen$subLayout().loc$content().getAsSequence()
                        : TypeInfo.getTypeInfo().emptySequence).get(RIGHT_COL);
                // Classes are compared, not instances. Any VBox already in the right column counts
                // as the table and is left in place.
                if (!Checks.equals(rightNode != null ? ((Object) rightNode).getClass() : null,
                        get$brasavio$MainScreen$tblLayout() != null
                        ? ((Object) get$brasavio$MainScreen$tblLayout()).getClass() : null)) {
                    (get$brasavio$MainScreen$subLayout() != null ? get$brasavio$MainScreen$subLayout().loc$content()
                            : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                            .set(RIGHT_COL, get$brasavio$MainScreen$tblLayout());
                    // Dropping the reference means refreshRecipePanel and the close handler stop
                    // reaching the panel that was just taken out of the layout.
                    set$brasavio$MainScreen$recipePanel(null);
                    set$showSummaryTbl(false);
                }
            }
        }
        // After a swap this returns false from the nested call, not the true that was passed in.
        return $showSummaryTbl;
    }

    @Public
    public BooleanVariable loc$showSummaryTbl() {
        if (loc$showSummaryTbl != null) {
            return loc$showSummaryTbl;
        }
        // The first call moves the value into a BooleanVariable, carrying the field only if it had
        // been set. The listener keeps the replace logic working from then on, because the setter
        // skips its own block once the location exists.
        loc$showSummaryTbl = (VFLGS$0 & 0x8000) != 0 ? BooleanVariable.make($showSummaryTbl) : BooleanVariable.make();
        // Added only on the call that creates the location, so each screen gets one such listener.
        loc$showSummaryTbl().addChangeListener(new _SBECL<>(0, this, null, null));
        return loc$showSummaryTbl;
    }

    @Def
    @ScriptPrivate
    public MainScreenToolBar get$brasavio$MainScreen$toolbar() {
        return $brasavio$MainScreen$toolbar;
    }

    /**
     * Raises bit 0x10000, local slot 16.
     */
    @Def
    @ScriptPrivate
    public MainScreenToolBar set$brasavio$MainScreen$toolbar(MainScreenToolBar varNewValue$) {
        $brasavio$MainScreen$toolbar = varNewValue$;
        VFLGS$0 |= 0x10000;
        return $brasavio$MainScreen$toolbar;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<MainScreenToolBar> loc$brasavio$MainScreen$toolbar() {
        return ObjectVariable.make($brasavio$MainScreen$toolbar);
    }

    @Def
    @ScriptPrivate
    public MenuItem get$brasavio$MainScreen$menuItem() {
        return $brasavio$MainScreen$menuItem;
    }

    /**
     * Raises bit 0x20000, local slot 17.
     */
    @Def
    @ScriptPrivate
    public MenuItem set$brasavio$MainScreen$menuItem(MenuItem varNewValue$) {
        $brasavio$MainScreen$menuItem = varNewValue$;
        VFLGS$0 |= 0x20000;
        return $brasavio$MainScreen$menuItem;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<MenuItem> loc$brasavio$MainScreen$menuItem() {
        return ObjectVariable.make($brasavio$MainScreen$menuItem);
    }

    /**
     * -11 stores the four menus through this location, and -10 reads them from it once.
     */
    @Def
    @ScriptPrivate
    public SequenceVariable<Menu> loc$brasavio$MainScreen$menus() {
        return loc$brasavio$MainScreen$menus;
    }

    @Def
    @ScriptPrivate
    public MenuBar get$brasavio$MainScreen$menuBar() {
        return $brasavio$MainScreen$menuBar;
    }

    /**
     * Raises bit 0x80000, local slot 19.
     */
    @Def
    @ScriptPrivate
    public MenuBar set$brasavio$MainScreen$menuBar(MenuBar varNewValue$) {
        $brasavio$MainScreen$menuBar = varNewValue$;
        VFLGS$0 |= 0x80000;
        return $brasavio$MainScreen$menuBar;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<MenuBar> loc$brasavio$MainScreen$menuBar() {
        return ObjectVariable.make($brasavio$MainScreen$menuBar);
    }

    /**
     * Reads the location once loc$brasavio$MainScreen$categoriesList() has made it, otherwise the
     * field.
     */
    @Def
    @ScriptPrivate
    public ListView get$brasavio$MainScreen$categoriesList() {
        if (loc$brasavio$MainScreen$categoriesList != null) {
            return loc$brasavio$MainScreen$categoriesList.get();
        }
        return $brasavio$MainScreen$categoriesList;
    }

    /**
     * Raises bit 0x100000, local slot 20.
     */
    @Def
    @ScriptPrivate
    public ListView set$brasavio$MainScreen$categoriesList(ListView varNewValue$) {
        if (loc$brasavio$MainScreen$categoriesList != null) {
            varNewValue$ = loc$brasavio$MainScreen$categoriesList.set(varNewValue$);
            VFLGS$0 |= 0x100000;
            return varNewValue$;
        }
        $brasavio$MainScreen$categoriesList = varNewValue$;
        VFLGS$0 |= 0x100000;
        return $brasavio$MainScreen$categoriesList;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<ListView> loc$brasavio$MainScreen$categoriesList() {
        if (loc$brasavio$MainScreen$categoriesList != null) {
            return loc$brasavio$MainScreen$categoriesList;
        }
        // Same one-way move into a location as loc$currentRecipe(). -8 triggers it with
        // loc$selectedItem only once the list exists.
        loc$brasavio$MainScreen$categoriesList = (VFLGS$0 & 0x100000) != 0
                ? ObjectVariable.make($brasavio$MainScreen$categoriesList) : ObjectVariable.make();
        $brasavio$MainScreen$categoriesList = null;
        return loc$brasavio$MainScreen$categoriesList;
    }

    /**
     * Always reads through the ObjectVariable made with the object. It holds "" until set or
     * bound, and after the -8 binding it follows the list's selectedItem, which may be null.
     */
    @ScriptPrivate
    public String get$brasavio$MainScreen$selectedCategory() {
        return loc$brasavio$MainScreen$selectedCategory.get();
    }

    @ScriptPrivate
    public String set$brasavio$MainScreen$selectedCategory(String varNewValue$) {
        // Writing selectedCategory raises its flag and fires the id 1 listener. Setting it before
        // defaults keeps -8 from binding it to the list.
        varNewValue$ = loc$brasavio$MainScreen$selectedCategory.set(varNewValue$);
        VFLGS$0 |= 0x200000;
        return varNewValue$;
    }

    /**
     * Returned to -8 for binding. The id 1 listener from addTriggers$ sits on this same object.
     */
    @ScriptPrivate
    public ObjectVariable<String> loc$brasavio$MainScreen$selectedCategory() {
        return loc$brasavio$MainScreen$selectedCategory;
    }

    @Def
    @ScriptPrivate
    public Label get$brasavio$MainScreen$categoriesLbl() {
        return $brasavio$MainScreen$categoriesLbl;
    }

    /**
     * Raises bit 0x400000, local slot 22.
     */
    @Def
    @ScriptPrivate
    public Label set$brasavio$MainScreen$categoriesLbl(Label varNewValue$) {
        $brasavio$MainScreen$categoriesLbl = varNewValue$;
        VFLGS$0 |= 0x400000;
        return $brasavio$MainScreen$categoriesLbl;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Label> loc$brasavio$MainScreen$categoriesLbl() {
        return ObjectVariable.make($brasavio$MainScreen$categoriesLbl);
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$MainScreen$tblHeaderLayout() {
        return $brasavio$MainScreen$tblHeaderLayout;
    }

    /**
     * Raises bit 0x800000, local slot 23.
     */
    @Def
    @ScriptPrivate
    public HBox set$brasavio$MainScreen$tblHeaderLayout(HBox varNewValue$) {
        $brasavio$MainScreen$tblHeaderLayout = varNewValue$;
        VFLGS$0 |= 0x800000;
        return $brasavio$MainScreen$tblHeaderLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$MainScreen$tblHeaderLayout() {
        return ObjectVariable.make($brasavio$MainScreen$tblHeaderLayout);
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$MainScreen$tblColLayout() {
        if (loc$brasavio$MainScreen$tblColLayout != null) {
            return loc$brasavio$MainScreen$tblColLayout.get();
        }
        return $brasavio$MainScreen$tblColLayout;
    }

    /**
     * Raises bit 0x1000000, local slot 24.
     */
    @Def
    @ScriptPrivate
    public HBox set$brasavio$MainScreen$tblColLayout(HBox varNewValue$) {
        if (loc$brasavio$MainScreen$tblColLayout != null) {
            varNewValue$ = loc$brasavio$MainScreen$tblColLayout.set(varNewValue$);
            VFLGS$0 |= 0x1000000;
            return varNewValue$;
        }
        $brasavio$MainScreen$tblColLayout = varNewValue$;
        VFLGS$0 |= 0x1000000;
        return $brasavio$MainScreen$tblColLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$MainScreen$tblColLayout() {
        if (loc$brasavio$MainScreen$tblColLayout != null) {
            return loc$brasavio$MainScreen$tblColLayout;
        }
        // Same one-way move into a location. generateHeaders and the header width bindings then
        // read the box through it.
        loc$brasavio$MainScreen$tblColLayout = (VFLGS$0 & 0x1000000) != 0
                ? ObjectVariable.make($brasavio$MainScreen$tblColLayout) : ObjectVariable.make();
        $brasavio$MainScreen$tblColLayout = null;
        return loc$brasavio$MainScreen$tblColLayout;
    }

    @Def
    @ScriptPrivate
    public VBox get$brasavio$MainScreen$categoriesLayout() {
        if (loc$brasavio$MainScreen$categoriesLayout != null) {
            return loc$brasavio$MainScreen$categoriesLayout.get();
        }
        return $brasavio$MainScreen$categoriesLayout;
    }

    /**
     * Raises bit 0x2000000, local slot 25.
     */
    @Def
    @ScriptPrivate
    public VBox set$brasavio$MainScreen$categoriesLayout(VBox varNewValue$) {
        if (loc$brasavio$MainScreen$categoriesLayout != null) {
            varNewValue$ = loc$brasavio$MainScreen$categoriesLayout.set(varNewValue$);
            VFLGS$0 |= 0x2000000;
            return varNewValue$;
        }
        $brasavio$MainScreen$categoriesLayout = varNewValue$;
        VFLGS$0 |= 0x2000000;
        return $brasavio$MainScreen$categoriesLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<VBox> loc$brasavio$MainScreen$categoriesLayout() {
        if (loc$brasavio$MainScreen$categoriesLayout != null) {
            return loc$brasavio$MainScreen$categoriesLayout;
        }
        // Same one-way move into a location. -5 triggers it before -4 assigns the VBox, so -4's
        // setter writes into this location.
        loc$brasavio$MainScreen$categoriesLayout = (VFLGS$0 & 0x2000000) != 0
                ? ObjectVariable.make($brasavio$MainScreen$categoriesLayout) : ObjectVariable.make();
        $brasavio$MainScreen$categoriesLayout = null;
        return loc$brasavio$MainScreen$categoriesLayout;
    }

    @Def
    @ScriptPrivate
    public VBox get$brasavio$MainScreen$tblLayout() {
        return $brasavio$MainScreen$tblLayout;
    }

    /**
     * Raises bit 0x4000000, local slot 26.
     */
    @Def
    @ScriptPrivate
    public VBox set$brasavio$MainScreen$tblLayout(VBox varNewValue$) {
        $brasavio$MainScreen$tblLayout = varNewValue$;
        VFLGS$0 |= 0x4000000;
        return $brasavio$MainScreen$tblLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<VBox> loc$brasavio$MainScreen$tblLayout() {
        return ObjectVariable.make($brasavio$MainScreen$tblLayout);
    }

    @Def
    @ScriptPrivate
    public HBox get$brasavio$MainScreen$subLayout() {
        return $brasavio$MainScreen$subLayout;
    }

    /**
     * Raises bit 0x8000000, local slot 27.
     */
    @Def
    @ScriptPrivate
    public HBox set$brasavio$MainScreen$subLayout(HBox varNewValue$) {
        $brasavio$MainScreen$subLayout = varNewValue$;
        VFLGS$0 |= 0x8000000;
        return $brasavio$MainScreen$subLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<HBox> loc$brasavio$MainScreen$subLayout() {
        return ObjectVariable.make($brasavio$MainScreen$subLayout);
    }

    @Def
    @ScriptPrivate
    public VBox get$brasavio$MainScreen$mainLayout() {
        return $brasavio$MainScreen$mainLayout;
    }

    /**
     * Raises bit 0x10000000, local slot 28, the highest bit this class uses.
     */
    @Def
    @ScriptPrivate
    public VBox set$brasavio$MainScreen$mainLayout(VBox varNewValue$) {
        $brasavio$MainScreen$mainLayout = varNewValue$;
        VFLGS$0 |= 0x10000000;
        return $brasavio$MainScreen$mainLayout;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<VBox> loc$brasavio$MainScreen$mainLayout() {
        return ObjectVariable.make($brasavio$MainScreen$mainLayout);
    }

    @Static
    @Def
    @ScriptPrivate
    public static String get$__FILE__() {
        return $__FILE__;
    }

    /**
     * Called only by the static initializer. The static values have no flag bits.
     */
    @Static
    @Def
    @ScriptPrivate
    public static String set$__FILE__(String varNewValue$) {
        $__FILE__ = varNewValue$;
        return varNewValue$;
    }

    /**
     * A snapshot of the static value, as with the instance snapshots.
     */
    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__FILE__() {
        return ObjectVariable.make($__FILE__);
    }

    @Static
    @Def
    @ScriptPrivate
    public static String get$__DIR__() {
        return $__DIR__;
    }

    /**
     * Called only by the static initializer, right after __FILE__ is stored.
     */
    @Static
    @Def
    @ScriptPrivate
    public static String set$__DIR__(String varNewValue$) {
        $__DIR__ = varNewValue$;
        return varNewValue$;
    }

    @Static
    @Def
    @ScriptPrivate
    public static ObjectVariable<String> loc$__DIR__() {
        return ObjectVariable.make($__DIR__);
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Turns a class-wide offset into this class's own slot 0 to 28. With VCNT$ at 69, offset
        // 46 gives slot 6, bit 0x40, which is the bit set$currentRecipe raises. Offsets below this
        // class's range belong to Stage and go to super.
        int varLocalNum$ = varNum$ - (VCNT$ - 29);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        // All 29 slots fit in the 32 bits of VFLGS$0, so only that word is read. The & 0x1f keeps
        // the shift between 0 and 31.
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    /**
     * Gives one variable its default, picked by its distance below VCNT$: -29 is NO_ROW_SELECTED
     * and -1 is mainLayout. Many cases read variables with lower offsets through their getters:
     * the LBL_FONT font, the five columns, the menu item, the list and the inner layouts. So they
     * depend on defaults being applied in rising offset order, and moving a field declaration
     * changes what those getters see.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        // receiver$ is this screen. The defaults that build or choose a value store it through the
        // matching setter, which raises that variable's flag bit.
        MainScreen receiver$ = this;
        // The switch key is the distance below VCNT$. Example with VCNT$ at 69: offset 40 gives
        // -29 (NO_ROW_SELECTED), offset 52 gives -17 (authorCol), and any offset below 40 reaches
        // the default branch and Stage.
        switch (varNum$ - VCNT$) {
            case -29:
                {
                    // The toolbar binding and summaryTableClicked compare a column's selectedIndex
                    // against this value, -1.
                    receiver$.set$brasavio$MainScreen$NO_ROW_SELECTED(-1);
                    return;
                }
            // Shared bold 12-point font. It must exist before -7 and generateHeaders read it
            // through the getter.
            case -28:
                {
                    // Font slots are 1 size and 2 embolden, as listed in
                    // GETMAP$javafx$scene$text$Font.
                    Font font = new Font(true);
                    font.addTriggers$();
                    int varCount = font.count$();
                    short[] map = GETMAP$javafx$scene$text$Font();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            case 1:
                                {
                                    font.set$size(12.0F);
                                    break;
                                }
                            case 2:
                                {
                                    font.set$embolden(true);
                                    break;
                                }
                            default:
                                font.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    font.complete$();
                    // Stored only after complete$, so the labels that read it get a finished font.
                    receiver$.set$brasavio$MainScreen$LBL_FONT(font);
                    return;
                }
            case -27:
                {
                    // userInit$ registers this screen with the controller and loads recipes,
                    // categories and headers through it. With a null controller those calls become
                    // no-ops or empty sequences.
                    receiver$.set$controller(new Controller());
                    return;
                }
            case -26:
                // lblWidth has no initial value. Setting the field to itself only raises its flag
                // bit so that it counts as initialized.
                if ((VFLGS$0 & 8) == 0) {
                    set$brasavio$MainScreen$lblWidth($brasavio$MainScreen$lblWidth);
                }
                return;
            // recipes, filteredRecipes and categories start as empty sequences when the fields are
            // created, so they need no default here.
            case -25:
                return;
            case -24:
                return;
            case -23:
                // If currentRecipe was never set, it is marked initialized with its current value.
                // This goes through setDefault when the value already lives in a location, or
                // otherwise by setting the field to itself.
                if ((VFLGS$0 & 0x40) == 0) {
                    if (loc$currentRecipe != null) {
                        loc$currentRecipe.setDefault();
                    } else {
                        set$currentRecipe($currentRecipe);
                    }
                }
                return;
            case -22:
                return;
            // Recipe column, 160 wide, with one row per filtered recipe showing its name (id 0).
            // All five columns bind to the same filteredRecipes, so row i is the same recipe in
            // each; that is what lets selectRow select one index across all of them.
            case -21:
                {
                    ListView recipeList = new ListView(true);
                    recipeList.addTriggers$();
                    // The loop bound is ListView's own variable count. Slots whose map value is 0
                    // take ListView's defaults.
                    int varCount = recipeList.count$();
                    short[] map = GETMAP$javafx$scene$control$ListView();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            // ListView map slots are 1 layoutInfo, 2 items, 3 onMouseClicked and 4
                            // onKeyPressed. Every other slot is 0 and takes ListView's default.
                            case 1:
                                {
                                    // The width slot is found by comparing with LayoutInfo's width
                                    // offset directly, not through a slot map.
                                    LayoutInfo layoutInfo = new LayoutInfo(true);
                                    layoutInfo.addTriggers$();
                                    int infoVarCount = layoutInfo.count$();
                                    int widthOffset = LayoutInfo.VOFF$width;
                                    // Only the width slot gets a value here. The loop still visits
                                    // every slot so that each of the others gets its default
                                    // before complete$.
                                    for (int infoVar = 0; infoVar < infoVarCount; infoVar++) {
                                        if (infoVar == widthOffset) {
                                            layoutInfo.set$width(160.0F);
                                        } else {
                                            layoutInfo.applyDefaults$(infoVar);
                                        }
                                    }
                                    layoutInfo.complete$();
                                    // The layoutInfo is attached only after its own complete$.
                                    recipeList.set$layoutInfo(layoutInfo);
                                    break;
                                }
                            case 2:
                                {
                                    // For each recipe location in filteredRecipes, the
                                    // comprehension makes one element: a variable computed by id 0
                                    // that holds the recipe's name, or null. Any change to
                                    // filteredRecipes rebuilds these elements.
                                    recipeList.loc$items()
                                            .bind(false,
                                            new AbstractBoundComprehension<Recipe, ObjectLocation<Recipe>, Object>(false,
                                            TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo(),
                                            loc$brasavio$MainScreen$filteredRecipes(), false) {
                                        protected SequenceLocation<Object> computeElements$(ObjectLocation<Recipe> recipe,
                                                IntLocation recipeIndex) {
                                            return BoundSequences.singleton(false, TypeInfo.getTypeInfo(),
                                                    ObjectVariable.make(null, false,
                                                    new _SBECL(0, recipe, null, null, 1), new DependencySource[0]));
                                        }
                                    });
                                    break;
                                }
                            case 3:
                                {
                                    // A click passes the list's selectedIndex and its click count.
                                    // With a null event the count is 0, which never matches the
                                    // double-click value 2.
                                    recipeList.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(MouseEvent me) {
                                            // recipeList is this case's own local, so each handler
                                            // reads its own column's selectedIndex. A click in any
                                            // column selects that row in all five.
                                            MainScreen.this.summaryTableClicked(recipeList != null
                                                    ? recipeList.get$selectedIndex() : 0,
                                                    me != null ? me.get$clickCount() : 0);
                                        }

                                        public Void invoke(MouseEvent event) {
                                            lambda(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 4:
                                {
                                    // Keys only move the selection across the columns and update
                                    // currentRecipe; they never open the recipe panel.
                                    recipeList.set$onKeyPressed(new Function1<Void, KeyEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(KeyEvent me) {
                                            // A key press passes the column's selectedIndex as it
                                            // stands when the handler runs.
                                            MainScreen.this.selectRow(recipeList != null
                                                    ? recipeList.get$selectedIndex() : 0);
                                        }

                                        public Void invoke(KeyEvent event) {
                                            lambda(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                recipeList.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    // Completed before it is stored, so the column is finished before anything
                    // reads it.
                    recipeList.complete$();
                    // Stored through the setter, which writes into the ObjectVariable that the
                    // toolbar binding in -13 later selects from.
                    receiver$.set$brasavio$MainScreen$recipeCol(recipeList);
                    return;
                }
            case -20:
                {
                    // Text shown when a recipe, its cook method or the method's name is null. This
                    // column has no slot-1 setting, so unlike the other four it keeps ListView's
                    // default layoutInfo.
                    ObjectVariable<String> NO_COOK_METHOD = ObjectVariable.makeWithDefault("");
                    // The default "" is replaced at once by "None". makeBoundIf reads this
                    // variable as its else branch.
                    NO_COOK_METHOD.set("None");
                    ListView cookMethodList = new ListView(true);
                    cookMethodList.addTriggers$();
                    int varCount = cookMethodList.count$();
                    short[] map = GETMAP$javafx$scene$control$ListView();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            case 2:
                                {
                                    // Items for the cook method column, one per filtered recipe.
                                    cookMethodList.loc$items()
                                            .bind(false,
                                            new AbstractBoundComprehension<Recipe, ObjectLocation<Recipe>, Object>(false,
                                            TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo(),
                                            loc$brasavio$MainScreen$filteredRecipes(), false) {
                                        protected SequenceLocation<Object> computeElements$(ObjectLocation<Recipe> recipe,
                                                IntLocation recipeIndex) {
                                            // The condition chain is ids 3, 2, 1: cook method, its
                                            // name, then a not-null test. The value chain is ids 5
                                            // and 4: cook method, then its name. When the
                                            // condition is false the row shows NO_COOK_METHOD.
                                            return BoundSequences.singleton(false, TypeInfo.getTypeInfo(),
                                                    Locations.makeBoundIf(TypeInfo.getTypeInfo(), false,
                                                    BooleanVariable.make(false,
                                                    new _SBECL(1,
                                                    ObjectVariable.make(null, false,
                                                    new _SBECL(2,
                                                    ObjectVariable.make(null, false,
                                                    new _SBECL(3, recipe, null, null, 1), new DependencySource[0]),
                                                    null, null, 1), new DependencySource[0]), null, null, 1),
                                                    new DependencySource[0]),
                                                    ObjectVariable.make(null, true,
                                                    new _SBECL(4,
                                                    ObjectVariable.make(null, true,
                                                    new _SBECL(5, recipe, null, null, 1), new DependencySource[0]),
                                                    null, null, 1), new DependencySource[0]),
                                                    Locations.upcast(TypeInfo.String, NO_COOK_METHOD)));
                                        }
                                    });
                                    break;
                                }
                            case 3:
                                {
                                    // The same click and key handling as the recipe column,
                                    // reading this column's selectedIndex.
                                    cookMethodList.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(MouseEvent me) {
                                            MainScreen.this.summaryTableClicked(cookMethodList != null
                                                    ? cookMethodList.get$selectedIndex() : 0,
                                                    me != null ? me.get$clickCount() : 0);
                                        }

                                        public Void invoke(MouseEvent event) {
                                            lambda(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 4:
                                {
                                    cookMethodList.set$onKeyPressed(new Function1<Void, KeyEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(KeyEvent me) {
                                            MainScreen.this.selectRow(cookMethodList != null
                                                    ? cookMethodList.get$selectedIndex() : 0);
                                        }

                                        public Void invoke(KeyEvent event) {
                                            lambda(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                cookMethodList.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    cookMethodList.complete$();
                    // Stored into the ObjectVariable made with the object, so get$ now returns
                    // this column.
                    receiver$.set$brasavio$MainScreen$cookMethodCol(cookMethodList);
                    return;
                }
            case -19:
                {
                    // Ingredients column, 60 wide. It shows how many ingredients each recipe has.
                    ListView ingredientsList = new ListView(true);
                    ingredientsList.addTriggers$();
                    int varCount = ingredientsList.count$();
                    short[] map = GETMAP$javafx$scene$control$ListView();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            case 1:
                                {
                                    LayoutInfo layoutInfo = new LayoutInfo(true);
                                    layoutInfo.addTriggers$();
                                    int infoVarCount = layoutInfo.count$();
                                    int widthOffset = LayoutInfo.VOFF$width;
                                    for (int infoVar = 0; infoVar < infoVarCount; infoVar++) {
                                        if (infoVar == widthOffset) {
                                            // 60 wide; the difficulty column uses the same width.
                                            layoutInfo.set$width(60.0F);
                                        } else {
                                            layoutInfo.applyDefaults$(infoVar);
                                        }
                                    }
                                    layoutInfo.complete$();
                                    ingredientsList.set$layoutInfo(layoutInfo);
                                    break;
                                }
                            case 2:
                                {
                                    ingredientsList.loc$items()
                                            .bind(false,
                                            new AbstractBoundComprehension<Recipe, ObjectLocation<Recipe>, Object>(false,
                                            TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo(),
                                            loc$brasavio$MainScreen$filteredRecipes(), false) {
                                        protected SequenceLocation<Object> computeElements$(ObjectLocation<Recipe> recipe,
                                                IntLocation recipeIndex) {
                                            // Ids 8, 7, 6: the ingredient collection, its size (0
                                            // when null), then that size as text. A recipe with
                                            // three ingredients shows "3".
                                            return BoundSequences.singleton(false, TypeInfo.getTypeInfo(),
                                                    ObjectVariable.make(null, false,
                                                    new _SBECL(6,
                                                    IntVariable.make(false,
                                                    new _SBECL(7,
                                                    ObjectVariable.make(null, false,
                                                    new _SBECL(8, recipe, null, null, 1), new DependencySource[0]),
                                                    null, null, 1), new DependencySource[0]), null, null, 1),
                                                    new DependencySource[0]));
                                        }
                                    });
                                    break;
                                }
                            case 3:
                                {
                                    // The same handlers as the other columns, reading this
                                    // column's selectedIndex.
                                    ingredientsList.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(MouseEvent me) {
                                            MainScreen.this.summaryTableClicked(ingredientsList != null
                                                    ? ingredientsList.get$selectedIndex() : 0,
                                                    me != null ? me.get$clickCount() : 0);
                                        }

                                        public Void invoke(MouseEvent event) {
                                            lambda(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 4:
                                {
                                    ingredientsList.set$onKeyPressed(new Function1<Void, KeyEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(KeyEvent me) {
                                            MainScreen.this.selectRow(ingredientsList != null
                                                    ? ingredientsList.get$selectedIndex() : 0);
                                        }

                                        public Void invoke(KeyEvent event) {
                                            lambda(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                ingredientsList.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    ingredientsList.complete$();
                    // Stored into the ObjectVariable made with the object.
                    receiver$.set$brasavio$MainScreen$ingredientsCol(ingredientsList);
                    return;
                }
            case -18:
                {
                    // Difficulty column, 60 wide. Each recipe's difficulty number goes through
                    // getDifficulty. Id 9 yields 0 for a null recipe, which shows "Easy".
                    ListView difficultyList = new ListView(true);
                    difficultyList.addTriggers$();
                    int varCount = difficultyList.count$();
                    short[] map = GETMAP$javafx$scene$control$ListView();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            case 1:
                                {
                                    LayoutInfo layoutInfo = new LayoutInfo(true);
                                    layoutInfo.addTriggers$();
                                    int infoVarCount = layoutInfo.count$();
                                    int widthOffset = LayoutInfo.VOFF$width;
                                    for (int infoVar = 0; infoVar < infoVarCount; infoVar++) {
                                        if (infoVar == widthOffset) {
                                            // 60 wide, matching the ingredients column.
                                            layoutInfo.set$width(60.0F);
                                        } else {
                                            layoutInfo.applyDefaults$(infoVar);
                                        }
                                    }
                                    layoutInfo.complete$();
                                    difficultyList.set$layoutInfo(layoutInfo);
                                    break;
                                }
                            case 2:
                                {
                                    // Items are the difficulty text for each filtered recipe,
                                    // computed through ids 9 and 10.
                                    difficultyList.loc$items()
                                            .bind(false,
                                            new AbstractBoundComprehension<Recipe, ObjectLocation<Recipe>, Object>(false,
                                            TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo(),
                                            loc$brasavio$MainScreen$filteredRecipes(), false) {
                                        protected SequenceLocation<Object> computeElements$(ObjectLocation<Recipe> recipe,
                                                IntLocation recipeIndex) {
                                            // Id 10 carries this screen as its second argument so
                                            // that compute can call getDifficulty on it.
                                            return BoundSequences.singleton(false, TypeInfo.getTypeInfo(),
                                                    ObjectVariable.make(null, false,
                                                    new _SBECL(10,
                                                    IntVariable.make(false, new _SBECL(9, recipe, null, null, 1),
                                                    new DependencySource[0]), MainScreen.this, null, 1),
                                                    new DependencySource[0]));
                                        }
                                    });
                                    break;
                                }
                            case 3:
                                {
                                    // The same handlers as the other columns, reading this
                                    // column's selectedIndex.
                                    difficultyList.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(MouseEvent me) {
                                            MainScreen.this.summaryTableClicked(difficultyList != null
                                                    ? difficultyList.get$selectedIndex() : 0,
                                                    me != null ? me.get$clickCount() : 0);
                                        }

                                        public Void invoke(MouseEvent event) {
                                            lambda(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 4:
                                {
                                    difficultyList.set$onKeyPressed(new Function1<Void, KeyEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(KeyEvent me) {
                                            MainScreen.this.selectRow(difficultyList != null
                                                    ? difficultyList.get$selectedIndex() : 0);
                                        }

                                        public Void invoke(KeyEvent event) {
                                            lambda(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                difficultyList.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    difficultyList.complete$();
                    // Stored into the ObjectVariable made with the object.
                    receiver$.set$brasavio$MainScreen$difficultyCol(difficultyList);
                    return;
                }
            case -17:
                {
                    // Text shown when a recipe's author is null. The author column is 160 wide,
                    // like the recipe column.
                    ObjectVariable<String> NO_AUTHOR = ObjectVariable.makeWithDefault("");
                    // The default "" is replaced with "No author" before the column binds to this
                    // variable as its else branch.
                    NO_AUTHOR.set("No author");
                    ListView authorList = new ListView(true);
                    authorList.addTriggers$();
                    int varCount = authorList.count$();
                    short[] map = GETMAP$javafx$scene$control$ListView();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            case 1:
                                {
                                    LayoutInfo layoutInfo = new LayoutInfo(true);
                                    layoutInfo.addTriggers$();
                                    int infoVarCount = layoutInfo.count$();
                                    int widthOffset = LayoutInfo.VOFF$width;
                                    for (int infoVar = 0; infoVar < infoVarCount; infoVar++) {
                                        if (infoVar == widthOffset) {
                                            // 160 wide, matching the recipe column.
                                            layoutInfo.set$width(160.0F);
                                        } else {
                                            layoutInfo.applyDefaults$(infoVar);
                                        }
                                    }
                                    layoutInfo.complete$();
                                    authorList.set$layoutInfo(layoutInfo);
                                    break;
                                }
                            case 2:
                                {
                                    // Items for the author column, one per filtered recipe.
                                    authorList.loc$items()
                                            .bind(false,
                                            new AbstractBoundComprehension<Recipe, ObjectLocation<Recipe>, Object>(false,
                                            TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo(),
                                            loc$brasavio$MainScreen$filteredRecipes(), false) {
                                        protected SequenceLocation<Object> computeElements$(ObjectLocation<Recipe> recipe,
                                                IntLocation recipeIndex) {
                                            // Ids 12 and 11 test the author for null; id 13
                                            // supplies the author itself.
                                            return BoundSequences.singleton(false, TypeInfo.getTypeInfo(),
                                                    Locations.makeBoundIf(TypeInfo.getTypeInfo(), false,
                                                    BooleanVariable.make(false,
                                                    new _SBECL(11,
                                                    ObjectVariable.make(null, false,
                                                    new _SBECL(12, recipe, null, null, 1), new DependencySource[0]),
                                                    null, null, 1), new DependencySource[0]),
                                                    ObjectVariable.make(null, true,
                                                    new _SBECL(13, recipe, null, null, 1), new DependencySource[0]),
                                                    Locations.upcast(TypeInfo.String, NO_AUTHOR)));
                                        }
                                    });
                                    break;
                                }
                            case 3:
                                {
                                    // The same handlers as the other columns, reading this
                                    // column's selectedIndex.
                                    authorList.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(MouseEvent me) {
                                            MainScreen.this.summaryTableClicked(authorList != null
                                                    ? authorList.get$selectedIndex() : 0,
                                                    me != null ? me.get$clickCount() : 0);
                                        }

                                        public Void invoke(MouseEvent event) {
                                            lambda(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 4:
                                {
                                    authorList.set$onKeyPressed(new Function1<Void, KeyEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(KeyEvent me) {
                                            MainScreen.this.selectRow(authorList != null
                                                    ? authorList.get$selectedIndex() : 0);
                                        }

                                        public Void invoke(KeyEvent event) {
                                            lambda(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                authorList.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    authorList.complete$();
                    // Stored into the ObjectVariable made with the object; it is the last of the
                    // five columns before -5 collects them.
                    receiver$.set$brasavio$MainScreen$authorCol(authorList);
                    return;
                }
            case -16:
                {
                    // The status text starts as "Ready". userInit$ places this label in the status
                    // bar at the bottom of the scene.
                    Label statusLabel = new Label(true);
                    statusLabel.addTriggers$();
                    int varCount = statusLabel.count$();
                    // The text slot is found through Label's own offset, not through the Label map
                    // used for headers and the categories label.
                    int textOffset = Label.VOFF$text;
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        if (varIndex == textOffset) {
                            // The status bar starts with the text "Ready".
                            statusLabel.set$text("Ready");
                        } else {
                            statusLabel.applyDefaults$(varIndex);
                        }
                    }
                    statusLabel.complete$();
                    receiver$.set$brasavio$MainScreen$statusLbl(statusLabel);
                    return;
                }
            case -15:
                // Same pattern as lblWidth: the field keeps its value and only the flag bit is
                // raised.
                if ((VFLGS$0 & 0x4000) == 0) {
                    set$brasavio$MainScreen$recipePanel($brasavio$MainScreen$recipePanel);
                }
                return;
            case -14:
                // This first set always counts as a change because the flag bit is still clear.
                // With false, the replace logic does nothing.
                if ((VFLGS$0 & 0x8000) == 0) {
                    receiver$.set$showSummaryTbl(false);
                }
                return;
            case -13:
                {
                    // MainScreenToolBar slots 1 to 7 follow its map: recipeSelected, newRecipe,
                    // editRecipe, removeRecipe and the three screen openers.
                    MainScreenToolBar toolBar = new MainScreenToolBar(true);
                    toolBar.addTriggers$();
                    int varCount = toolBar.count$();
                    short[] map = GETMAP$brasavio$MainScreenToolBar();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            // Reading loc$ on NO_ROW_SELECTED here moves that value into an
                            // IntVariable. Case -29 has already run, so it starts at -1. Only the
                            // recipe column's selectedIndex is watched, not the other four
                            // columns.
                            case 1:
                                {
                                    // A recipe counts as selected unless the recipe column has no selection
                                    toolBar.loc$recipeSelected()
                                            .bind(false,
                                            Locations.makeBoundIfBE(TypeInfo.Boolean,
                                            BooleanVariable.make(false,
                                            new _SBECL(14,
                                            Locations.makeBoundSelect((TypeInfo) TypeInfo.Integer,
                                            loc$brasavio$MainScreen$recipeCol(),
                                            ListView.VCNT$() * 0 + ListView.VOFF$selectedIndex),
                                            loc$brasavio$MainScreen$NO_ROW_SELECTED(), null, 3), new DependencySource[0]),
                                            (ObjectLocation) BooleanConstant.make(false),
                                            (ObjectLocation) BooleanConstant.make(true)), new DependencySource[0]);
                                    break;
                                }
                            case 2:
                                {
                                    // Each callback wraps one method of this screen; the toolbar
                                    // decides when to call it.
                                    toolBar.set$newRecipe(new Function0<Void>() {
                                        public Void invoke() {
                                            MainScreen.this.newRecipe();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 3:
                                {
                                    toolBar.set$editRecipe(new Function0<Void>() {
                                        public Void invoke() {
                                            MainScreen.this.editRecipe();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 4:
                                {
                                    // Removal acts on currentRecipe as set by the last selectRow.
                                    toolBar.set$removeRecipe(new Function0<Void>() {
                                        public Void invoke() {
                                            MainScreen.this.removeRecipe();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 5:
                                {
                                    toolBar.set$showOptionsScreen(new Function0<Void>() {
                                        public Void invoke() {
                                            MainScreen.this.showOptionsScreen();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 6:
                                {
                                    toolBar.set$showIngredientsScreen(new Function0<Void>() {
                                        public Void invoke() {
                                            MainScreen.this.showIngredientsScreen();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            case 7:
                                {
                                    toolBar.set$showCategoriesScreen(new Function0<Void>() {
                                        public Void invoke() {
                                            MainScreen.this.showCategoriesScreen();
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                toolBar.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    toolBar.complete$();
                    // Stored after complete$, ready for -1 to put at the top of the main layout.
                    receiver$.set$brasavio$MainScreen$toolbar(toolBar);
                    return;
                }
            case -12:
                {
                    // Must be built before -11, which places this item in the File menu.
                    MenuItem item = new MenuItem(true);
                    item.addTriggers$();
                    int varCount = item.count$();
                    short[] map = GETMAP$brasavio$control$MenuItem();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            case 1:
                                {
                                    item.set$id("menuItem");
                                    break;
                                }
                            case 2:
                                {
                                    item.set$text("Item");
                                    break;
                                }
                            default:
                                item.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    item.complete$();
                    receiver$.set$brasavio$MainScreen$menuItem(item);
                    return;
                }
            case -11:
                {
                    // Four menus in fixed order: File, Recipe, Tools, Help. Only File gets an
                    // item.
                    SequenceVariable menusVar = receiver$.loc$brasavio$MainScreen$menus();
                    // Capacity 4, one per menu, added in display order.
                    ObjectArraySequence<Menu> menuSeq = new ObjectArraySequence(4, TypeInfo.getTypeInfo());
                    // Each menu goes through the same build steps. Menu slots are 1 id, 2 text and
                    // 3 menuItems.
                    Menu fileMenu = new Menu(true);
                    fileMenu.addTriggers$();
                    int fileVarCount = fileMenu.count$();
                    short[] fileMap = GETMAP$brasavio$control$Menu();
                    for (int fileVar = 0; fileVar < fileVarCount; fileVar++) {
                        switch (fileMap[fileVar]) {
                            case 1:
                                {
                                    fileMenu.set$id("fileMnu");
                                    break;
                                }
                            case 2:
                                {
                                    fileMenu.set$text("File");
                                    break;
                                }
                            case 3:
                                {
                                    SequenceVariable fileMenuItems = fileMenu.loc$menuItems();
                                    ObjectArraySequence<MenuItem> itemSeq = new ObjectArraySequence(1,
                                            TypeInfo.getTypeInfo());
                                    // The item built by -12, read through its getter.
                                    itemSeq.add(get$brasavio$MainScreen$menuItem());
                                    fileMenuItems.setAsSequence(itemSeq);
                                    break;
                                }
                            default:
                                fileMenu.applyDefaults$(fileVar);
                                break;
                        }
                    }
                    fileMenu.complete$();
                    menuSeq.add(fileMenu);
                    Menu recipeMenu = new Menu(true);
                    recipeMenu.addTriggers$();
                    int recipeVarCount = recipeMenu.count$();
                    short[] recipeMap = GETMAP$brasavio$control$Menu();
                    for (int recipeVar = 0; recipeVar < recipeVarCount; recipeVar++) {
                        switch (recipeMap[recipeVar]) {
                            case 1:
                                {
                                    recipeMenu.set$id("recipeMnu");
                                    break;
                                }
                            case 2:
                                {
                                    recipeMenu.set$text("Recipe");
                                    break;
                                }
                            default:
                                recipeMenu.applyDefaults$(recipeVar);
                                break;
                        }
                    }
                    recipeMenu.complete$();
                    menuSeq.add(recipeMenu);
                    Menu toolsMenu = new Menu(true);
                    toolsMenu.addTriggers$();
                    int toolsVarCount = toolsMenu.count$();
                    short[] toolsMap = GETMAP$brasavio$control$Menu();
                    for (int toolsVar = 0; toolsVar < toolsVarCount; toolsVar++) {
                        switch (toolsMap[toolsVar]) {
                            case 1:
                                {
                                    toolsMenu.set$id("toolsMnu");
                                    break;
                                }
                            case 2:
                                {
                                    toolsMenu.set$text("Tools");
                                    break;
                                }
                            default:
                                toolsMenu.applyDefaults$(toolsVar);
                                break;
                        }
                    }
                    toolsMenu.complete$();
                    menuSeq.add(toolsMenu);
                    Menu helpMenu = new Menu(true);
                    helpMenu.addTriggers$();
                    int helpVarCount = helpMenu.count$();
                    short[] helpMap = GETMAP$brasavio$control$Menu();
                    for (int helpVar = 0; helpVar < helpVarCount; helpVar++) {
                        switch (helpMap[helpVar]) {
                            case 1:
                                {
                                    helpMenu.set$id("helpMnu");
                                    break;
                                }
                            case 2:
                                {
                                    helpMenu.set$text("Help");
                                    break;
                                }
                            default:
                                helpMenu.applyDefaults$(helpVar);
                                break;
                        }
                    }
                    helpMenu.complete$();
                    menuSeq.add(helpMenu);
                    // All four menus are stored at once through the shared menus location, where
                    // -10 reads them next.
                    menusVar.setAsSequence(menuSeq);
                    return;
                }
            case -10:
                {
                    // MenuBar slots are 1 id, 2 menus and 3 onMouseClicked.
                    MenuBar bar = new MenuBar(true);
                    bar.addTriggers$();
                    int varCount = bar.count$();
                    short[] map = GETMAP$brasavio$control$MenuBar();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            case 1:
                                {
                                    bar.set$id("menuBar");
                                    break;
                                }
                            case 2:
                                {
                                    SequenceVariable barMenus = bar.loc$menus();
                                    ObjectArraySequence<Menu> menuSeq = new ObjectArraySequence(1,
                                            TypeInfo.getTypeInfo());
                                    // The menus sequence is copied here once. Later changes to
                                    // menus do not reach the bar.
                                    menuSeq.add(loc$brasavio$MainScreen$menus().getAsSequence());
                                    barMenus.setAsSequence(menuSeq);
                                    break;
                                }
                            case 3:
                                {
                                    bar.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(MouseEvent me) {
                                            // A click on the bar only prints to standard output.
                                            Builtins.println("Menubar clicked");
                                        }

                                        public Void invoke(MouseEvent event) {
                                            lambda(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                bar.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    bar.complete$();
                    // Stored after complete$. userInit$ reads it for the scene, and postInit$
                    // reads it for its bounds.
                    receiver$.set$brasavio$MainScreen$menuBar(bar);
                    return;
                }
            case -9:
                {
                    // Category list. Its items are the category names bound to categories, so
                    // re-sorting categories reorders the list, and selectedItem is always a name
                    // string or null.
                    ListView categoryList = new ListView(true);
                    categoryList.addTriggers$();
                    int varCount = categoryList.count$();
                    short[] map = GETMAP$javafx$scene$control$ListView();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            // Only slots 2 and 3 are set, so the list keeps ListView's default
                            // layoutInfo and has no key handler.
                            case 2:
                                {
                                    categoryList.loc$items()
                                            .bind(false,
                                            new AbstractBoundComprehension<Category, ObjectLocation<Category>, Object>(false,
                                            TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo(), loc$categories(), false) {
                                        protected SequenceLocation<Object> computeElements$(ObjectLocation<Category> category,
                                                IntLocation categoryIndex) {
                                            // Id 15 yields each category's name, or null for a
                                            // null category.
                                            return BoundSequences.singleton(false, TypeInfo.getTypeInfo(),
                                                    ObjectVariable.make(null, false,
                                                    new _SBECL(15, category, null, null, 1), new DependencySource[0]));
                                        }
                                    });
                                    break;
                                }
                            case 3:
                                {
                                    // Refilters on every click, even when the selection does not
                                    // change. This is in addition to the selectedCategory
                                    // listener.
                                    categoryList.set$onMouseClicked(new Function1<Void, MouseEvent>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda(MouseEvent me) {
                                            MainScreen.this.filterRecipesByCategory();
                                        }

                                        public Void invoke(MouseEvent event) {
                                            lambda(event);
                                            return null;
                                        }
                                    });
                                    break;
                                }
                            default:
                                categoryList.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    categoryList.complete$();
                    // Stored before -8 runs, so -8 finds the list and binds to its selectedItem.
                    receiver$.set$brasavio$MainScreen$categoriesList(categoryList);
                    return;
                }
            case -8:
                // Binds selectedCategory to the list's selectedItem only when the creator did not
                // set it. If categoriesList were null here, the binding would point at a fixed
                // null variable and never change.
                if ((VFLGS$0 & 0x200000) == 0) {
                    receiver$.loc$brasavio$MainScreen$selectedCategory()
                            .bind(false,
                            new _SBECL(16,
                            get$brasavio$MainScreen$categoriesList() != null
                            ? get$brasavio$MainScreen$categoriesList().loc$selectedItem() : ObjectVariable.make(null),
                            null, null, 1), new DependencySource[0]);
                }
                return;
            case -7:
                {
                    // Label slots 1 text and 2 font, as in generateHeaders. It reads the LBL_FONT
                    // built by -28.
                    Label categoriesLabel = new Label(true);
                    categoriesLabel.addTriggers$();
                    int varCount = categoriesLabel.count$();
                    short[] map = GETMAP$javafx$scene$control$Label();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            case 1:
                                {
                                    categoriesLabel.set$text("Categories");
                                    break;
                                }
                            case 2:
                                {
                                    categoriesLabel.set$font(get$brasavio$MainScreen$LBL_FONT());
                                    break;
                                }
                            default:
                                categoriesLabel.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    categoriesLabel.complete$();
                    // Stored before -4 places it above the list.
                    receiver$.set$brasavio$MainScreen$categoriesLbl(categoriesLabel);
                    return;
                }
            case -6:
                {
                    // Starts empty. generateHeaders fills it in userInit$ with one box per header.
                    receiver$.set$brasavio$MainScreen$tblHeaderLayout(new HBox());
                    return;
                }
            case -5:
                {
                    // HBox slots here are 1 width and 2 content. hpos, slot 3, takes its default.
                    HBox colBox = new HBox(true);
                    colBox.addTriggers$();
                    int varCount = colBox.count$();
                    short[] map = GETMAP$javafx$scene$layout$HBox();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            // Map slot 1 is width. Reading loc$ on categoriesLayout turns it into
                            // a location before -4 has built the VBox. Case -4's setter then
                            // writes through that location, so this width binding picks the VBox
                            // up once it exists. Example: a scene 800 wide and a categories box
                            // 150 wide leave the columns 650.
                            case 1:
                                {
                                    // Columns take the scene width left over beside the categories
                                    colBox.loc$width()
                                            .bind(false,
                                            new _SBECL(17,
                                            Locations.makeBoundSelect((TypeInfo) TypeInfo.Float, loc$scene(),
                                            Scene.VCNT$() * 0 + Scene.VOFF$width),
                                            Locations.makeBoundSelect((TypeInfo) TypeInfo.Float,
                                            loc$brasavio$MainScreen$categoriesLayout(),
                                            VBox.VCNT$() * 0 + VBox.VOFF$width), null, 3), new DependencySource[0]);
                                    break;
                                }
                            case 2:
                                {
                                    // The column order here is the order generateHeaders relies
                                    // on: header i takes its width from content element i of this
                                    // box.
                                    SequenceVariable colContent = colBox.loc$content();
                                    // Capacity 5, one per column.
                                    ObjectArraySequence<Node> columns = new ObjectArraySequence(5,
                                            TypeInfo.getTypeInfo());
                                    columns.add(get$brasavio$MainScreen$recipeCol());
                                    columns.add(get$brasavio$MainScreen$cookMethodCol());
                                    columns.add(get$brasavio$MainScreen$ingredientsCol());
                                    columns.add(get$brasavio$MainScreen$difficultyCol());
                                    columns.add(get$brasavio$MainScreen$authorCol());
                                    colContent.setAsSequence(columns);
                                    break;
                                }
                            default:
                                colBox.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    colBox.complete$();
                    // Stored with its content already set, so -3 places a row that holds all five
                    // columns, and generateHeaders later finds them by index.
                    receiver$.set$brasavio$MainScreen$tblColLayout(colBox);
                    return;
                }
            case -4:
                {
                    // VBox slots are 1 spacing, 2 nodeHPos and 3 content.
                    VBox categoriesBox = new VBox(true);
                    categoriesBox.addTriggers$();
                    int varCount = categoriesBox.count$();
                    short[] map = GETMAP$javafx$scene$layout$VBox();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            case 1:
                                {
                                    // A gap of 2 between the label and the list.
                                    categoriesBox.set$spacing(2.0F);
                                    break;
                                }
                            case 2:
                                {
                                    categoriesBox.set$nodeHPos(HPos.CENTER);
                                    break;
                                }
                            case 3:
                                {
                                    SequenceVariable boxContent = categoriesBox.loc$content();
                                    ObjectArraySequence<Node> boxNodes = new ObjectArraySequence(2,
                                            TypeInfo.getTypeInfo());
                                    // The label sits above the list. Both exist already, built by
                                    // -7 and -9.
                                    boxNodes.add(get$brasavio$MainScreen$categoriesLbl());
                                    boxNodes.add(get$brasavio$MainScreen$categoriesList());
                                    boxContent.setAsSequence(boxNodes);
                                    break;
                                }
                            default:
                                categoriesBox.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    categoriesBox.complete$();
                    // Goes through the location that -5 created, so the -5 width binding sees this
                    // VBox arrive.
                    receiver$.set$brasavio$MainScreen$categoriesLayout(categoriesBox);
                    return;
                }
            case -3:
                {
                    // Only slots 1 and 3 are set, so nodeHPos keeps VBox's default here, unlike
                    // the categories box.
                    VBox tableBox = new VBox(true);
                    tableBox.addTriggers$();
                    int varCount = tableBox.count$();
                    short[] map = GETMAP$javafx$scene$layout$VBox();
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        switch (map[varIndex]) {
                            case 1:
                                {
                                    tableBox.set$spacing(2.0F);
                                    break;
                                }
                            // Slot 3 is content: the headers sit above the columns. This box is
                            // what the right column holds whenever no recipe panel is open.
                            case 3:
                                {
                                    SequenceVariable boxContent = tableBox.loc$content();
                                    ObjectArraySequence<Node> boxNodes = new ObjectArraySequence(2,
                                            TypeInfo.getTypeInfo());
                                    // The header row sits above the column row.
                                    boxNodes.add(get$brasavio$MainScreen$tblHeaderLayout());
                                    boxNodes.add(get$brasavio$MainScreen$tblColLayout());
                                    boxContent.setAsSequence(boxNodes);
                                    break;
                                }
                            default:
                                tableBox.applyDefaults$(varIndex);
                                break;
                        }
                    }
                    tableBox.complete$();
                    // Stored before -2 places it at index 1 of subLayout.
                    receiver$.set$brasavio$MainScreen$tblLayout(tableBox);
                    return;
                }
            case -2:
                {
                    HBox subBox = new HBox(true);
                    subBox.addTriggers$();
                    int varCount = subBox.count$();
                    // The content slot is found by HBox's own offset instead of the HBox map.
                    int contentOffset = HBox.VOFF$content;
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        if (varIndex == contentOffset) {
                            // Content index 0 is the categories box and index 1 is the right
                            // column. newRecipe and editRecipe put a RecipePanel at index 1, and
                            // showSummaryTbl puts tblLayout back there.
                            SequenceVariable boxContent = subBox.loc$content();
                            ObjectArraySequence<Node> boxNodes = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                            boxNodes.add(get$brasavio$MainScreen$categoriesLayout());
                            boxNodes.add(get$brasavio$MainScreen$tblLayout());
                            boxContent.setAsSequence(boxNodes);
                        } else {
                            subBox.applyDefaults$(varIndex);
                        }
                    }
                    subBox.complete$();
                    // Stored before -1 places it last in the main layout.
                    receiver$.set$brasavio$MainScreen$subLayout(subBox);
                    return;
                }
            case -1:
                {
                    VBox mainBox = new VBox(true);
                    mainBox.addTriggers$();
                    int varCount = mainBox.count$();
                    // The content slot is found by VBox's own offset.
                    int contentOffset = VBox.VOFF$content;
                    for (int varIndex = 0; varIndex < varCount; varIndex++) {
                        if (varIndex == contentOffset) {
                            SequenceVariable boxContent = mainBox.loc$content();
                            // Toolbar first, then a 10 by 15 spacer, then the row holding the
                            // categories and the table.
                            ObjectArraySequence<Node> boxNodes = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                            boxNodes.add(get$brasavio$MainScreen$toolbar());
                            // The spacer is an empty Container; its only setting is its
                            // layoutInfo.
                            Container spacer = new Container(true);
                            spacer.addTriggers$();
                            int spacerVarCount = spacer.count$();
                            int layoutInfoOffset = Container.VOFF$layoutInfo;
                            for (int spacerVar = 0; spacerVar < spacerVarCount; spacerVar++) {
                                if (spacerVar == layoutInfoOffset) {
                                    LayoutInfo spacerInfo = new LayoutInfo(true);
                                    spacerInfo.addTriggers$();
                                    int infoVarCount = spacerInfo.count$();
                                    // LayoutInfo slots are 1 width and 2 height. This is the one
                                    // place that uses the LayoutInfo map.
                                    short[] infoMap = GETMAP$javafx$scene$layout$LayoutInfo();
                                    for (int infoVar = 0; infoVar < infoVarCount; infoVar++) {
                                        switch (infoMap[infoVar]) {
                                            case 1:
                                                {
                                                    spacerInfo.set$width(10.0F);
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    spacerInfo.set$height(15.0F);
                                                    break;
                                                }
                                            default:
                                                spacerInfo.applyDefaults$(infoVar);
                                                break;
                                        }
                                    }
                                    spacerInfo.complete$();
                                    spacer.set$layoutInfo(spacerInfo);
                                } else {
                                    spacer.applyDefaults$(spacerVar);
                                }
                            }
                            spacer.complete$();
                            boxNodes.add(spacer);
                            // subLayout comes last, so the categories and table sit under the
                            // toolbar and the spacer.
                            boxNodes.add(get$brasavio$MainScreen$subLayout());
                            boxContent.setAsSequence(boxNodes);
                        } else {
                            mainBox.applyDefaults$(varIndex);
                        }
                    }
                    mainBox.complete$();
                    // mainLayout is the last default, so every widget it holds already exists.
                    receiver$.set$brasavio$MainScreen$mainLayout(mainBox);
                    return;
                }
            // Offsets below this class's range belong to Stage, and super gives them their
            // defaults.
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    /**
     * Returns the location for an offset. For NO_ROW_SELECTED, currentRecipe, showSummaryTbl,
     * categoriesList, tblColLayout and categoriesLayout, this permanently moves the value into a
     * location. The others return either their shared variable or a fresh snapshot.
     */
    @Override
    public Location loc$(int varNum$) {
        // The same offset arithmetic as applyDefaults$. With VCNT$ at 69, offset 68 returns
        // mainLayout's location.
        switch (varNum$ - VCNT$) {
            case -29:
                return loc$brasavio$MainScreen$NO_ROW_SELECTED();
            case -28:
                return loc$brasavio$MainScreen$LBL_FONT();
            case -27:
                return loc$controller();
            case -26:
                return loc$brasavio$MainScreen$lblWidth();
            case -25:
                return loc$brasavio$MainScreen$recipes();
            case -24:
                return loc$brasavio$MainScreen$filteredRecipes();
            case -23:
                return loc$currentRecipe();
            case -22:
                return loc$categories();
            case -21:
                return loc$brasavio$MainScreen$recipeCol();
            case -20:
                return loc$brasavio$MainScreen$cookMethodCol();
            case -19:
                return loc$brasavio$MainScreen$ingredientsCol();
            case -18:
                return loc$brasavio$MainScreen$difficultyCol();
            case -17:
                return loc$brasavio$MainScreen$authorCol();
            case -16:
                return loc$brasavio$MainScreen$statusLbl();
            case -15:
                return loc$brasavio$MainScreen$recipePanel();
            case -14:
                return loc$showSummaryTbl();
            case -13:
                return loc$brasavio$MainScreen$toolbar();
            case -12:
                return loc$brasavio$MainScreen$menuItem();
            case -11:
                return loc$brasavio$MainScreen$menus();
            case -10:
                return loc$brasavio$MainScreen$menuBar();
            case -9:
                return loc$brasavio$MainScreen$categoriesList();
            case -8:
                return loc$brasavio$MainScreen$selectedCategory();
            case -7:
                return loc$brasavio$MainScreen$categoriesLbl();
            case -6:
                return loc$brasavio$MainScreen$tblHeaderLayout();
            case -5:
                return loc$brasavio$MainScreen$tblColLayout();
            case -4:
                return loc$brasavio$MainScreen$categoriesLayout();
            case -3:
                return loc$brasavio$MainScreen$tblLayout();
            case -2:
                return loc$brasavio$MainScreen$subLayout();
            case -1:
                return loc$brasavio$MainScreen$mainLayout();
            // Offsets below this class's range belong to Stage.
            default:
                return super.loc$(varNum$);
        }
    }

    /**
     * Each map holds one entry per offset of the target class. The entry is the 1-based position
     * of that offset in the listed array, or 0 when the offset is not listed. The case numbers in
     * the builder switches follow that order, and 0 falls through to the class's own default. The
     * map is built on the first call and kept in the static field.
     */
    public static short[] GETMAP$brasavio$control$MenuBar() {
        return MAP$brasavio$control$MenuBar == null
                ? (MAP$brasavio$control$MenuBar = FXBase.makeInitMap$(MenuBar.VCNT$(),
                new int[]{MenuBar.VOFF$id, MenuBar.VOFF$menus, MenuBar.VOFF$onMouseClicked}))
                : MAP$brasavio$control$MenuBar;
    }

    /**
     * Font map: size is entry 1 and embolden entry 2, matching the cases in -28.
     */
    public static short[] GETMAP$javafx$scene$text$Font() {
        return MAP$javafx$scene$text$Font == null
                ? (MAP$javafx$scene$text$Font = FXBase.makeInitMap$(Font.VCNT$(),
                new int[]{Font.VOFF$size, Font.VOFF$embolden})) : MAP$javafx$scene$text$Font;
    }

    /**
     * MenuItem map: id is entry 1 and text entry 2, as used in -12.
     */
    public static short[] GETMAP$brasavio$control$MenuItem() {
        return MAP$brasavio$control$MenuItem == null
                ? (MAP$brasavio$control$MenuItem = FXBase.makeInitMap$(MenuItem.VCNT$(),
                new int[]{MenuItem.VOFF$id, MenuItem.VOFF$text})) : MAP$brasavio$control$MenuItem;
    }

    /**
     * VBox map: spacing 1, nodeHPos 2, content 3. Used by -4 and -3.
     */
    public static short[] GETMAP$javafx$scene$layout$VBox() {
        return MAP$javafx$scene$layout$VBox == null
                ? (MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(),
                new int[]{VBox.VOFF$spacing, VBox.VOFF$nodeHPos, VBox.VOFF$content})) : MAP$javafx$scene$layout$VBox;
    }

    /**
     * ListView map: layoutInfo 1, items 2, onMouseClicked 3, onKeyPressed 4. Used by the five
     * columns and the category list.
     */
    public static short[] GETMAP$javafx$scene$control$ListView() {
        return MAP$javafx$scene$control$ListView == null
                ? (MAP$javafx$scene$control$ListView = FXBase.makeInitMap$(ListView.VCNT$(),
                new int[]{ListView.VOFF$layoutInfo, ListView.VOFF$items, ListView.VOFF$onMouseClicked,
                ListView.VOFF$onKeyPressed})) : MAP$javafx$scene$control$ListView;
    }

    /**
     * Label map: text 1, font 2. Used by -7 and generateHeaders, while -16 uses Label's offset
     * directly.
     */
    public static short[] GETMAP$javafx$scene$control$Label() {
        return MAP$javafx$scene$control$Label == null
                ? (MAP$javafx$scene$control$Label = FXBase.makeInitMap$(Label.VCNT$(),
                new int[]{Label.VOFF$text, Label.VOFF$font})) : MAP$javafx$scene$control$Label;
    }

    /**
     * Shared by newRecipe and editRecipe. Only editRecipe fills entry 4.
     */
    public static short[] GETMAP$brasavio$RecipePanel() {
        return MAP$brasavio$RecipePanel == null
                ? (MAP$brasavio$RecipePanel = FXBase.makeInitMap$(RecipePanel.VCNT$(),
                new int[]{RecipePanel.VOFF$styleClass, RecipePanel.VOFF$mainScreen, RecipePanel.VOFF$transforms,
                RecipePanel.VOFF$recipe})) : MAP$brasavio$RecipePanel;
    }

    /**
     * Menu map: id 1, text 2, menuItems 3. Only the File menu uses entry 3.
     */
    public static short[] GETMAP$brasavio$control$Menu() {
        return MAP$brasavio$control$Menu == null
                ? (MAP$brasavio$control$Menu = FXBase.makeInitMap$(Menu.VCNT$(),
                new int[]{Menu.VOFF$id, Menu.VOFF$text, Menu.VOFF$menuItems})) : MAP$brasavio$control$Menu;
    }

    /**
     * Toolbar map in the order of the cases in -13: recipeSelected is entry 1 and
     * showCategoriesScreen is entry 7.
     */
    public static short[] GETMAP$brasavio$MainScreenToolBar() {
        return MAP$brasavio$MainScreenToolBar == null
                ? (MAP$brasavio$MainScreenToolBar = FXBase.makeInitMap$(MainScreenToolBar.VCNT$(),
                new int[]{MainScreenToolBar.VOFF$recipeSelected, MainScreenToolBar.VOFF$newRecipe,
                MainScreenToolBar.VOFF$editRecipe, MainScreenToolBar.VOFF$removeRecipe,
                MainScreenToolBar.VOFF$showOptionsScreen, MainScreenToolBar.VOFF$showIngredientsScreen,
                MainScreenToolBar.VOFF$showCategoriesScreen})) : MAP$brasavio$MainScreenToolBar;
    }

    /**
     * Scene map: content 1, stylesheets 2, as used in userInit$.
     */
    public static short[] GETMAP$javafx$scene$Scene() {
        return MAP$javafx$scene$Scene == null
                ? (MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(),
                new int[]{Scene.VOFF$content, Scene.VOFF$stylesheets})) : MAP$javafx$scene$Scene;
    }

    /**
     * HBox map: width 1, content 2, hpos 3. Used by -5 and generateHeaders.
     */
    public static short[] GETMAP$javafx$scene$layout$HBox() {
        return MAP$javafx$scene$layout$HBox == null
                ? (MAP$javafx$scene$layout$HBox = FXBase.makeInitMap$(HBox.VCNT$(),
                new int[]{HBox.VOFF$width, HBox.VOFF$content, HBox.VOFF$hpos})) : MAP$javafx$scene$layout$HBox;
    }

    /**
     * LayoutInfo map: width 1, height 2. Only the spacer in -1 uses it; the columns compare with
     * the width offset directly.
     */
    public static short[] GETMAP$javafx$scene$layout$LayoutInfo() {
        return MAP$javafx$scene$layout$LayoutInfo == null
                ? (MAP$javafx$scene$layout$LayoutInfo = FXBase.makeInitMap$(LayoutInfo.VCNT$(),
                new int[]{LayoutInfo.VOFF$width, LayoutInfo.VOFF$height})) : MAP$javafx$scene$layout$LayoutInfo;
    }

    /**
     * Triggers come first so the selectedCategory listener exists before the defaults bind that
     * variable. Then come the defaults, then complete$.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Builds a complete screen. The boolean constructor skips initialization so that a creator can
     * set variables between addTriggers$ and complete$. That is the same sequence this file
     * follows for every object it creates with (true).
     */
    public MainScreen() {
        this(false);
        // initialize$ runs the steps that the boolean constructor leaves out.
        initialize$();
    }

    @Override
    public void addTriggers$() {
        // Stage's triggers come first, then this class's selectedCategory listener.
        super.addTriggers$();
        // Refilters whenever selectedCategory changes to a non-null value; this is id 1 in _SBECL.
        loc$brasavio$MainScreen$selectedCategory().addChangeListener(new _SBECL<>(1, this, null, null));
    }

    /**
     * Leaves every variable unset. The caller must run addTriggers$, then set or default each
     * variable, then call complete$.
     */
    public MainScreen(boolean dummy) {
        super(dummy);
    }

    /**
     * Order matters. The screen registers with the controller, builds the headers, then loads
     * recipes and categories. filteredRecipes stays empty here; the first filtering follows the
     * category selection made in postInit$.
     */
    @Override
    public void userInit$() {
        // Stage's own user initialization runs before anything here.
        super.userInit$();
        // Registered before the load requests, so the controller already holds this screen when
        // they run.
        if (get$controller() != null) {
            get$controller().setMainScreen(this);
        }
        // Runs after the defaults, so tblColLayout already holds the five columns that each
        // header's width binding indexes into.
        generateHeaders();
        // recipes is replaced with the "All recipes" result, not appended to. With no controller
        // it becomes empty.
        loc$brasavio$MainScreen$recipes()
                .setAsSequence(get$controller() != null
                ? get$controller()
                .performAction("All recipes", Sequences.singleton(TypeInfo.getTypeInfo(), (Object) null))
                : TypeInfo.getTypeInfo().emptySequence);
        // The same for categories, using the "All categories" action.
        loc$categories()
                .setAsSequence(get$controller() != null
                ? get$controller()
                .performAction("All categories", Sequences.singleton(TypeInfo.getTypeInfo(), (Object) null))
                : TypeInfo.getTypeInfo().emptySequence);
        // The loaded categories are sorted once here. After that, addCategory re-sorts on each
        // insert.
        loc$categories().setAsSequence(sortCategories(loc$categories().getAsSequence()));
        // Sets the title and an 800 by 600 window.
        set$title("Brasavio");
        set$width(800.0F);
        set$height(600.0F);
        // Scene slots are 1 content and 2 stylesheets, as in GETMAP$javafx$scene$Scene.
        Scene mainScene = new Scene(true);
        mainScene.addTriggers$();
        int varCount = mainScene.count$();
        short[] map = GETMAP$javafx$scene$Scene();
        for (int varIndex = 0; varIndex < varCount; varIndex++) {
            switch (map[varIndex]) {
                case 1:
                    {
                        SequenceVariable sceneContent = mainScene.loc$content();
                        // Slot 1 is content: menu bar, main layout, then a status bar holding
                        // statusLbl. Slot 2 is the stylesheet list.
                        ObjectArraySequence<Node> sceneNodes = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                        sceneNodes.add(get$brasavio$MainScreen$menuBar());
                        sceneNodes.add(get$brasavio$MainScreen$mainLayout());
                        // The status bar's content slot is found by its own offset, and its only
                        // node is statusLbl.
                        StatusBar statusBar = new StatusBar(true);
                        statusBar.addTriggers$();
                        int statusVarCount = statusBar.count$();
                        int contentOffset = StatusBar.VOFF$content;
                        for (int statusVar = 0; statusVar < statusVarCount; statusVar++) {
                            if (statusVar == contentOffset) {
                                SequenceVariable statusContent = statusBar.loc$content();
                                ObjectArraySequence<Node> statusNodes = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                                statusNodes.add(get$brasavio$MainScreen$statusLbl());
                                statusContent.setAsSequence(statusNodes);
                            } else {
                                statusBar.applyDefaults$(statusVar);
                            }
                        }
                        statusBar.complete$();
                        sceneNodes.add(statusBar);
                        // The scene content order is menu bar, main layout, then status bar.
                        sceneContent.setAsSequence(sceneNodes);
                        break;
                    }
                case 2:
                    {
                        SequenceVariable stylesheets = mainScene.loc$stylesheets();
                        ObjectArraySequence<String> sheetSeq = new ObjectArraySequence(1, TypeInfo.String);
                        // The format puts __DIR__ directly before "style", so __DIR__ must end
                        // with a separator for the path to resolve.
                        sheetSeq.add(String.format("%sstyle/default.css", get$__DIR__()));
                        stylesheets.setAsSequence(sheetSeq);
                        break;
                    }
                default:
                    mainScene.applyDefaults$(varIndex);
                    break;
            }
        }
        mainScene.complete$();
        // The scene is attached only after it is complete. This is also the scene that the -5
        // width binding reads its width from.
        set$scene(mainScene);
        set$onClose(new Function0<Void>() {
            @com.sun.javafx.runtime.annotation.Package
            public void lambda() {
                // An open recipe panel is closed before the application exits.
                if (MainScreen.this.get$brasavio$MainScreen$recipePanel() != null) {
                    MainScreen.this.get$brasavio$MainScreen$recipePanel().close();
                }
                // FX.exit ends the whole program, not just this window.
                FX.exit();
            }

            public Void invoke() {
                lambda();
                return null;
            }
        });
    }

    @Override
    public void postInit$() {
        super.postInit$();
        // The index of the category selected at start.
        int FIRST_CATEGORY = 0;
        // Move the main layout down below the menu bar
        Bounds menuBounds = get$brasavio$MainScreen$menuBar() != null
                ? get$brasavio$MainScreen$menuBar().get$layoutBounds() : null;
        // The menu bar's bounds go through mainLayout's localToScene, so they are treated as
        // coordinates local to mainLayout. A null menu bar passes null.
        Bounds sceneBounds = get$brasavio$MainScreen$mainLayout() != null
                ? get$brasavio$MainScreen$mainLayout().localToScene(menuBounds) : null;
        // A null menu bar or main layout leaves the shift at 0. Example: a menu bar 24 high at the
        // top of the scene gives maxY 24, so the main layout starts 24 below the top.
        float maxY = sceneBounds != null ? sceneBounds.get$maxY() : 0.0F;
        // The shift is applied only when the main layout exists.
        if (get$brasavio$MainScreen$mainLayout() != null) {
            get$brasavio$MainScreen$mainLayout().set$translateY(maxY);
        }
        // Selecting category 0 changes the list's selectedItem. Through the -8 binding and the
        // selectedCategory listener, that runs the first filterRecipesByCategory.
        if (get$brasavio$MainScreen$categoriesList() != null) {
            get$brasavio$MainScreen$categoriesList().select(FIRST_CATEGORY);
        }
    }

    /**
     * Throws any Throwable without wrapping or declaring it. The cast to T is unchecked and
     * erased, so the original object leaves as it is. The RuntimeException return type only lets
     * callers write "throw rethrow$(ex)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Bound-expression and change-listener bodies, selected by id
    private static class _SBECL<T> extends SBECL<T> {
        /**
         * Computes one bound expression, chosen by id. arg$0, and arg$1 where used, are the input
         * locations. Every id that reads from a recipe, cook method or category yields null or 0
         * when that object is null, so a row for a null entry shows nothing instead of failing.
         */
        public void compute() {
            // Covers ids 0 to 17. Any other id pushes nothing.
            switch (id) {
                // Id 0 has a second use, as the showSummaryTbl listener in onChange(boolean). The
                // two uses never meet: the recipe column builds id 0 over a recipe location, while
                // loc$showSummaryTbl() attaches id 0 as a listener holding this screen.
                case 0:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Recipe) ((ObjectLocation) arg$0).get()).getName() : null);
                    break;
                // Id 1 likewise has two uses. Here it is the not-null test on the cook method name
                // from id 2, while as a listener it refilters on selectedCategory.
                case 1:
                    pushValue(((ObjectLocation) arg$0).get() != null);
                    break;
                // The name of the cook method from id 3, used in the cook method column's
                // condition.
                case 2:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((CookMethod) ((ObjectLocation) arg$0).get()).getName() : null);
                    break;
                // The recipe's cook method, first link of the condition chain.
                case 3:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Recipe) ((ObjectLocation) arg$0).get()).getCookmethod() : null);
                    break;
                // Computes the same value as id 2, but on the value branch, so the shown name
                // comes from its own chain.
                case 4:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((CookMethod) ((ObjectLocation) arg$0).get()).getName() : null);
                    break;
                // The same value as id 3, first link of the value chain.
                case 5:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Recipe) ((ObjectLocation) arg$0).get()).getCookmethod() : null);
                    break;
                case 6:
                    // Turns an int into text, e.g. 3 becomes "3".
                    pushValue(((IntLocation) arg$0).get().toString());
                    break;
                case 7:
                    // Size of the ingredient collection, or 0 when the collection is null.
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Collection) ((ObjectLocation) arg$0).get()).size() : 0);
                    break;
                // The recipe's ingredient collection, or null, which feeds id 7.
                case 8:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Recipe) ((ObjectLocation) arg$0).get()).getRecipeIngredientCollection() : null);
                    break;
                // The recipe's difficulty number, or 0 for a null recipe, which feeds id 10.
                case 9:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Recipe) ((ObjectLocation) arg$0).get()).getDifficulty() : 0);
                    break;
                case 10:
                    // arg$1 is the owning MainScreen, and the difficulty number goes through its
                    // getDifficulty.
                    pushValue(((MainScreen) arg$1).getDifficulty(((IntLocation) arg$0).getAsInt()));
                    break;
                // The not-null test over the author from id 12. True shows the author and false
                // shows NO_AUTHOR.
                case 11:
                    pushValue(((ObjectLocation) arg$0).get() != null);
                    break;
                // The author for the condition.
                case 12:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Recipe) ((ObjectLocation) arg$0).get()).getAuthor() : null);
                    break;
                // The author for the value branch.
                case 13:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Recipe) ((ObjectLocation) arg$0).get()).getAuthor() : null);
                    break;
                case 14:
                    // True when both int locations hold the same value. The toolbar uses this to
                    // compare the recipe column's selectedIndex with NO_ROW_SELECTED.
                    pushValue(((IntLocation) arg$0).getAsInt() == ((IntLocation) arg$1).getAsInt());
                    break;
                // The category name for each list item. These names are what selectedItem holds
                // and what the filter compares recipe category names against.
                case 15:
                    pushValue(((ObjectLocation) arg$0).get() != null
                            ? ((Category) ((ObjectLocation) arg$0).get()).getName() : null);
                    break;
                case 16:
                    // The category list's items are name strings, so selectedItem is cast to
                    // String.
                    pushValue((String) ((ObjectLocation) arg$0).get());
                    break;
                case 17:
                    // First location minus the second: scene width minus categories width, e.g.
                    // 800 - 150 = 650.
                    pushValue(((FloatLocation) arg$0).getAsFloat() - ((FloatLocation) arg$1).getAsFloat());
                    break;
                default:
                    break;
            }
        }

        /**
         * Constructor for the bound expressions. Every call in this class passes 1 as the last
         * argument, or 3 for ids 14 and 17, which also read arg$1.
         */
        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }

        /**
         * The boolean listener for showSummaryTbl, attached by loc$showSummaryTbl().
         */
        @Override
        public void onChange(boolean $oldValue, boolean $newValue) {
            switch (id) {
                // Same logic as the block in set$showSummaryTbl, for when the value lives in the
                // BooleanVariable. The two copies must stay in step.
                case 0:
                    {
                        // arg$0 is the screen given when the listener was attached.
                        MainScreen receiver$ = (MainScreen) arg$0;
                        int RIGHT_COL = 1;
                        if (receiver$.get$showSummaryTbl()) {
                            Node rightNode = (Node) (receiver$.get$brasavio$MainScreen$subLayout() != null
                                    ? receiver$.get$brasavio$MainScreen$subLayout().loc$content().getAsSequence()
                                    : TypeInfo.getTypeInfo().emptySequence).get(RIGHT_COL);
                            if (!Checks.equals(rightNode != null ? ((Object) rightNode).getClass() : null,
                                    receiver$.get$brasavio$MainScreen$tblLayout() != null
                                    ? ((Object) receiver$.get$brasavio$MainScreen$tblLayout()).getClass() : null)) {
                                (receiver$.get$brasavio$MainScreen$subLayout() != null
                                        ? receiver$.get$brasavio$MainScreen$subLayout().loc$content()
                                        : SequenceVariable.make(TypeInfo.getTypeInfo(),
                                        TypeInfo.getTypeInfo().emptySequence))
                                        .set(RIGHT_COL, receiver$.get$brasavio$MainScreen$tblLayout());
                                receiver$.set$brasavio$MainScreen$recipePanel(null);
                                // The nested set runs this listener again through the location.
                                // That run stops at the get$showSummaryTbl test because the value
                                // is now false.
                                receiver$.set$showSummaryTbl(false);
                            }
                        }
                        break;
                    }
                default:
                    super.onChange($oldValue, $newValue);
                    break;
            }
        }

        /**
         * The object-valued listener; id 1 is attached to selectedCategory.
         */
        @Override
        public void onChange(T $oldValue, T $newValue) {
            switch (id) {
                // Listener on selectedCategory. It refilters on every change to a non-null value;
                // a change to null leaves filteredRecipes as it was.
                case 1:
                    {
                        MainScreen receiver$ = (MainScreen) arg$0;
                        // Reads the value back through the getter rather than $newValue, so it
                        // sees whatever selectedCategory holds when the listener runs.
                        if (!Checks.isNull(receiver$.get$brasavio$MainScreen$selectedCategory())) {
                            receiver$.filterRecipesByCategory();
                        }
                        break;
                    }
                default:
                    super.onChange($oldValue, $newValue);
                    break;
            }
        }

        /**
         * Constructor for the two listeners, ids 0 and 1. Each is given this screen as arg$0.
         */
        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
            super(id, arg$0, arg$1, moreArgs);
        }
    }
}
