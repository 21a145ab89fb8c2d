package keydb;

/**
 * Queries on the keys' enabled and used flags; KeyManager holds one.
 */
public class KeyStateDao {
}
