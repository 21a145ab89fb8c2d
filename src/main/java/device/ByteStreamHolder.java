package device;

import aq.o_2;

public class ByteStreamHolder {
    public final o_2<o_2<byte[]>> values;
    public final boolean enabled;

    /**
     * Both fields are set once here and never reassigned.
     */
    public ByteStreamHolder(o_2<o_2<byte[]>> values, boolean enabled) {
        this.values = values;
        this.enabled = enabled;
    }
}
