/*
 * Tests CookBookDBManager against a Derby database that TestDatabase builds from the shipped
 * schema in a temporary user home before each test, and closes it after. The tests add and look up
 * records of each kind, update a recipe together with an ingredient row, remove records, run one
 * backup directly, and count scheduled backups with an overridden backup. They also close the
 * database and reopen it.
 */
package draletra;

import static org.junit.jupiter.api.Assertions.*;

import draletra.database.Category;
import draletra.database.CookMethod;
import draletra.database.Ingredient;
import draletra.database.QuantityUnit;
import draletra.database.Recipe;
import draletra.database.RecipeIngredient;
import draletra.database.RecipeIngredientPK;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CookBookDBManagerTest {

    @TempDir
    Path home;
    CookBookDBManager db;

    @BeforeEach
    void open() throws Exception {
        // The database must exist under the new user.home before the manager opens it.
        TestDatabase.create(home);
        db = new CookBookDBManager();
    }

    @AfterEach
    void close() {
        db.close();
    }

    /**
     * Saves a recipe linked to the Dinner category and the Boil cook method that the schema ships.
     */
    private Recipe addRecipe(String name) {
        Recipe recipe = new Recipe();
        recipe.setName(name);
        recipe.setDifficulty(2);
        recipe.setCategory(db.getCategory("Dinner"));
        recipe.setCookmethod(db.getCookMethod("Boil"));
        db.addRecord(recipe);
        return recipe;
    }

    private Ingredient addIngredient(String name) {
        Ingredient ingredient = new Ingredient();
        ingredient.setName(name);
        db.addRecord(ingredient);
        return ingredient;
    }

    @Test
    void addsAndFindsRecordsOfEachKind() {
        // A table with no rows yields null from the list methods, not an empty array.
        assertNull(db.allIngredients());
        assertNull(db.allRecipes());
        Category category = new Category();
        category.setName("Soup");
        db.addRecord(category);
        db.addRecord(new CookMethod(null, "Poach"));
        db.addRecord(new QuantityUnit(null, "Pinch", "pinch"));
        addIngredient("Leek");
        addRecipe("Broth");

        assertEquals("Soup", db.getCategory("Soup").getName());
        assertEquals("Poach", db.getCookMethod("Poach").getName());
        assertEquals("Pinch", db.getQuantityUnit("pinch").getName());
        assertEquals("Leek", db.getIngredient("Leek").getName());
        Recipe recipe = db.getRecipe("Broth");
        assertEquals("Dinner", recipe.getCategory().getName());
        assertEquals("Boil", recipe.getCookmethod().getName());
        assertEquals(2, recipe.getDifficulty());
        // Each count is the rows the schema ships plus the one added above.
        assertEquals(5, db.allCategories().length);
        assertEquals(7, db.allCookMethods().length);
        assertEquals(9, db.allQuantityUnits().length);
        assertEquals(1, db.allIngredients().length);
        assertEquals(1, db.allRecipes().length);
        assertNull(db.getCategory("Nothing"));
        assertNull(db.getCookMethod("Nothing"));
        // getQuantityUnit matches the unit column, so "pinch" finds the Pinch unit while its name
        // "Pinch" finds nothing.
        assertNull(db.getQuantityUnit("Pinch"));
        assertNull(db.getIngredient("Nothing"));
        assertNull(db.getRecipe("Nothing"));
    }

    @Test
    void savesUpdatesAndRemovesARecipeWithItsIngredients() {
        addRecipe("Stew");
        Ingredient carrot = addIngredient("Carrot");
        Recipe recipe = db.getRecipe("Stew");
        // The key pairs two saved ids, so the recipe and the ingredient must both be persisted
        // first. The quantity is 2.5.
        RecipeIngredient row = new RecipeIngredient(new RecipeIngredientPK(recipe.getRecipeid(),
                carrot.getIngredientid()), 2.5);
        row.setRecipe1(recipe);
        row.setIngredient1(carrot);
        row.setQuantityunit(db.getQuantityUnit("item"));
        // The row goes into the recipe's own collection, and the one updateRecord stores both the
        // row and the rename.
        recipe.getRecipeIngredientCollection().add(row);
        recipe.setName("Carrot Stew");
        db.updateRecord(recipe);

        assertNull(db.getRecipe("Stew"));
        RecipeIngredient[] rows = TypeConverter.toRecipeIngredientArray(
                db.getRecipe("Carrot Stew").getRecipeIngredientCollection());
        assertEquals(1, rows.length);
        assertEquals("Carrot", rows[0].getIngredient1().getName());
        assertEquals(2.5, rows[0].getQuantity());
        assertEquals("item", rows[0].getQuantityunit().getUnit());

        // Removing the recipe also removes its ingredient row through the cascade.
        db.removeRecord(db.getRecipe("Carrot Stew"));
        assertNull(db.allRecipes());
        // The ingredient can go only once no recipe row refers to it.
        db.removeRecord(carrot);
        assertNull(db.getIngredient("Carrot"));
    }

    @Test
    void backsUpOnceAndOnSchedule() throws Exception {
        File location = home.resolve("backups").toFile();
        // Copies the database directory under the temporary home into the backups folder. The copy
        // is one folder whose name starts with the given name and " (", and it holds Derby's
        // service.properties.
        DerbyDBBackup backup = new DerbyDBBackup("CookBook Backup", location.getPath(), "CookBook",
                home + "/.Brasavio/database");
        backup.backup();
        File[] copies = location.listFiles();
        assertEquals(1, copies.length);
        assertTrue(copies[0].getName().startsWith("CookBook Backup ("));
        assertTrue(new File(copies[0], "service.properties").exists());

        Semaphore runs = new Semaphore(0);
        // This backup only releases a permit, so scheduled runs are counted without copying any
        // files.
        db.setDbBackup(new DerbyDBBackup("CookBook Backup", location.getPath(), "CookBook", "") {
            @Override
            public void backup() {
                runs.release();
            }
        });
        // Starts and stops twice to show that scheduling resumes after a stop. Each round waits up
        // to 5 seconds for two runs.
        for (int start = 0; start < 2; start++) {
            db.startScheduledBackups(20L);
            assertTrue(runs.tryAcquire(2, 5, TimeUnit.SECONDS));
            db.stopScheduledBackups();
        }
        // The first pause lets a run already under way finish before the permits are drained. Any
        // permit after the second pause would mean backups kept running after the stop.
        Thread.sleep(50);
        runs.drainPermits();
        Thread.sleep(100);
        assertEquals(0, runs.availablePermits());
    }

    @Test
    void closeShutsTheDatabaseDownAndItOpensAgain() {
        db.close();
        // Derby deletes db.lck when the database shuts down, so the file being gone shows close
        // shut it down.
        assertFalse(home.resolve(".Brasavio/database/CookBook/db.lck").toFile().exists());
        db = new CookBookDBManager();
        // A new manager reopens the same files and still finds the shipped All category.
        assertNotNull(db.getCategory("All"));
    }
}
