/*
 * Exercises the recipe steps editor through console commands. It adds, reorders and removes steps,
 * checks that saved steps come back in their new order after the recipe is reopened, and checks
 * that closing without Ok drops the edits.
 */
package brasavio;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StepsTest {

    @TempDir
    Path home;

    @AfterEach
    void quit() {
        Program.run("quit");
    }

    @Test
    void stepsAreAddedMovedAndSavedWithTheRecipe() throws Exception {
        Program.start(home);
        // The first text box takes the recipe name, then the step text before each Add, so the
        // steps start as boil, salt, serve.
        Program.run("click Add", "type 1 Soup", "click Save", "click Steps",
                "type 1 boil", "click Add", "type 1 salt", "click Add", "type 1 serve", "click Add");
        // Two Up clicks move the selected last step, serve, from row 3 to row 1. Up is then
        // disabled because the selection is at the top.
        String screen = Program.run("click Up", "click Up", "show");
        // The numbering list stays 1., 2., 3. while the step texts reorder beside it.
        assertTrue(screen.contains("1 1.\n          2 2.\n          3 3.\n"), screen);
        assertTrue(screen.contains("> 1 Serve\n          2 Boil\n          3 Salt\n"), screen);
        assertTrue(screen.contains("Button \"Up\" disabled"), screen);
        // Ok and Save store the reordered steps, and selecting row 1 of the second list reopens
        // Soup, so the order is checked after a reload.
        Program.run("click Ok", "click Save", "click Close", "select 2 1", "click Edit", "click Steps");
        assertTrue(Program.run("show").contains("> 1 Serve\n          2 Boil\n          3 Salt\n"));
    }

    @Test
    void invalidTextIsNotAddedEqualStepsMoveAndGoOneByOneAndCloseDiscards() throws Exception {
        Program.start(home);
        Program.run("click Add", "type 1 Soup", "click Save", "click Steps",
                "type 1 a", "click Add", "type 1 1b", "click Add", "type 1 ", "click Add");
        // None of "a", "1b" or the empty text became a step, so with no steps Ok stays disabled.
        assertTrue(Program.run("show").contains("Button \"Ok\" disabled"));
        Program.run("type 1 boil", "click Add", "click Add", "type 1 salt", "click Add", "select 2 1");
        // The steps are boil, boil, salt with row 1 selected. The first Down swaps the two equal
        // steps and moves the selection to row 2. The second gives boil, salt, boil with row 3
        // selected, and Remove drops that row, leaving Salt selected.
        String screen = Program.run("click Down", "click Down", "click Remove", "show");
        assertTrue(screen.contains("1 Boil\n        > 2 Salt\n      "), screen);
        Program.run("click Close", "click Steps");
        // Close discarded the unsaved steps, so the reopened editor's second list has no rows.
        assertTrue(Program.run("show").contains("ListView [2]\n      Container"));
    }
}
