/*
 * Persists a UUID, a synthesis string and a list of event values in the app's private
 * "nfc_storage" SharedPreferences, and returns fixed hex defaults when a key is absent. Event
 * values are written as one ';'-joined string by saveEventValues and parsed back into EventValue
 * objects by loadEventValues. Every accessor reads prefs, which only the Context constructor sets,
 * so an instance needs that constructor before any read or write.
 */
package app.nfc;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.callebex.sdk.csm.EventByte;
import com.callebex.sdk.csm.EventValue;
import com.callebex.sdk.csm.Synthesis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.mapping.ByteUtils;

public final class NfcStorage {

    private SharedPreferences prefs;

    public NfcStorage(final Context context) {
        prefs = context.getSharedPreferences("nfc_storage", Context.MODE_PRIVATE);
    }

    public NfcStorage() {
    }

    private static final String KEY_UUID = "uuid";

    public String getUuid() {
        return prefs.getString(KEY_UUID, "00000000000000000000000000000000");
    }

    private final static String KEY_SYNTHESIS = "Synthesis";
    /**
     * @return the stored synthesis, or an all-zero one if none was saved.
     */
    public Synthesis getSynthesis() {
        String value = prefs.getString(KEY_SYNTHESIS, "000000000000000000000000000000000000000000000000");
        Synthesis synthesis = new Synthesis(value);
        return synthesis;
    }

    public void saveSynthesis(final String value) {
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString(KEY_SYNTHESIS, value);

        // apply() makes the new value visible to later reads at once and writes it to disk in the
        // background.
        editor.apply();
    }

    private final static String KEY_EVENT_VALUE = "EventValue";
    public String getEventValueText(){
        return prefs.getString(KEY_EVENT_VALUE, "00000000");
    }

    /*
     * Loads the stored event values. A four-byte entry holds a three-byte event
     * followed by its value; any other entry is an event with value 0.
     */
    public List<EventValue> loadEventValues() {
        String eventValues = getEventValueText();
        // The empty check is needed because splitting "" yields one empty entry, which would
        // otherwise become a zero-length event.
        String[] events = eventValues.isEmpty() ? new String[0] : eventValues.split(";");
        List<EventValue> listEvent = new ArrayList<>();
        for (String event : events) {
            byte[] allEventValue = ByteUtils.fromHexString(event);
            if(allEventValue.length == 4){
                // Bytes {0x0A,0x0B,0x0C,0x80} give the event {0x0A,0x0B,0x0C} and the value 128;
                // without & 0xff the signed byte would give -128.
                listEvent.add(new EventValue(new EventByte(Arrays.copyOfRange(allEventValue, 0, 3)), allEventValue[3] & 0xff));
            }
            else {
                listEvent.add(new EventValue(new EventByte(allEventValue), 0));
            }
        }
        return listEvent;
    }

    /*
     * Stores the event values as one ';'-separated string.
     */
    public void saveEventValues(List<String> events) {
        final SharedPreferences.Editor editor = prefs.edit();

        // An empty list is stored as "", which loadEventValues reads back as an empty list; an
        // entry that contains ';' would be split into two entries on load.
        editor.putString(KEY_EVENT_VALUE, TextUtils.join(";", events));

        editor.apply();
    }

}
