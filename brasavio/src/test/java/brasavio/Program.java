package brasavio;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.sun.javafx.runtime.Main;
import draletra.TestDatabase;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts the program as the launcher does, on a database made from the shipped schema under a
 * temporary user.home, and drives it through the console as a person would.
 */
final class Program {

    private Program() {
    }

    /** Creates the user's database and settings under home, then starts the program. */
    static void start(Path home) throws Exception {
        TestDatabase.create(home);
        for (String name : new String[] {"mainScreen.properties", "brasavio.properties"}) {
            Files.copy(Path.of("settings", name), home.resolve(".Brasavio").resolve(name));
        }
        Main.launch("brasavio.Bootstrap");
    }

    /** Quits, then starts the program again on the same user.home and database. */
    static void restart() {
        run("quit");
        Main.launch("brasavio.Bootstrap");
    }

    /** Runs console commands in order; returns what the last one printed. No handler may fail. */
    static String run(String... lines) {
        String out = "";
        for (String line : lines) {
            out = Main.command(line);
            assertFalse(out.startsWith("error:") || out.contains("\nerror:"), line + ": " + out);
        }
        return out;
    }
}
