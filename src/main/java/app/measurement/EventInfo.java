/*
 * Plain record of an event's name, origin and timestamp, plus a flag and a time-to-live; active is
 * the only mutable field, and both constructors start it as false.
 */
package app.measurement;

public final class EventInfo {

    public final String name;

    public final String origin;

    public final long timestamp;

    public boolean active;

    public final boolean flag;

    public final long timeToLive;

    public EventInfo(String name, String origin, long timestamp) {
        // Short form that sets flag to false and timeToLive to 0.
        this(timestamp, name, origin, false, 0L);
    }

    public EventInfo(long timestamp, String name, String origin, boolean flag, long timeToLive) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.active = false;
        this.flag = flag;
        this.timeToLive = timeToLive;
    }


}
