package draletra;

/**
 * Implementations given to the managers must also extend TimerTask, because the scheduler casts
 * them.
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
