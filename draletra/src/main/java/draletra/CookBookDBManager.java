package draletra;

import draletra.database.Category;
import draletra.database.CookMethod;
import draletra.database.Ingredient;
import draletra.database.QuantityUnit;
import draletra.database.Recipe;

import java.io.File;
import java.io.IOException;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLNonTransientConnectionException;
import java.util.HashMap;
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
public class CookBookDBManager {

    /**
     * Shared by every error path below; setupLogFile sets it once, before open() runs, and close()
     * closes it. It stays null when the file cannot be created.
     */
    private FileHandler logFile = null;
    private EntityManagerFactory emf = null;
    /**
     * Non-null only while scheduled backups run; startScheduledBackups and stopScheduledBackups
     * use it as the running flag.
     */
    private Timer dbBackupScheduler = null;
    private DBBackup dbBackup = null;

    /**
     * Creates a CookBookDBManager and attempts to open the system's cookbook.
     */
    public CookBookDBManager() {
        // The log file has to exist before open(), because open() reports a failed connection
        // through it.
        setupLogFile();
        open();
    }

    /*
     * Opens the Brasavio database for this user.
     */
    private void open() {
        HashMap properties = new HashMap();
        // With user.home set to /home/a on a Unix system this gives
        // jdbc:derby:/home/a/.Brasavio/database/CookBook. close() builds the same path, so the two
        // must change together.
        String JDBC_URL = "jdbc:derby:" + System.getProperty("user.home") 
                        + File.separator + ".Brasavio" + File.separator + "database"
                        + File.separator + "CookBook";
        try {
            // Replaces the connection URL configured in the Brasavio_DBPU persistence unit, so each
            // user gets a database under their own home directory.
            properties.put("toplink.jdbc.url", JDBC_URL);
            emf = Persistence.createEntityManagerFactory("Brasavio_DBPU", properties);
        } catch (Exception ex) {
            // The error is logged and thrown on, so no manager is made without a database.
            Logger.getLogger(CookBookDBManager.class.getName()).log(Level.SEVERE,
                    "Cannot open CookBook database", ex);
            if (logFile != null) {
                logFile.publish(new LogRecord(Level.SEVERE,
                        "Unable to establish a connection to the CookBook database"
                        + " (does the database exist?)"));
            }
            throw ex;
        }
    }

    /*
     * Sets up a log file for the database manager to report errors to.
     */
    private void setupLogFile() {
        boolean NEW_LOG_FILE = false;
        String LOG_FILE_PATTERN = "Brasavio Log";

        try {
            // The pattern has no % tokens, so the file is named Brasavio Log in the working
            // directory. With false it is truncated, not appended to. If another handler in this
            // process already holds that file, FileHandler adds a unique number after a dot.
            logFile = new FileHandler(LOG_FILE_PATTERN, NEW_LOG_FILE);
        } catch (IOException ex) {
            Logger.getLogger(CookBookDBManager.class.getName()).log(
                    Level.WARNING, "Unable to create Brasavio log file", ex);
        } catch (SecurityException ex) {
            Logger.getLogger(CookBookDBManager.class.getName()).log(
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
        // The timer is stopped before the utility is dropped, so the old task does not keep
        // running. A non-null replacement leaves a running scheduler untouched; stop and start
        // again to switch tasks.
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
            // The thread is named after the database plus DB Backup, e.g. CookBookDB Backup. It is
            // not a daemon thread, so it keeps the JVM alive until cancelled.
            dbBackupScheduler = new Timer(dbBackup.getDatabaseName() + "DB Backup");
            // The first copy runs one interval after this call, not immediately. The interval must
            // be non-null and positive, or this call throws.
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
            // Cancelling discards the scheduled task; a copy already in progress finishes.
            dbBackupScheduler.cancel();
            dbBackupScheduler = null;
        }
    }

    /**
     * Adds an entity to the database.
     * @param newRecord
     */
    public void addRecord(Object newRecord) {
        // Each call uses its own short-lived EntityManager, so entities passed in or returned are
        // detached once it closes.
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        try {
            em.persist(newRecord);
            em.getTransaction().commit();
        } catch (Exception ex) {
            Logger.getLogger(CookBookDBManager.class.getName()).log(Level.SEVERE,
                    "Cannot add record", ex);
            if (logFile != null) {
                logFile.publish(new LogRecord(Level.SEVERE,
                        "Cannot add record"));
            }
            // Failures are logged and thrown on, so callers learn that the add failed. If commit
            // itself failed the transaction may already be inactive, and rolling back an inactive
            // transaction throws.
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
            // remove() accepts only managed entities, so the detached argument is first merged
            // into this EntityManager and the managed copy is removed.
            record = em.merge(record);
            em.remove(record);
            em.getTransaction().commit();
        } catch (Exception ex) {
            Logger.getLogger(CookBookDBManager.class.getName()).log(Level.SEVERE,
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
            // merge copies the argument's state onto a managed instance. The argument itself stays
            // detached, so later edits to it are not saved without another call.
            em.merge(record);
            em.getTransaction().commit();
        } catch (Exception ex) {
            Logger.getLogger(CookBookDBManager.class.getName()).log(Level.SEVERE,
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
            // An empty result gives null rather than a zero-length array, so callers must check for
            // null.
            if (!queryResult.isEmpty()) {
                categories = new Category[queryResult.size()];
                categories = (Category[]) queryResult.toArray(categories);
            }
        } finally {
            // The read changes nothing, so its transaction is rolled back. The manager closes even
            // when the query throws, and the returned entities are then detached; changes to them
            // need updateRecord.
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
            // Null on an empty result, as in allCategories.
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
            // No match returns null. More than one match throws NonUniqueResultException to the
            // caller.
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
            // Null on an empty result, as in allCategories.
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
            // Null on an empty result, as in allCategories.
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
            // Null on an empty result, as in allCategories.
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
            // Matches on the unit field, not a name. No match returns null.
            queryResult = (QuantityUnit) query.getSingleResult();
        } catch (NoResultException ex) {
        } finally {
            em.getTransaction().rollback();
            em.close();
        }
        return queryResult;
    }

    public void close() {
        // This must name the same database as open(). The ;shutdown=true suffix asks Derby to shut
        // that database down instead of connecting to it.
        final String DB_URL = "jdbc:derby:" + System.getProperty("user.home")
                        + File.separator + ".Brasavio" + File.separator + "database"
                        + File.separator + "CookBook;shutdown=true";
        // Backups stop first so no copy starts during shutdown. emf closes before Derby is shut
        // down so no connection of its own is still open.
        stopScheduledBackups();
        emf.close();
        try {
            DriverManager.getConnection(DB_URL);
        } catch (SQLNonTransientConnectionException ex) {
            // Derby signals the database shutdown with this exception
        } catch (SQLException ex) {
            Logger.getLogger(CookBookDBManager.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (logFile != null) {
            logFile.close();
        }
    }
}
