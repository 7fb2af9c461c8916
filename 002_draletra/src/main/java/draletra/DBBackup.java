package draletra;

/**
 * Implementations given to DBManager must also extend TimerTask, because its scheduler casts
 * them. CookBookDBManager schedules a task of its own that calls backup().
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
