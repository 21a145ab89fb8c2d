/*
 * Holds a KeyQueries and a KeyStateDao, both created in the constructor. The class declares no
 * methods.
 */
package app.sync2;

import keydb.KeyQueries;
import keydb.KeyStateDao;

public class SyncRepository {

    private final KeyQueries keyDao;

    private final KeyStateDao keyStateDao;

    public SyncRepository() {
        keyDao = new KeyQueries();
        keyStateDao = new KeyStateDao();
    }

}
