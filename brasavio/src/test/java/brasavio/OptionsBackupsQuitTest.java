/*
 * Covers the Options window, database backups, the low-memory warning and shutdown. Each test
 * calls Program.start itself, so a test can write the settings files before a restart. Backups are
 * seen only as a live thread named after the database and as backup folders on disk, and changes
 * that happen later are polled with waitFor.
 */
package brasavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.Main;
import com.sun.javafx.runtime.TypeInfo;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import javafx.stage.Stage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OptionsBackupsQuitTest {

    @TempDir
    Path home;

    @AfterEach
    void quit() {
        Program.run("quit");
    }

    /** Waits up to 10 s for the condition. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 tries of 50 ms give the 10 s; the condition is checked once more after the loop, so
        // one that turns true at the last moment still counts.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** Whether the backup timer the data layer names after the database is running. */
    static boolean backupsRunning() {
        // Scans every live thread for that exact name.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("CookBookDB Backup"));
    }

    /** How many settings files, those right in .Brasavio, the program holds open. */
    long openFiles() throws Exception {
        // Each entry in the Linux /proc/self/fd directory is a symbolic link from one of this
        // process's open descriptors to its file.
        try (Stream<Path> handles = Files.list(Path.of("/proc/self/fd"))) {
            return handles.filter(handle -> {
                try {
                    // Only the direct parent is compared, so files under .Brasavio/database are
                    // not counted.
                    return home.resolve(".Brasavio").equals(Files.readSymbolicLink(handle).getParent());
                } catch (Exception closed) {
                    return false;
                }
            }).count();
        }
    }

    Path file(String name) {
        return home.resolve(".Brasavio").resolve(name);
    }

    @Test
    void optionsSaveStoresTheSettingsAndSwitchesBackupsOnAndOffAgainAndCloseLetsOptionsReopen() throws Exception {
        Program.start(home);
        String screen = Program.run("click Options", "show");
        // The button's label shows the current state: Backups Off, with an interval of 10 in
        // TextBox 1.
        assertTrue(screen.contains("Button \"Backups: Off\"") && screen.contains("TextBox [1] \"10\""), screen);
        Program.run("click Backups: Off", "type 1 3", "click Save");
        String saved = Files.readString(file("brasavio.properties"));
        assertTrue(saved.contains("backupDb=true") && saved.contains("backupInterval=3"), saved);
        // Saving must not leave brasavio.properties or any other settings file open.
        assertEquals(0, openFiles());
        assertTrue(backupsRunning());
        Program.run("click Backups: On", "click Save");
        // The thread ends some time after the save, so the check is polled.
        assertTrue(waitFor(() -> !backupsRunning()));
        Program.run("click Backups: Off", "click Save");
        assertTrue(backupsRunning());
        assertFalse(Program.run("click Close", "windows").contains("Options"));
        screen = Program.run("click Options", "show");
        assertTrue(screen.contains("Button \"Backups: On\"") && screen.contains("TextBox [1] \"3\""), screen);
    }

    @Test
    void anIntervalThatIsNotAWholeNumberAboveZeroIsNotSaved() throws Exception {
        Program.start(home);
        String saved = Files.readString(file("brasavio.properties"));
        // Neither 0 nor 2x may reach the file, so it stays byte for byte as it was.
        Program.run("click Options", "click Backups: Off", "type 1 0", "click Save", "type 1 2x", "click Save");
        assertEquals(saved, Files.readString(file("brasavio.properties")));
    }

    @Test
    void backupsStartFromTheSettingsAndCopyTheDatabaseBesideIt() throws Exception {
        Program.start(home);
        // Written before the restart, so the program reads these settings while starting.
        Files.writeString(file("brasavio.properties"), "backupDb=true\nbackupInterval=1\n");
        Program.restart();
        assertTrue(backupsRunning());
        // Window 0 is the main screen; its controller is driven directly, with an empty sequence
        // of arguments.
        Controller controller = ((MainScreen) Stage.windows$().get(0)).get$controller();
        controller.performAction("Stop DB backups", TypeInfo.getTypeInfo().emptySequence);
        assertTrue(waitFor(() -> !backupsRunning()));
        // The copy the Controller's backup utility makes, at once rather than in minutes.
        controller.get$brasavio$Controller$dbManager().startScheduledBackups(10L);
        File database = home.resolve(".Brasavio/database").toFile();
        // A backup is a folder beside the database whose name starts with CookBook Backup ( and
        // which holds a service.properties file.
        assertTrue(waitFor(() -> Stream.of(database.listFiles()).anyMatch(backup -> backup.getName()
                .startsWith("CookBook Backup (") && new File(backup, "service.properties").exists())));
        controller.performAction("Stop DB backups", TypeInfo.getTypeInfo().emptySequence);
        assertTrue(waitFor(() -> !backupsRunning()));
    }

    @Test
    void lowMemoryPrintsTheWarningAndTheUsage() throws Exception {
        Program.start(home);
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // A threshold this small is already crossed by the running program; the finally block
            // puts back 0.90 and the console even when the wait fails.
            MemoryWarningSystem.setPercentageUsageThreshold(0.0001F);
            System.gc();
            assertTrue(waitFor(() -> printed.toString().contains("Memory usage: ")));
        } finally {
            MemoryWarningSystem.setPercentageUsageThreshold(0.90F);
            System.setOut(console);
        }
        assertTrue(printed.toString().contains("Warning low on memory!\nMemory usage: "), printed.toString());
    }

    @Test
    void closingTheMainWindowClosesTheRecipePanelShutsTheDatabaseDownAndAStartShowsWhatWasSaved() throws Exception {
        Program.start(home);
        Program.run("click Add", "type 1 Pancakes", "click Save", "click Steps", "front 1", "close");
        // Closing the main window closes the recipe panel and Steps too, and the missing db.lck
        // file shows the database was shut down.
        assertEquals("no windows\n", Program.run("windows"));
        assertFalse(Files.exists(home.resolve(".Brasavio/database/CookBook/db.lck")));
        // Launched directly, since the program has already quit; Pancakes must come back from the
        // database.
        Main.launch("brasavio.Bootstrap");
        assertTrue(Program.run("show").contains("1 Pancakes"));
    }
}
