/*
 * Supplies RxJava operators over ByteAssociation. Two predicates keep an association whose value
 * equals a given UUID or descriptor, and a mapping drops the value and keeps only the bytes.
 */
package device;

import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

@SuppressWarnings("NullableProblems")
public class ValueFilters {

    public static Predicate<? super ByteAssociation<UUID>> matchUuid(final UUID uuid) {
        return new Predicate<ByteAssociation<UUID>>() {
            @Override
            public boolean test(ByteAssociation<UUID> value) {
                // Compares by the value's equals, so a UUID matches by content, not identity.
                return value.value.equals(uuid);
            }
        };
    }

    public static Predicate<? super ByteAssociation<BluetoothGattDescriptor>> matchDescriptor(final BluetoothGattDescriptor descriptor) {
        return new Predicate<ByteAssociation<BluetoothGattDescriptor>>() {
            @Override
            public boolean test(ByteAssociation<BluetoothGattDescriptor> value) {
                // The association's value is the receiver of equals, so filtered associations must
                // carry a non-null value.
                return value.value.equals(descriptor);
            }
        };
    }

    public static Function<ByteAssociation<?>, byte[]> extractBytes() {
        return new Function<ByteAssociation<?>, byte[]>() {
            @Override
            public byte[] apply(ByteAssociation<?> item) {
                // Returns the stored array itself, not a copy.
                return item.data;
            }
        };
    }
}
