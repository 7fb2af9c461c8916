/*
 * Drives the whole program through console commands given to Program.run and checks the text that
 * show returns, so each assertion looks for a substring of that screen dump. Each test starts the
 * program in its own temporary home directory, and quit runs after every test.
 */
package brasavio;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {

    @TempDir
    Path home;

    /**
     * Runs even when an assertion has failed, so the program started by the test is always told to
     * quit.
     */
    @AfterEach
    void quit() {
        Program.run("quit");
    }

    @Test
    void startShowsTheMainWindowWithToolBarCategoriesAndHeaders() throws Exception {
        Program.start(home);
        assertTrue(Program.run("windows").contains("* 1 Brasavio"));
        String screen = Program.run("show");
        assertTrue(screen.contains("Button \"Add\"\n"), screen);
        assertTrue(screen.contains("Button \"Edit\" disabled"), screen);
        assertTrue(screen.contains("Button \"Remove\" disabled"), screen);
        // The "> " marks the selected row. All, the first category, is selected at start, and the
        // rows below it follow in order.
        assertTrue(screen.contains("> 1 All\n            2 Breakfast\n            3 Dessert\n            4 Dinner"), screen);
        assertTrue(screen.contains("Label \"Cook Method\""), screen);
        assertTrue(screen.contains("Label \"Ready\""), screen);
    }

    @Test
    void fileMenuOpensAndClosesOnClick() throws Exception {
        Program.start(home);
        assertFalse(Program.run("show").contains("\"Item\""));
        assertTrue(Program.run("click File", "show").contains("Text \"Item\""));
        // A second click on File hides the menu again, so the same command opens and closes it.
        assertFalse(Program.run("click File", "show").contains("\"Item\""));
    }
}
