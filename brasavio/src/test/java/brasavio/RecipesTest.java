/*
 * Tests the main window's recipe table, lists 2 to 6 holding name, cook method, a count,
 * difficulty and author for the category selected in list 1, and adding, editing and removing
 * recipes through the recipe panel. Program.restart checks that each change was stored.
 */
package brasavio;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RecipesTest {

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

    /** Fills the recipe panel (open) and saves; list 2 is the open combo box's list. */
    private static void fill(String name, String author, String category, String cookMethod, String difficulty) {
        // TextBox 1 takes the name and TextBox 2 the author; saveBtn stores the recipe.
        Program.run("type 1 " + name, "type 2 " + author, "click categoryCbo", "select 2 " + category,
                "click cookMethodCbo", "select 2 " + cookMethod, "click difficultyCbo", "select 2 " + difficulty,
                "click saveBtn");
    }

    /**
     * Every recipe added here is Bake and Easy; the panel is closed afterwards.
     */
    private static void add(String name, String author, String category) {
        Program.run("click Add");
        fill(name, author, category, "Bake", "Easy");
        Program.run("click closeBtn");
    }

    /** The window as show prints it, without indentation; a list shows as [N] and its rows. */
    private static String show(String... commands) {
        Program.run(commands);
        // Dropping the indentation and the ListView word lets an expectation read as [2], a
        // newline, then 1 Soup, whatever depth show prints it at.
        return Program.run("show").replaceAll("(?m)^ *(ListView )?", "");
    }

    @Test
    void categoryListsItsRecipesSortedByNameIgnoringCase() {
        add("Banana bread", "", "Dessert");
        add("apple pie", "Ann", "Dessert");
        add("Omelette", "Bob", "Breakfast");
        String screen = show("select 1 Dessert");
        // apple pie sorts before Banana bread despite its lower case, and the empty author shows
        // as No author in the same row order.
        assertTrue(screen.contains("[2]\n1 apple pie\n2 Banana bread\n"), screen);
        assertTrue(screen.contains("[6]\n1 Ann\n2 No author\n"), screen);
        screen = show("select 1 All");
        assertTrue(screen.contains("[2]\n1 apple pie\n2 Banana bread\n3 Omelette\n"), screen);
    }

    @Test
    void clickOnARowSelectsItInEveryColumnAndEnablesEditAndRemove() {
        add("Soup", "Ann", "Dinner");
        assertTrue(show().contains("\"Edit\" disabled"));
        // Selecting row 1 of list 3 selects row 1 in every column.
        String screen = show("select 3 1");
        assertTrue(screen.contains("[2]\n> 1 Soup\n[3]\n> 1 Bake\n[4]\n> 1 0\n[5]\n> 1 Easy\n[6]\n> 1 Ann\n"), screen);
        assertTrue(screen.contains("Button \"Edit\"\nButton \"Remove\"\n"), screen);
        // Changing category clears the selection, disabling Edit and Remove again.
        assertTrue(show("select 1 Dessert").contains("\"Edit\" disabled\nButton \"Remove\" disabled"));
    }

    @Test
    void savedNewRecipeIsStoredUnderItsCategoryAndOneWithoutNameIsNot() {
        // Double-clicking the empty table opens a RecipePanel for a new recipe.
        assertTrue(show("dclick 2").contains("RecipePanel"));
        // A recipe saved with no name must not be stored: after the restart All holds only
        // Pancakes.
        fill("", "Bob", "Dinner", "Boil", "Hard");
        Program.run("click closeBtn", "click Add");
        // Steps stays disabled in a new panel until the recipe is saved.
        assertTrue(show().contains("Button #stepsBtn \"Steps\" disabled\n"));
        fill("Pancakes", "Ann", "Breakfast", "Fry", "Medium");
        assertTrue(show().contains("Button #stepsBtn \"Steps\"\n"));
        Program.restart();
        String screen = show("select 1 Breakfast");
        assertTrue(screen.contains("[2]\n1 Pancakes\n[3]\n1 Fry\n[4]\n1 0\n[5]\n1 Medium\n[6]\n1 Ann\n"), screen);
        assertTrue(show("select 1 All").contains("[2]\n1 Pancakes\n[3]"));
    }

    @Test
    void editedRecipeIsStoredAndShownWhenThePanelCloses() {
        add("Soup", "Ann", "Dinner");
        // Double-clicking row 1 opens that recipe in the panel with its fields filled.
        String panel = show("select 1 Dinner", "dclick 2 1");
        assertTrue(panel.contains("[1] \"Soup\"\n") && panel.contains("[3] \"Dinner\"\n"), panel);
        fill("Fish soup", "Bob", "Dinner", "Steam", "Hard");
        String row = "[2]\n1 Fish soup\n[3]\n1 Steam\n[4]\n1 0\n[5]\n1 Hard\n[6]\n1 Bob\n";
        // The table shows the edit once the panel closes.
        assertTrue(show("click closeBtn").contains(row));
        Program.restart();
        String screen = show("select 1 Dinner");
        assertTrue(screen.contains(row), screen);
    }

    @Test
    void removedRecipeIsGoneFromTableAndDatabase() {
        add("Soup", "Ann", "Dinner");
        add("Stew", "Ann", "Dinner");
        String screen = show("select 2 Soup", "click Remove");
        // Removing the selected row clears the selection, disabling Edit and Remove.
        assertTrue(screen.contains("[2]\n1 Stew\n[3]") && screen.contains("\"Edit\" disabled\nButton \"Remove\" disabled"), screen);
        Program.restart();
        assertTrue(show().contains("[2]\n1 Stew\n[3]"));
    }
}
