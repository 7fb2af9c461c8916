package draletra;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apache.commons.io.FileUtils;

/**
 * Extends TimerTask so it can be scheduled itself, once. The managers schedule a task of their own
 * that calls backup().
 */
public class DerbyDBBackup extends TimerTask implements DBBackup {

    private FileHandler logFile = null;
    private String backupLocation;
    private String backupName;
    private String databaseName;
    private String databaseAddress;

    /**
     * Creates a new database backup task, for use with the DBManager.setDbBackup() method.
     * @param backupName The name that the database backup copy will take, with the date of the backup included.
     * @param backupLocation The location the backup will be made, which must be a directory.
     * @param databaseName The name of the database to be backed up.
     * @param databaseAddress The location of where the database to backup is located, which must be a directory.
     */
    public DerbyDBBackup(String backupName, String backupLocation, String databaseName, String databaseAddress) {
        boolean NEW_LOG_FILE = false;
        String LOG_FILE_PATTERN = "Brasavio Log";

        this.backupName = backupName;
        this.databaseName = databaseName;
        this.databaseAddress = databaseAddress;
        this.backupLocation = backupLocation;

        try {
            // The file is named Brasavio Log in the working directory and truncated on open. If
            // another handler holds it, a unique number is appended.
            logFile = new FileHandler(LOG_FILE_PATTERN, NEW_LOG_FILE);
        } catch (IOException ex) {
            Logger.getLogger(DerbyDBBackup.class.getName()).log(
                    Level.WARNING, "Unable to create Brasavio log file", ex);
        } catch (SecurityException ex) {
            Logger.getLogger(DerbyDBBackup.class.getName()).log(
                    Level.WARNING, "Unable to create Brasavio log file due to security restrictions", ex);
        }
    }

    public String getBackupName() {
        return backupName;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public String getDatabaseAddress() {
        return databaseAddress;
    }

    public String getBackupLocation() {
        return backupLocation;
    }

    /**
     * Creates a backup of the database.
     */
    @Override
    public void backup() {
        // k is the hour from 1 to 24 and m the unpadded minute, so 9:07 appears as 9:7 and the
        // midnight hour as 24. Month names follow the default locale.
        final String PATTERN = "d MMMM yyyy k:m";
        SimpleDateFormat dateFormat = new SimpleDateFormat(PATTERN);
        // The database is the directory databaseName inside databaseAddress.
        File originalDatabase = new File(databaseAddress + File.separator + databaseName);
        // Each minute gets its own directory. Two runs in the same minute copy into the same one,
        // overwriting files of the same name.
        File backupDatabase = new File(backupLocation + File.separator +
                                       backupName + " (" + dateFormat.format(new Date()) + ")");

        try {
            // A missing source directory fails here with an IOException. It is logged and not
            // rethrown, so the timer keeps running.
            FileUtils.copyDirectory(originalDatabase, backupDatabase);
        } catch (IOException ex) {
            Logger.getLogger(DerbyDBBackup.class.getName()).log(
                    Level.WARNING, "Unable to backup Derby database", ex);
            if (logFile != null) {
                logFile.publish(new LogRecord(Level.WARNING,
                        "Unable to backup Derby database"));
            }
        }
    }

    /**
     * TimerTask method that allows this class to be scheduled for timed backups. Do not
     * call this method directly.
     */
    @Override
    public void run() {
        // This runs on the Timer thread, not the caller's.
        this.backup();
    }
}
