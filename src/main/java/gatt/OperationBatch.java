package gatt;

import java.util.ArrayList;
import java.util.List;

/**
 * Operations that the GATT client runs one after the other, in the order added.
 */
public class OperationBatch {
    final List<GattOperation> operations = new ArrayList<>();

    public void add(GattOperation operation) {
        operations.add(operation);
    }
}
