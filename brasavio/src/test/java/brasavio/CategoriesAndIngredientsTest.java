/*
 * Drives the Categories and Ingredients windows with console commands through Program.run, on a
 * fresh database under a temporary home that JUnit makes for each test. Each test starts the
 * program before and quits it after, so it opens on the main window alone. An added entry must
 * show in the manager window and in the list it feeds, the main window's categories or a recipe's
 * ingredients, and Program.restart shows it was stored, not only kept in memory.
 */
package brasavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.Main;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CategoriesAndIngredientsTest {

    /**
     * The main window's category list as show prints it: > marks the selected All row, and Cakes
     * must fall between Breakfast and Dessert. Spaces are matched verbatim.
     */
    private static final String MAIN_CATEGORIES = "> 1 All\n            2 Breakfast\n            3 Cakes\n"
            + "            4 Dessert\n            5 Dinner\n";

    @TempDir
    Path home;

    @BeforeEach
    void start() throws Exception {
        Program.start(home);
    }

    @AfterEach
    void quit() {
        Program.run("quit");
    }

    /** Opens a recipe's ingredients window from the main window, as a user does, and returns to the main window. */
    private static void openRecipeIngredients() {
        // front 1 before and after makes the clicks land on the main window, window 1, while
        // Cake's Ingredients For Cake window stays open.
        Program.run("front 1", "click Add", "type 1 Cake", "click saveBtn", "click ingredientsBtn", "front 1");
    }

    @Test
    void addedCategoryIsInTheDatabaseAndBothListsSorted() throws Exception {
        String window = Program.run("click Categories", "type 1 Cakes", "click Add", "show");
        assertTrue(window.contains("5 Cakes\n"), window);
        assertTrue(Program.run("show 1").contains(MAIN_CATEGORIES));
        Program.restart();
        assertTrue(Program.run("show").contains(MAIN_CATEGORIES));
    }

    @Test
    void emptyOrExistingCategoryAddsNothing() throws Exception {
        // After Cakes is added, a second Add with the same text and an Add with nothing typed must
        // change nothing; after the restart Cakes is still the last row, right above Remove.
        Program.run("click Categories", "type 1 Cakes", "click Add", "click Add", "type 1 ", "click Add");
        Program.restart();
        String window = Program.run("click Categories", "show");
        assertTrue(window.contains("5 Cakes\n    Button \"Remove\""), window);
    }

    @Test
    void removedCategoryLeavesTheDatabaseAndBothLists() throws Exception {
        // With no row selected, Remove starts disabled.
        assertTrue(Program.run("click Categories", "show").contains("\"Remove\" disabled"));
        String window = Program.run("select 1 Dinner", "click Remove", "show");
        assertFalse(window.contains("Dinner"), window);
        assertFalse(Program.run("show 1").contains("Dinner"));
        Program.restart();
        assertFalse(Program.run("show").contains("Dinner"));
    }

    @Test
    void aCategoryARecipeUsesIsNotRemovedAndTheRefusalIsReported() throws Exception {
        Program.run("click Add", "type 1 Soup", "click categoryCbo", "select 2 Dinner", "click saveBtn", "click closeBtn",
                "click Categories", "select 1 Dinner");
        // Main.command is used here because Program.run fails the test on any error: output, and
        // this refusal is the expected result.
        assertTrue(Main.command("click Remove").contains("error:"));
        assertTrue(Program.run("show").contains("Dinner"));
        assertTrue(Program.run("show 1").contains("Dinner"));
    }

    @Test
    void categoriesClosesReopensAndComesToFront() {
        // Clicking Categories while it is open brings that window to the front instead of opening
        // a second; * marks the front window.
        Program.run("click Categories", "front 1", "click Categories");
        assertEquals("  1 Brasavio\n* 2 Categories\n", Program.run("windows"));
        assertEquals("* 1 Brasavio\n", Program.run("click Close", "windows"));
        assertEquals("  1 Brasavio\n* 2 Categories\n", Program.run("click Categories", "windows"));
    }

    @Test
    void addedIngredientIsCapitalisedInTheDatabaseAndBothListsSorted() throws Exception {
        openRecipeIngredients();
        // A name beginning with a digit, as 2eggs, keeps Add disabled.
        assertTrue(Program.run("click Ingredients", "type 1 2eggs", "show").contains("\"Add\" disabled"));
        Program.run("type 1 flour", "click Add", "type 1 eggs", "click Add");
        // Typed in lower case, the names come back capitalised and sorted; each window's own
        // indentation is matched as show prints it.
        assertTrue(Program.run("show").contains("1 Eggs\n        2 Flour\n"));
        assertTrue(Program.run("show Ingredients For Cake").contains("1 Eggs\n          2 Flour\n"));
        Program.restart();
        assertTrue(Program.run("click Ingredients", "show").contains("1 Eggs\n        2 Flour\n"));
    }

    @Test
    void ingredientTypedAgainInAnyCaseAddsNothing() throws Exception {
        // eggs is added, Add is clicked again, then Eggs is typed in another case; after the
        // restart Eggs must be the only row.
        Program.run("click Ingredients", "type 1 eggs", "click Add", "click Add", "type 1 Eggs", "click Add");
        Program.restart();
        String window = Program.run("click Ingredients", "show");
        assertTrue(window.contains("1 Eggs\n    Button \"Remove\""), window);
    }

    @Test
    void removedIngredientLeavesTheDatabaseAndBothLists() throws Exception {
        Program.run("click Ingredients", "type 1 eggs", "click Add", "type 1 flour", "click Add", "close");
        openRecipeIngredients();
        assertTrue(Program.run("click Ingredients", "show").contains("\"Remove\" disabled"));
        String window = Program.run("select 1 Eggs", "click Remove", "show");
        assertFalse(window.contains("Eggs"), window);
        assertFalse(Program.run("show Ingredients For Cake").contains("Eggs"));
        Program.restart();
        assertFalse(Program.run("click Ingredients", "show").contains("Eggs"));
    }

    @Test
    void ingredientsClosesAndReopens() {
        assertEquals("* 1 Brasavio\n", Program.run("click Ingredients", "click Close", "windows"));
        assertEquals("  1 Brasavio\n* 2 Ingredients\n", Program.run("click Ingredients", "windows"));
    }
}
