/*
 * Holds an RxJava stream of byte-array streams together with a flag, both fixed at construction.
 */
package device;

import io.reactivex.Observable;

public class ByteStreamHolder {
    public final Observable<Observable<byte[]>> values;
    public final boolean enabled;

    public ByteStreamHolder(Observable<Observable<byte[]>> values, boolean enabled) {
        this.values = values;
        this.enabled = enabled;
    }
}
