/*
 * Tests a recipe's Ingredients window, where list 1 holds excluded ingredients, list 2 included
 * ones and list 3 their quantities, with the buttons >, <, >>, << and double clicks moving rows
 * between lists. The main window's list 4 shows how many are included. Changes are saved on Close
 * and checked again after Program.restart.
 */
package brasavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RecipeIngredientsTest {

    @TempDir
    Path home;

    @AfterEach
    void quit() {
        Program.run("quit");
    }

    /** Starts on a new database with the ingredients Eggs, Flour and Milk and the recipe Cake, its Ingredients window open. */
    private void openCake() throws Exception {
        Program.start(home);
        // Added as Flour, Eggs, Milk; the manager is closed, Cake is saved and its Ingredients
        // window opened.
        Program.run("click Ingredients", "type 1 Flour", "click Add", "type 1 Eggs", "click Add", "type 1 Milk", "click Add",
                "click Close", "click Add", "type 1 Cake", "click Save", "click ingredientsBtn");
    }

    /** Quits, starts again on the same home and opens the Ingredients window of Cake; returns the window. */
    private static String reopenCake() {
        Program.restart();
        // select 2 Cake picks the recipe row in the main window's list 2.
        return Program.run("select 2 Cake", "click Edit", "click ingredientsBtn", "show");
    }

    /** The rows of the list-th ListView of a shown window, joined by "|". */
    private static String rows(String screen, int list) {
        // Matches the ListView [N] header line and the run of row lines after it, each spaces or >
        // then a number and text.
        Matcher m = Pattern.compile("ListView \\[" + list + "\\].*\\n((?:[ >]+\\d+ .*\\n)*)").matcher(screen);
        // Strips each row's marker and number and joins the texts: rows "> 1 Flour" and "  2 Eggs"
        // give Flour|Eggs. An empty list gives "", a missing one null.
        return m.find() ? m.group(1).replaceAll("(?m)^[ >]+\\d+ ", "").trim().replace('\n', '|') : null;
    }

    @Test
    void includedAndExcludedIngredientsAreSavedOnClose() throws Exception {
        openCake();
        assertTrue(Program.run("windows").contains("* 2 Ingredients For Cake"));
        // Included rows are appended in the order they were moved, not sorted.
        String screen = Program.run("select 1 Flour", "click >", "dclick 1 Eggs", "dclick 1 Milk", "show");
        assertEquals("Flour|Eggs|Milk", rows(screen, 2));
        // Each included ingredient starts at 1.0 item.
        assertEquals("1.0 item|1.0 item|1.0 item", rows(screen, 3));
        // Moved back, Milk and Flour are appended to list 1 and lose their quantities.
        screen = Program.run("select 2 Milk", "click <", "dclick 2 Flour", "show");
        assertEquals("Milk|Flour", rows(screen, 1));
        assertEquals("Eggs", rows(screen, 2));
        assertEquals("1.0 item", rows(screen, 3));
        assertTrue(Program.run("click Close", "show").contains("TextBox [1] \"Cake\""));
        assertEquals("1", rows(Program.run("click Close", "show"), 4));
        screen = reopenCake();
        // After the restart the excluded list is sorted again, Flour before Milk.
        assertEquals("Flour|Milk", rows(screen, 1));
        assertEquals("Eggs", rows(screen, 2));
        assertEquals("1.0 item", rows(screen, 3));
    }

    @Test
    void includeAllAndExcludeAllChangeTheRecipe() throws Exception {
        openCake();
        String screen = Program.run("click >>", "show");
        assertEquals("", rows(screen, 1));
        // With list 1 empty, > is disabled.
        assertTrue(screen.contains("Button \">\" disabled"), screen);
        assertEquals("1.0 item|1.0 item|1.0 item", rows(screen, 3));
        assertEquals("3", rows(Program.run("click Close", "click Close", "show"), 4));
        assertEquals("", rows(Program.run("select 2 Cake", "click Edit", "click ingredientsBtn", "click <<", "show"), 3));
        assertEquals("0", rows(Program.run("click Close", "click Close", "show"), 4));
        screen = reopenCake();
        assertEquals("Eggs|Flour|Milk", rows(screen, 1));
        assertEquals("", rows(screen, 2));
    }

    @Test
    void editQuantitySavesANumberAndAUnitOnly() throws Exception {
        openCake();
        Program.run("dclick 1 Eggs", "dclick 1 Flour", "click Close", "click ingredientsBtn", "select 2 Eggs", "click Edit Quantity");
        String screen = Program.run("click V", "show");
        assertTrue(screen.contains("Label \"Eggs\""), screen);
        assertTrue(screen.contains("TextBox [1] \"1.0\""), screen);
        assertEquals("item|g|kg|ml|l|tsp|tbsp|cup", rows(screen, 1));
        assertEquals("2.5 cup|1.0 item", rows(Program.run("select 1 cup", "type 1 2.5", "click Save", "show"), 3));
        // A quantity of abc is not saved, and 4 typed then closed without Save is dropped; row 1
        // of list 3 keeps 2.5 cup.
        Program.run("dclick 3 1", "type 1 abc", "click Save", "click Close", "dclick 3 1", "type 1 4", "click Close");
        assertEquals("2.5 cup", rows(Program.run("select 2 Flour", "click <", "show"), 3));
        Program.run("click Close");
        assertEquals("2.5 cup", rows(reopenCake(), 3));
    }
}
