/*
 * Holds timing counters and a buffer of Entry records. Calling update moves an entry's timestamp
 * forward to the given time, unless that time is earlier.
 */
package app.timing;

import s0.ObjectBuffer;
import s0.ObjectBuffers;

public final class TimestampWindow {
    public long offset;
    public final ObjectBuffer<Entry> entries;
    public long lastTimestamp;
    public long elapsed;
    public long total;

    public TimestampWindow() {
        ObjectBuffer defaultBuffer = ObjectBuffers.DEFAULT;
        this.entries = new ObjectBuffer<>();
        lastTimestamp = -1L;
        elapsed = 0L;
        total = 0L;
    }

    public static void update(Entry entry, long from, long to, long time) {
        long previous = entry.timestamp;
        // Keeps timestamps non-decreasing. Long.MIN_VALUE is tested on its own because time minus
        // it overflows, so that value is always replaced. Example: stored 100 and time 90 gives
        // -10, so 100 is kept.
        if (time - previous >= 0L || previous == Long.MIN_VALUE) {
            entry.timestamp = time;
        }
    }

    /**
     * Inner class, so each Entry is created through an enclosing TimestampWindow instance.
     */
    public final class Entry {
        public long timestamp;
    }
}
