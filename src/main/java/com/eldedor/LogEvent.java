/*
 * Represents one timestamped log record as an event type plus an ordered list of typed values, and
 * converts it to and from a compact binary form. Factory methods and overloaded constructors fill
 * the values through private add helpers, which record each value's ValueType alongside it.
 * serialize writes the timestamp, type id, value count and then a type tag and payload per value.
 * readEvent parses the same layout back from a ByteBuffer, and readEvents repeats that until the
 * buffer is exhausted or a record fails. toString gives a comma-separated text form.
 */
package com.eldedor;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.errors.UnknownEventTypeException;
import com.errors.UnknownValueTypeException;
import logging.Logger2;

public class LogEvent {
    /**
     * Parallel lists: types.get(i) is the wire type of values.get(i). Every add helper appends to
     * both, so they keep the same length, which serialize relies on when it walks them by index.
     */
    private final ArrayList<Object> values = new ArrayList<>();
    private final ArrayList<ValueType> types = new ArrayList<>();
    private final EventType type;
    private final long timestamp;

    /**
     * Creates an event with no values. The other constructors chain here and then append their
     * values, and readEvent uses it before adding decoded values one by one.
     */
    public LogEvent(long timestamp, EventType type) {
        this.type = type;
        this.timestamp = timestamp;
    }

    /**
     * Encodes the two flags as one int: Wi-Fi down alone gives 1, cellular down alone gives 2,
     * both give 3, neither gives 0. The int literal selects the single-int constructor, so the
     * value is stored as INTEGER.
     */
    public static LogEvent createConnectivity(long timestamp, boolean isWifiDown, boolean isCellularDown) {
        if (isWifiDown && isCellularDown)
            return new LogEvent(timestamp, EventType.CONNECTIVITY, 3);
        if (isCellularDown)
            return new LogEvent(timestamp, EventType.CONNECTIVITY, 2);
        if (isWifiDown)
            return new LogEvent(timestamp, EventType.CONNECTIVITY, 1);
        return new LogEvent(timestamp, EventType.CONNECTIVITY, 0);
    }

