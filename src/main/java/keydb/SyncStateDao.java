package keydb;

/**
 * Queries on the log actions' sync state; KeyManager holds one.
 */
public class SyncStateDao {
}
