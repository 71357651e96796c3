/*
 * Carries one position jump to AnalyticsListener instances, keeping the event time, the reason and
 * the old and new positions. A ListenerSet can then deliver the same data to each listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    public PositionDiscontinuityEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        // Every listener gets both overloads: first the reason-only form, then the form with the
        // old and new positions.
        listener.onPositionDiscontinuity(this.eventTime, this.reason);
        listener.onPositionDiscontinuity(this.eventTime, this.oldPosition, this.newPosition, this.reason);
    }
}