    /**
     * Decodes consecutive records from the buffer's position up to its limit and returns them in
     * order. An empty buffer gives an empty list.
     */
    public static List<LogEvent> readEvents(ByteBuffer events) {
        List<LogEvent> result = new ArrayList<>();

        try {
            while (events.hasRemaining()) {
                LogEvent event = readEvent(events);

                if (event != null) {
                    result.add(event);
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            Logger2.warn("LogEvent", "Exception while reading events", e);
        }

        return result;
    }

    private void addDouble(double value) {
        values.add(value);
        types.add(ValueType.DOUBLE);
    }

    private void addFloat(float value) {
        values.add(value);
        types.add(ValueType.FLOAT);
    }

    private void addInt(int value) {
        values.add(value);
        types.add(ValueType.INTEGER);
    }

    private void addLong(long value) {
        values.add(value);
        types.add(ValueType.LONG);
    }

    private void addString(String value) {
        values.add(value);
        types.add(ValueType.STRING);
    }

    private void addBoolean(boolean value) {
        values.add(value);
        types.add(ValueType.BOOLEAN);
    }

    /**
     * Reads one record: an 8-byte timestamp, a 1-byte event type id, a 1-byte value count, then
     * for each value a 1-byte ValueType code and its payload. Multi-byte fields follow the
     * buffer's byte order, which matches serialize only when the buffer is big-endian, the
     * ByteBuffer default.
     */
    public static LogEvent readEvent(ByteBuffer source) throws IOException, UnknownValueTypeException, UnknownEventTypeException {
        long timestamp = source.getLong();

        byte typeCode = source.get();
        // The event type is stored by its id, which is not always its ordinal
        EventType type = null;
        for (EventType candidate : EventType.values()) {
            if (candidate.getId() == typeCode) {
                type = candidate;
                break;
            }
        }
        if (type == null) {
            throw new UnknownEventTypeException(typeCode);
        }

        LogEvent event = new LogEvent(timestamp, type);

        // The count is a signed byte, so a stored zero, or a count that reads as negative, gives
        // an event with no values.
        byte noOfVals = source.get();

        for (int i = 0; i < noOfVals; i++) {
            byte valTypeCode = source.get();

            // Value codes index ValueType.values() directly, which works because every ValueType
            // id equals its ordinal (INTEGER 0 through BYTE_ARRAY 6). Codes outside 0 to 6 are
            // rejected here.
            if (valTypeCode >= ValueType.values().length || valTypeCode < 0) {
                throw new UnknownValueTypeException(valTypeCode);
            }

            ValueType valueType = ValueType.values()[valTypeCode];

            switch (valueType) {
                case LONG: {
                    event.addLong(source.getLong());
                    break;
                }
                case INTEGER: {
                    event.addInt(source.getInt());
                    break;
                }
                case FLOAT: {
                    event.addFloat(source.getFloat());
                    break;
                }
                case DOUBLE: {
                    event.addDouble(source.getDouble());
                    break;
                }
                case BOOLEAN: {
                    // serialize writes 1 or 0. On reading, any positive byte is true, while zero
                    // or a negative byte is false.
                    boolean val = source.get() > 0;
                    event.addBoolean(val);
                    break;
                }
                case STRING: {
                    // A 4-byte byte count followed by that many bytes, decoded with the platform
                    // default charset. The loop body runs at most once, reading all bytes in one
                    // bulk get. A length of zero yields an empty string.
                    int strLen = source.getInt();
                    byte[] chars = new byte[strLen];
                    StringBuilder str = new StringBuilder();
                    int remaining = strLen;
                    while (remaining > 0) {
                        source.get(chars, 0, remaining);
                        String chunk = new String(chars);
                        remaining = 0;
                        str.append(chunk);
                    }
                    event.addString(str.toString());
                    break;
                }
                // Uses the same length-prefixed layout, but the bytes are decoded with the
                // platform charset and stored as a STRING value. Serializing the resulting event
                // therefore writes this value with the STRING tag.
                case BYTE_ARRAY: {
                    int length = source.getInt();
                    byte[] chars = new byte[length];
                    StringBuilder str = new StringBuilder();
                    int remaining = length;
                    while (remaining > 0) {
                        source.get(chars, 0, remaining);
                        String chunk = new String(chars);
                        remaining = 0;
                        str.append(chunk);
                    }
                    event.addString(str.toString());
                }
            }
        }
        return event;
    }

    /**
     * Writes the layout that readEvent parses; DataOutputStream emits multi-byte numbers
     * big-endian. For example, createPressure(1000, 1.0f) gives 15 bytes: 8 for the timestamp, 1
     * for PRESSURE id 28, 1 for count 1, 1 for the FLOAT tag 1 and 4 for the float.
     */
    public final byte[] serialize() throws IOException {
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bao);

        data.writeLong(timestamp);
        data.writeByte(type.getId());
        // writeByte keeps only the low 8 bits of the count. The constructors in this class add at
        // most nine values.
        data.writeByte(values.size());

        for (int i = 0; i < values.size(); i++) {
            Object val = values.get(i);
            // This local shadows the type field: inside the loop, type is the value's ValueType,
            // and the event type has already been written.
            ValueType type = types.get(i);
            data.writeByte(type.getId());

            switch (type) {
                case LONG:
                    data.writeLong((Long) val);
                    break;
                case INTEGER:
                    data.writeInt((Integer) val);
                    break;
                case FLOAT:
                    data.writeFloat((Float) val);
                    break;
                case DOUBLE:
                    data.writeDouble((Double) val);
                    break;
                case STRING:
                    String str = (String) val;
                    // The prefix is the byte count of the platform-charset encoding that readEvent
                    // decodes. For example, "GPS" is written as int 3
                    // followed by three bytes.
                    byte[] strBytes = str.getBytes();
                    data.writeInt(strBytes.length);
                    data.write(strBytes);
                    break;
                case BOOLEAN:
                    // One byte, 1 for true and 0 for false.
                    data.writeBoolean((Boolean) val);
                    break;
                case BYTE_ARRAY:
                    byte[] byteArray = (byte[]) val;
                    data.writeInt(byteArray.length);
                    data.write(byteArray);
                    break;
            }
        }

        data.flush();
        bao.flush();

        return bao.toByteArray();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(timestamp);
        builder.append(":");
        builder.append(type);
        for (Object value : values) {
            builder.append(",");
            builder.append(value);
        }

        return builder.toString();
    }

    /**
     * Stores nine values in this fixed order: latitude, longitude and altitude as DOUBLE, accuracy
     * as FLOAT, fixTime as LONG, speed and bearing as FLOAT, then the two flags as BOOLEAN.
     * Readers of GPS events depend on these positions.
     */
    public LogEvent(long timestamp, EventType type, double latitude, double longitude, double altitude, float accuracy, long fixTime, float speed, float bearing, boolean isSpeedAvailable, boolean isBearingAvailable) {
        this(timestamp, type);
        addDouble(latitude);
        addDouble(longitude);
        addDouble(altitude);
        addFloat(accuracy);
        addLong(fixTime);
        addFloat(speed);
        addFloat(bearing);
        addBoolean(isSpeedAvailable);
        addBoolean(isBearingAvailable);
    }

    /**
     * Stores a single LONG value. A call with an int argument resolves to the int constructor
     * instead, so the stored type follows the argument's static type.
     */
    public LogEvent(long timestamp, EventType type, long value) {
        this(timestamp, type);
        addLong(value);
    }

    public LogEvent(long timestamp, EventType type, float value) {
        this(timestamp, type);
        addFloat(value);
    }

    public LogEvent(long timestamp, EventType type, float x, float y, float z) {
        this(timestamp, type);
        addFloat(x);
        addFloat(y);
        addFloat(z);
    }

    public LogEvent(long timestamp, EventType type, float x, float y, float z, float w) {
        this(timestamp, type);
        addFloat(x);
        addFloat(y);
        addFloat(z);
        addFloat(w);
    }

    public LogEvent(long timestamp, EventType type, float x, float y, float z, float w, int accuracy) {
        this(timestamp, type);
        addFloat(x);
        addFloat(y);
        addFloat(z);
        addFloat(w);
        addInt(accuracy);
    }
    /**
     * Stores three INTEGER values in the order level, scale, status. Three float arguments resolve
     * to the x, y, z float constructor instead.
     */
    public LogEvent(long timestamp, EventType type, int batteryLevel, int batteryScale, int batteryStatus) {
        this(timestamp, type);
        addInt(batteryLevel);
        addInt(batteryScale);
        addInt(batteryStatus);
    }

    public LogEvent(long timestamp, EventType type, int value) {
        this(timestamp, type);
        addInt(value);
    }

    public LogEvent(long timestamp, EventType type, String value) {
        this(timestamp, type);
        addString(value);
    }

    /**
     * Stores two STRING values in order; METADATA and LOGGING_STOPPED events both use it.
     */
    public LogEvent(long timestamp, EventType type, String tag, String message) {
        this(timestamp, type);
        addString(tag);
        addString(message);
    }

    public LogEvent(long timestamp, EventType type, int logVersion, String logImsi, String logDeviceMake) {
        this(timestamp, type);
        addInt(logVersion);
        addString(logImsi);
        addString(logDeviceMake);
    }

    public static LogEvent createMetadata(long timestamp, String tag, String message) {
        return new LogEvent(timestamp, EventType.METADATA, tag, message);
    }

    public static LogEvent createDeviceDisplayState(long timestamp, int on) {
        return new LogEvent(timestamp, EventType.DEVICE_DISPLAY_STATE, on);
    }

    public static LogEvent createPressure(long timestamp, float value) {
        return new LogEvent(timestamp, EventType.PRESSURE, value);
    }

    public static LogEvent createAccelerometer(long timestamp, float x, float y, float z) {
        return new LogEvent(timestamp, EventType.ACCELEROMETER, x, y, z);
    }

    public static LogEvent createGyroscope(long timestamp, float x, float y, float z, float w) {
        return new LogEvent(timestamp, EventType.GYROSCOPE, x, y, z, w);
    }

    public static LogEvent createMagOrient(long timestamp, float x, float y, float z, float w, int accuracy) {
        return new LogEvent(timestamp, EventType.MAG_ORIENT, x, y, z, w, accuracy);
    }

    public static LogEvent createDeviceLockState(long timestamp, int locked) {
        return new LogEvent(timestamp, EventType.DEVICE_LOCK_STATE, locked);
    }

    public static LogEvent createBatteryLevel(long timestamp, int batteryLevel, int batteryScale, int batteryStatus) {
        return new LogEvent(timestamp, EventType.BATTERY_LEVEL, batteryLevel, batteryScale, batteryStatus);
    }

    public static LogEvent createLoggingStarted(long timestamp, int version, String imsi, String deviceMake) {
        return new LogEvent(timestamp, EventType.LOGGING_STARTED, version, imsi, deviceMake);
    }

    public static LogEvent createTimeAnchor(long timestamp, long anchor) {
        return new LogEvent(timestamp, EventType.TIME_ANCHOR, anchor);
    }

    /**
     * Passes fixTime after lat, lon, altitude and accuracy, so it is the fifth stored value even
     * though it is the second parameter here.
     */
    public static LogEvent createGps(long timestamp, long fixTime, double lat, double lon,
                                     double altitude, float accuracy, float speed, float bearing,
                                     boolean hasSpeed, boolean hasBearing) {
        return new LogEvent(timestamp, EventType.GPS, lat, lon, altitude, accuracy, fixTime, speed, bearing, hasSpeed, hasBearing);
    }

    public static LogEvent createCallState(long timestamp, String state) {
        return new LogEvent(timestamp, EventType.CALL_STATE, state);
    }

    public static LogEvent createLinearAccelerometer(long timestamp, float x, float y, float z) {
        return new LogEvent(timestamp, EventType.LINEAR_ACCELEROMETER, x, y, z);
    }

    public static LogEvent createLoggingContinued(long timestamp, int part) {
        return new LogEvent(timestamp, EventType.LOGGING_CONTINUED, part);
    }

    public static LogEvent createLoggingStopped(long timestamp, String reason, String message) {
        return new LogEvent(timestamp, EventType.LOGGING_STOPPED, reason, message);
    }

    public static LogEvent createMagField(long timestamp, float x, float y, float z) {
        return new LogEvent(timestamp, EventType.MAG_FIELD, x, y, z);
    }

    public static LogEvent createLoggingPartFinished(long timestamp, int part) {
        return new LogEvent(timestamp, EventType.LOGGING_PART_FINISHED, part);
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * True only for the seven session and bookkeeping types listed; sensor, state and all other
     * types return false.
     */
    public boolean isLifecycleEvent() {
        return (type == EventType.LOGGING_STARTED
              || type == EventType.LOGGING_STOPPED
              || type == EventType.LOGGING_PART_FINISHED
              || type == EventType.LOGGING_CONTINUED
              || type == EventType.METADATA
              || type == EventType.BATTERY_LEVEL
              || type == EventType.TIME_ANCHOR);
    }

    /**
     * Each id is the code serialize writes and readEvent matches. Ids skip 20 to 24, so from
     * DEVICE_LOCK_STATE on they differ from ordinals. serialize keeps only the low 8 bits and
     * readEvent compares against a signed byte, so ids must stay within 0 to 127 to round-trip.
     */
    public enum EventType {
        LOGGING_STARTED(0),
        LOGGING_STOPPED(1),
        LOGGING_PART_FINISHED(2),
        LOGGING_CONTINUED(3),
        GPS(4),
        BATTERY_LEVEL(5),
        ACCELEROMETER(6),
        ACTION(7),
        LINEAR_ACCELEROMETER(8),
        CALL_STATE(9),
        SMS_STATE(10),
        CONNECTIVITY(11),
        METADATA(12),
        GYROSCOPE(13),
        META_BEHAVIOUR(14),
        META_CRASH_DATA(15),
        RAW_CRASH_DATA(16),
        TIME_ANCHOR(17),
        STEP_COUNT(18),
        UI_MODE(19),
        DEVICE_LOCK_STATE(25),
        DEVICE_DISPLAY_STATE(26),
        USER_INTERACTION_EVENT(27),
        PRESSURE(28),
        MAG_FIELD(29),
        MAG_ORIENT(30),
        GEOFEATURE(31);

        private final int id;

        EventType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * The id is the tag written before each value. readEvent looks types up by ordinal, so each id
     * must stay equal to its declaration position.
     */
    private enum ValueType {
        INTEGER(0),
        FLOAT(1),
        DOUBLE(2),
        STRING(3),
        LONG(4),
        BOOLEAN(5),
        BYTE_ARRAY(6);

        private final int id;

        ValueType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
