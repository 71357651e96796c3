/*
 * Immutable Event implementation whose equality and hash cover both the type and the timestamp.
 */
package integrity.ipc;

public final class EventRecord
        extends Event {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final int getEventType() {
        return eventType;
    }

    @Override
    public final long getEventTimestamp() {
        return eventTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) return true;
        // Compares against any Event, not only EventRecord, by type and timestamp.
        if(!(other instanceof Event)) return false;
        Event event = (Event) other;
        if (eventType == event.getEventType() &&
                eventTimestamp == event.getEventTimestamp()) return true;
        return false;
    }

    @Override
    public final int hashCode(){
        int typeHash = 1000003 * (eventType ^ 1000003);
        long timestamp = eventTimestamp;
        // Folds the 64-bit timestamp into 32 bits by XORing its halves, so 0x100000002 gives 1 ^ 2
        // = 3, then XORs in the scaled type hash.
        return (int)(timestamp >>> 32 ^ timestamp) ^ typeHash;
    }

    @Override
    public final String toString() {
        // Produces text such as EventRecord{eventType=5, eventTimestamp=100}.
        StringBuilder s = new StringBuilder("EventRecord{eventType=").append(eventType).append(", eventTimestamp=");
        return s.append(eventTimestamp).append("}").toString();
    }
}
