package draletra;

/**
 * The managers schedule a task of their own that calls backup(), so implementations need not be
 * TimerTasks.
 */
public interface DBBackup {

    public String getBackupName();

    public String getDatabaseName();

    public String getDatabaseAddress();

    public String getBackupLocation();

    /**
     * Copies the database to the backup location.
     */
    public void backup();
}
