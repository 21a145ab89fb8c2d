package vehicledata;

import java.util.ArrayList;
import java.util.List;

/**
 * The items whose values are read, and the number of bytes the module answers for each.
 */
public class GetVehicleDataRequest {
    private final int itemSize;
    private final List<Long> dataIds;

    public GetVehicleDataRequest(int itemSize) {
        this(itemSize, new ArrayList<>());
    }

    public GetVehicleDataRequest(int itemSize, List<Long> dataIds) {
        this.itemSize = itemSize;
        this.dataIds = dataIds;
    }

    public void addId(Long id) {
        dataIds.add(id);
    }

    public int getItemSize() {
        return itemSize;
    }

    public List<Long> getItems() {
        return dataIds;
    }

    public List<Long> getDataIds() {
        return dataIds;
    }
}
