package device;

import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

import gq.g_2;
import gq.i_2;

@SuppressWarnings("NullableProblems")
public class ValueFilters {

    public static i_2<? super TypedValue2<UUID>> matchUuid(final UUID uuid) {
        return new i_2<TypedValue2<UUID>>() {
            @Override
            public boolean test(TypedValue2<UUID> value) {
                // value must be non-null, since equals is called on it.
                return value.value.equals(uuid);
            }
        };
    }

    public static i_2<? super TypedValue2<BluetoothGattDescriptor>> matchDescriptor(final BluetoothGattDescriptor descriptor) {
        return new i_2<TypedValue2<BluetoothGattDescriptor>>() {
            @Override
            public boolean test(TypedValue2<BluetoothGattDescriptor> value) {
                // value must be non-null. The match uses the descriptor's own equals.
                return value.value.equals(descriptor);
            }
        };
    }

    public static g_2<TypedValue2<?>, byte[]> extractBytes() {
        return new g_2<TypedValue2<?>, byte[]>() {
            @Override
            public byte[] apply(TypedValue2<?> item) {
                // Returns the same array held by the item, not a copy.
                return item.data;
            }
        };
    }
}
