package draletra;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

/**
 * Creates the user's CookBook database from the shipped schema, the way the install step does.
 */
public final class TestDatabase {

    private TestDatabase() {
    }

    /**
     * Sets user.home to home and creates home/.Brasavio/database/CookBook from CookBook.sql.
     */
    public static void create(Path home) throws Exception {
        System.setProperty("user.home", home.toString());
        String sql = new String(TestDatabase.class.getResourceAsStream("/draletra/database/CookBook.sql")
                .readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
        try (Connection connection = DriverManager.getConnection("jdbc:derby:" + home
                + "/.Brasavio/database/CookBook;create=true");
             Statement statement = connection.createStatement()) {
            for (String each : sql.split(";")) {
                if (!each.isBlank()) {
                    statement.execute(each);
                }
            }
        }
    }
}
