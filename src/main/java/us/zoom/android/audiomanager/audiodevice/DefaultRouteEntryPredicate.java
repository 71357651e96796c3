/*
 * Predicate for removeIf that matches every route order entry except the default listener's own
 * key.
 */
package us.zoom.android.audiomanager.audiodevice;

import java.util.Map;
import java.util.function.Predicate;

public final class DefaultRouteEntryPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return DefaultCommunicationRouteListener.isNotDefaultEntry((Map.Entry) obj);
    }
}
