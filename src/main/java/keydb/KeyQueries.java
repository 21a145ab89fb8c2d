/*
 * ActiveAndroid select helpers that each return one Key row: the row whose Used column is true, or
 * the row with a given OtaId.
 */
package keydb;

import com.activeandroid.query.Select;
import com.callebex.sdk.database.Key;

public final class KeyQueries {

    public static Key findUsedKey() {
        return new Select().from(Key.class).where("Used = ?", true).executeSingle();
    }

    public static Key findKeyByOtaId(long otaId) {
        return new Select().from(Key.class).where("OtaId = ?", otaId).executeSingle();
    }

}
