package scan;

import com.solraria.kaas.ble.KaasDevice;

/**
 * A car module found by a scan.
 */
public class ScanResult {
    private final KaasDevice device;

    public ScanResult(KaasDevice device) {
        this.device = device;
    }

    public KaasDevice getDevice() {
        return device;
    }
}
