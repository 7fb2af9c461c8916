package draletra;

import draletra.database.Category;
import draletra.database.CookMethod;
import draletra.database.Ingredient;
import draletra.database.QuantityUnit;
import draletra.database.Recipe;

import java.io.IOException;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLNonTransientConnectionException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.NoResultException;
import javax.persistence.Persistence;
import javax.persistence.Query;

/**
 * The class which controls the database.
 */
public class DBManager {

    private FileHandler logFile = null;
    /**
     * This is created during field initialization, before the constructor body, using the URL
     * configured in Brasavio_DBPU. A failure here throws out of the constructor before the log file
     * exists.
     */
    private EntityManagerFactory emf = Persistence.createEntityManagerFactory("Brasavio_DBPU");
    private Timer dbBackupScheduler = null;
    private DBBackup dbBackup;

    /**
     * Creates a DBManager and sets up the required log file.
     */
    public DBManager() {
        boolean NEW_LOG_FILE = false;
        String LOG_FILE_PATTERN = "Brasavio Log";

        try {
            // The file is named Brasavio Log in the working directory and truncated, not appended
            // to. If another handler already holds it, FileHandler adds a unique number after a
            // dot.
            logFile = new FileHandler(LOG_FILE_PATTERN, NEW_LOG_FILE);
        } catch (IOException ex) {
            Logger.getLogger(DBManager.class.getName()).log(
                    Level.WARNING, "Unable to create Brasavio log file", ex);
        } catch (SecurityException ex) {
            Logger.getLogger(DBManager.class.getName()).log(
                    Level.WARNING, "Unable to create Brasavio log file due to security restrictions", ex);
        }
    }

    /**
     * Sets the database backup utility which discretely copies the database to 
     * backup locations at set time intervals. To enable backups,  
     * {@link #startScheduledBackups(java.lang.Long) } must be called after the 
     * utility has been set. To disable backups, set the utility to null using 
     * this method.
     * @param dbBackup 
     */
    public void setDbBackup(DBBackup dbBackup) {
        // The timer is stopped before the utility is dropped. A non-null replacement leaves a
        // running scheduler untouched.
        if(dbBackup == null) {
            stopScheduledBackups();
        }
        this.dbBackup = dbBackup;
    }

    /**
     * Starts the database backup scheduler
     * @param backupInterval the interval at which the backups should occur, in
     * milliseconds
     */
    public void startScheduledBackups(Long backupInterval) {
        // This does nothing while backups run or before a utility is set. A TimerTask can be
        // scheduled only once, so each start schedules a new one that calls the utility's backup().
        if (dbBackupScheduler == null && dbBackup != null) {
            // This Timer thread is not a daemon, so it keeps the JVM alive until cancelled.
            dbBackupScheduler = new Timer(dbBackup.getDatabaseName() + "DB Backup");
            // The first copy runs one interval after this call. The interval must be non-null and
            // positive.
            final DBBackup backupTask = dbBackup;
            dbBackupScheduler.scheduleAtFixedRate(new TimerTask() {
                public void run() { backupTask.backup(); }
            }, backupInterval, backupInterval);
        }
    }

    /**
     * Stops the database backup scheduler
     */
    public void stopScheduledBackups() {
        if (dbBackupScheduler != null) {
            dbBackupScheduler.cancel();
            dbBackupScheduler = null;
        }
    }

    /**
     * Adds an entity to the database.
     * @param newRecord
     */
    public void addRecord(Object newRecord) {
        // Each call uses its own EntityManager, so entities are detached once it closes.
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        try {
            em.persist(newRecord);
            em.getTransaction().commit();
        } catch (Exception ex) {
            Logger.getLogger(DBManager.class.getName()).log(Level.SEVERE,
                    "Cannot add record", ex);
            if (logFile != null) {
                logFile.publish(new LogRecord(Level.SEVERE,
                        "Cannot add record"));
            }
            // Failures are logged and thrown on to the caller. After a failed commit the
            // transaction may already be inactive, and rolling it back would throw.
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            throw ex;
        } finally {
            em.close();
        }
    }

