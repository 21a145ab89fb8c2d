package keydb;

/**
 * Queries on the logged SDK actions; LogActionSyncer holds one.
 */
public class LogActionDao {
}
