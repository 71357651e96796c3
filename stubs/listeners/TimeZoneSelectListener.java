package listeners;

import java.util.Map;

/**
 * Stand-in for the live-chat SDK's time zone callback (the SDK's core is not in this tree): told
 * the zone that the visitor picked in the time zone list (its "id", "name" and "gmt" offset).
 */
public interface TimeZoneSelectListener {
    void onTimeZoneSelected(Map<String, Object> timeZone);
}