    /**
     * Removes the given EntityBean from the database. The entity is merged
     * first, so one obtained from an earlier lookup can be passed in.
     * @param record
     */
    public void removeRecord(Object record) {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        try {
            // remove() needs a managed entity, so the detached argument is merged first and the
            // managed copy is removed.
            record = em.merge(record);
            em.remove(record);
            em.getTransaction().commit();
        } catch (Exception ex) {
            Logger.getLogger(DBManager.class.getName()).log(Level.SEVERE,
                    "Cannot remove record", ex);
            if (logFile != null) {
                logFile.publish(new LogRecord(Level.SEVERE,
                        "Cannot remove record"));
            }
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            throw ex;
        } finally {
            em.close();
        }
    }

    /**
     * Updates the given EntityBean.
     * @param record
     */
    public void updateRecord(Object record) {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        try {
            // Only the managed copy is updated; the argument stays detached.
            em.merge(record);
            em.getTransaction().commit();
        } catch (Exception ex) {
            Logger.getLogger(DBManager.class.getName()).log(Level.SEVERE,
                    "Cannot update record", ex);
            if (logFile != null) {
                logFile.publish(new LogRecord(Level.SEVERE,
                        "Cannot update record"));
            }
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            throw ex;
        } finally {
            em.close();
        }
    }

    /**
     * Gets an array of all Category entities in the database.
     * @return An array of Category entities, or null if there are none.
     */
    public Category[] allCategories() {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        final String QUERY = "Category.findAll";
        List queryResult = null;
        Category[] categories = null;
        Query query = em.createNamedQuery(QUERY);

        try {
            queryResult = query.getResultList();
            // An empty result gives null, not a zero-length array.
            if (!queryResult.isEmpty()) {
                categories = new Category[queryResult.size()];
                categories = (Category[]) queryResult.toArray(categories);
            }
        } finally {
            // The read changes nothing, so its transaction is rolled back; the manager
            // closes even when the query throws.
            em.getTransaction().rollback();
            em.close();
        }
        return categories;
    }

    /**
     * Gets an array of all CookMethod entities in the database.
     * @return An array of CookMethod entities, or null if there are none.
     */
    public CookMethod[] allCookMethods() {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        final String QUERY = "CookMethod.findAll";
        List queryResult = null;
        CookMethod[] cookMethods = null;
        Query query = em.createNamedQuery(QUERY);

        try {
            queryResult = query.getResultList();
            // Null on an empty result.
            if (!queryResult.isEmpty()) {
                cookMethods = new CookMethod[queryResult.size()];
                cookMethods = (CookMethod[]) queryResult.toArray(cookMethods);
            }
        } finally {
            em.getTransaction().rollback();
            em.close();
        }
        return cookMethods;
    }

    /**
     * Attempts to find a CookMethod entity with a matching name.
     * @param cookMethodName The name of the entity to search for.
     * @return The CookMethod entity if found.
     */
    public CookMethod getCookMethod(String cookMethodName) {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        final String QUERY = "CookMethod.findByName";
        CookMethod queryResult = null;
        Query query = em.createNamedQuery(QUERY);

        query.setParameter("name", cookMethodName);

        try {
            // No match returns null; more than one match throws to the caller.
            queryResult = (CookMethod) query.getSingleResult();
        } catch (NoResultException ex) {
        } finally {
            // The lookup changes nothing, so its transaction is rolled back; the manager closes
            // even when the query throws.
            em.getTransaction().rollback();
            em.close();
        }
        return queryResult;
    }

    /**
     * Gets an array of all Recipe entities in the database.
     * @return An array of Recipe entities, or null if there are none.
     */
    public Recipe[] allRecipes() {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        final String QUERY = "Recipe.findAll";
        List queryResult = null;
        Recipe[] recipes = null;
        Query query = em.createNamedQuery(QUERY);

        try {
            queryResult = query.getResultList();
            // Null on an empty result.
            if (!queryResult.isEmpty()) {
                recipes = new Recipe[queryResult.size()];
                recipes = (Recipe[]) queryResult.toArray(recipes);
            }
        } finally {
            em.getTransaction().rollback();
            em.close();
        }
        return recipes;
    }

    /**
     * Attempts to find a Recipe entity with a matching name.
     * @param recipeName The name of the entity to search for.
     * @return The Recipe entity if found.
     */
    public Recipe getRecipe(String recipeName) {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        final String QUERY = "Recipe.findByName";
        Recipe queryResult = null;
        Query query = em.createNamedQuery(QUERY);

        query.setParameter("name", recipeName);

        try {
            // No match returns null; more than one match throws to the caller.
            queryResult = (Recipe) query.getSingleResult();
        } catch (NoResultException ex) {
        } finally {
            em.getTransaction().rollback();
            em.close();
        }
        return queryResult;
    }

