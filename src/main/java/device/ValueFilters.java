package device;

import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

@SuppressWarnings("NullableProblems")
public class ValueFilters {

    public static Predicate<? super TypedValue2<UUID>> matchUuid(final UUID uuid) {
        return new Predicate<TypedValue2<UUID>>() {
            @Override
            public boolean test(TypedValue2<UUID> value) {
                // value must be non-null, since equals is called on it.
                return value.value.equals(uuid);
            }
        };
    }

    public static Predicate<? super TypedValue2<BluetoothGattDescriptor>> matchDescriptor(final BluetoothGattDescriptor descriptor) {
        return new Predicate<TypedValue2<BluetoothGattDescriptor>>() {
            @Override
            public boolean test(TypedValue2<BluetoothGattDescriptor> value) {
                // value must be non-null. The match uses the descriptor's own equals.
                return value.value.equals(descriptor);
            }
        };
    }

    public static Function<TypedValue2<?>, byte[]> extractBytes() {
        return new Function<TypedValue2<?>, byte[]>() {
            @Override
            public byte[] apply(TypedValue2<?> item) {
                // Returns the same array held by the item, not a copy.
                return item.data;
            }
        };
    }
}
