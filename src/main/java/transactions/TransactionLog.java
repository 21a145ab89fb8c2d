/*
 * Keeps one process-wide, bounded history of request names. Both record and getRecent lock on the
 * instance, so a snapshot never sees an eviction half done.
 */
package transactions;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The names of the most recent API requests, newest last, for diagnostics.
 */
public final class TransactionLog {
    private static final int CAPACITY = 50;
    private static final TransactionLog INSTANCE = new TransactionLog();

    private final Deque<String> names = new ArrayDeque<>(CAPACITY);

    public static TransactionLog getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String name) {
        // Once 50 names are held, the oldest is dropped first. Recording a 51st name therefore
        // leaves names 2 to 51.
        if (names.size() == CAPACITY) {
            names.removeFirst();
        }
        names.addLast(name);
    }

    public synchronized List<String> getRecent() {
        return new ArrayList<>(names);
    }
}
