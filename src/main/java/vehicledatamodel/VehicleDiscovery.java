/*
 * Wraps the item ids that decodeDiscovery read. It keeps the given list itself rather than a copy,
 * and toString feeds the discovery log.
 */
package vehicledatamodel;

import java.util.List;

/**
 * The items that the module can report.
 */
public class VehicleDiscovery {
    private final List<Long> ids;

    public VehicleDiscovery(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> getIds() {
        return ids;
    }

    @Override
    public String toString() {
        return "VehicleDiscovery{ids=" + ids + '}';
    }
}
