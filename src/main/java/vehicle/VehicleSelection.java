package vehicle;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.solraria.kaas.ble.KaasBleConnection;
import com.solraria.kaas.library.external.Item;
import com.solraria.kaas.library.external.ItemResultMap;
import com.solraria.kaas.library.external.LongIdList;
import com.solraria.kaas.library.external.RentalBookingConfirmationDirections;

import java.util.List;

/**
 * A source of vehicle data items on a module's connection: the items it reports, their values
 * read once, and their values as the module notifies them.
 */
public interface VehicleSelection {

    Single<List<Item>> listItems(KaasBleConnection connection);

    Flowable<ItemResultMap> streamItems(KaasBleConnection connection, RentalBookingConfirmationDirections filter);

    Single<ItemResultMap> fetchItems(KaasBleConnection connection, LongIdList query);
}
