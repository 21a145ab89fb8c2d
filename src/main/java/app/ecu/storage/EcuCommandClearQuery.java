package app.ecu.storage;

import androidx.room.RoomDatabase;
import androidx.room.z0_2;

final class EcuCommandClearQuery extends z0_2 {
    EcuCommandClearQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String d() {
        // There is no WHERE clause and no placeholder, so nothing is bound and every row is
        // removed.
        return "DELETE FROM ecu_command";
    }
}
