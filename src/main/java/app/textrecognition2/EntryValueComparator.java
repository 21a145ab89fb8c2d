/*
 * Orders Map.Entry objects by their Integer values, ascending, through one shared stateless
 * instance.
 */
package app.textrecognition2;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {

    public static final EntryValueComparator INSTANCE = new EntryValueComparator();

    private EntryValueComparator() {    }


    @Override
    public final int compare(Object first, Object second) {
        Map.Entry firstEntry = (Map.Entry)first;
        Map.Entry secondEntry = (Map.Entry)second;
        // Entries must hold non-null Integer values; others fail with ClassCastException or
        // NullPointerException.
        return ((Integer)firstEntry.getValue()).compareTo((Integer)secondEntry.getValue());
    }
}
