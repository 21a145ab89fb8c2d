/*
 * Pairs a value of any type with a byte array, comparing and hashing the array by content rather
 * than by reference. toString names GATT characteristics, descriptors and UUIDs by their UUID.
 */
package device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.Arrays;
import java.util.UUID;

public class ByteAssociation<T> {

    public final T value;
    public final byte[] data;

    public ByteAssociation(T firstElement, byte[] secondElement) {
        this.value = firstElement;
        this.data = secondElement;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ByteAssociation)) {
            return false;
        }

        ByteAssociation otherObj = (ByteAssociation) obj;
        // Two associations are equal only when their arrays hold the same bytes and their values
        // are equal by equals; equals is called on this object's value, so it must not be null.
        return Arrays.equals(otherObj.data, data) && otherObj.value.equals(value);
    }

    @Override
    public String toString() {
        String typeRepresentation;
        if (value instanceof BluetoothGattCharacteristic) {
            typeRepresentation = BluetoothGattCharacteristic.class.getSimpleName() + "("
                    + ((BluetoothGattCharacteristic) value).getUuid().toString() + ")";
        } else if (value instanceof BluetoothGattDescriptor) {
            typeRepresentation = BluetoothGattDescriptor.class.getSimpleName() + "("
                    + ((BluetoothGattDescriptor) value).getUuid().toString() + ")";
        } else if (value instanceof UUID) {
            typeRepresentation = UUID.class.getSimpleName() + "(" + value.toString() + ")";
        } else {
            // Any other type shows only its simple class name, not its contents.
            typeRepresentation = value.getClass().getSimpleName();
        }
        return getClass().getSimpleName() + "[first=" + typeRepresentation + ", second=" + Arrays.toString(data) + "]";
    }

    @Override
    public int hashCode() {
        // XORs the value's hash with the array's content hash, so equal associations get equal
        // hashes.
        return value.hashCode() ^ Arrays.hashCode(data);
    }
}
