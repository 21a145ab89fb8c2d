/*
 * Checks the date-time adapter the client builds: an ISO instant, a bare date and a count of epoch
 * milliseconds each decode to a LocalDateTime, any other text decodes to the start of the epoch,
 * and encoding turns a local time back into a UTC instant string.
 */
package com.syvito.apollo;

import static org.junit.Assert.assertEquals;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;
import org.junit.Test;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/** The DateTime scalar as the client reads and writes it: each accepted form, then the fallback. */
public class DateTimeAdapterTest {
    private final CustomTypeAdapter<LocalDateTime> adapter = ClientKt.createDateTimeAdapter();

    private LocalDateTime decode(String raw) {
        return adapter.decode(CustomTypeValue.fromRawValue(raw));
    }

    @Test
    public void eachFormIsReadAndTheRestFallsBackToTheEpoch() {
        Instant instant = Instant.parse("2021-06-01T10:15:30Z");
        // The instant is shifted into the JVM's default zone, so the expectations hold in whatever
        // zone the test runs; the bare date is not shifted and stays at midnight.
        LocalDateTime local = LocalDateTime.ofInstant(instant, ZoneId.systemDefault());

        assertEquals(local, decode("2021-06-01T10:15:30Z"));
        assertEquals(LocalDateTime.of(2021, 6, 1, 0, 0), decode("2021-06-01"));
        assertEquals(local, decode(String.valueOf(instant.toEpochMilli())));
        assertEquals(LocalDateTime.of(1970, 1, 1, 0, 0, 0), decode("not a date"));
        assertEquals("2021-06-01T10:15:30Z", adapter.encode(local).value);
    }
}