    /**
     * Gets an array of all Ingredient entities in the database.
     * @return An array of Ingredient entities, or null if there are none.
     */
    public Ingredient[] allIngredients() {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        final String QUERY = "Ingredient.findAll";
        List queryResult = null;
        Ingredient[] ingredients = null;
        Query query = em.createNamedQuery(QUERY);

        try {
            queryResult = query.getResultList();
            // Null on an empty result.
            if (!queryResult.isEmpty()) {
                ingredients = new Ingredient[queryResult.size()];
                ingredients = (Ingredient[]) queryResult.toArray(ingredients);
            }
        } finally {
            em.getTransaction().rollback();
            em.close();
        }
        return ingredients;
    }

    /**
     * Attempts to find a Ingredient entity with a matching name.
     * @param ingredientName The name of the entity to search for.
     * @return The Ingredient entity if found.
     */
    public Ingredient getIngredient(String ingredientName) {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        final String QUERY = "Ingredient.findByName";
        Ingredient queryResult = null;
        Query query = em.createNamedQuery(QUERY);

        query.setParameter("name", ingredientName);

        try {
            // No match returns null; more than one match throws to the caller.
            queryResult = (Ingredient) query.getSingleResult();
        } catch (NoResultException ex) {
        } finally {
            em.getTransaction().rollback();
            em.close();
        }
        return queryResult;
    }

    /**
     * Attempts to find a Category entity with a matching name.
     * @param catName The name of the entity to search for.
     * @return The Category entity if found.
     */
    public Category getCategory(String catName) {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        final String QUERY = "Category.findByName";
        Category queryResult = null;
        Query query = em.createNamedQuery(QUERY);

        query.setParameter("name", catName);

        try {
            // No match returns null; more than one match throws to the caller.
            queryResult = (Category) query.getSingleResult();
        } catch (NoResultException ex) {
        } finally {
            em.getTransaction().rollback();
            em.close();
        }
        return queryResult;
    }

    /**
     * Gets an array of all QuantityUnit entities in the database.
     * @return An array of QuantityUnit entities, or null if there are none.
     */
    public QuantityUnit[] allQuantityUnits() {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        final String QUERY = "QuantityUnit.findAll";
        List queryResult = null;
        QuantityUnit[] quantityUnits = null;
        Query query = em.createNamedQuery(QUERY);

        try {
            queryResult = query.getResultList();
            // Null on an empty result.
            if (!queryResult.isEmpty()) {
                quantityUnits = new QuantityUnit[queryResult.size()];
                quantityUnits = (QuantityUnit[]) queryResult.toArray(quantityUnits);
            }
        } finally {
            em.getTransaction().rollback();
            em.close();
        }
        return quantityUnits;
    }

    /**
     * Attempts to find a QuantityUnit entity with a matching name.
     * @param unit The name of the entity to search for.
     * @return The QuantityUnit entity if found.
     */
    public QuantityUnit getQuantityUnit(String unit) {
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        final String QUERY = "QuantityUnit.findByUnit";
        QuantityUnit queryResult = null;
        Query query = em.createNamedQuery(QUERY);

        query.setParameter("unit", unit);

        try {
            // Matches on the unit field. No match returns null.
            queryResult = (QuantityUnit) query.getSingleResult();
        } catch (NoResultException ex) {
        } finally {
            em.getTransaction().rollback();
            em.close();
        }
        return queryResult;
    }

    public void close() {
        // This must name the database the persistence unit opens, or the shutdown has no effect on
        // it.
        final String DB_URL = "jdbc:derby:/home/cookuser/.netbeans-derby/CookBook;shutdown=true";
        // This does not stop scheduled backups; call stopScheduledBackups first if they are
        // running.
        emf.close();
        try {
            DriverManager.getConnection(DB_URL);
        } catch (SQLNonTransientConnectionException ex) {
            // Derby signals the database shutdown with this exception
        } catch (SQLException ex) {
            Logger.getLogger(DBManager.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (logFile != null) {
            logFile.close();
        }
    }
}
