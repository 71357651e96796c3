/*
 * Carries a conference sink, a string key and a timestamp into a one-argument function; calling it
 * with a ConfStatusListener raises that listener's query-start request callback with those values,
 * in constructor order, and returns Unit.
 */
package app.meeting.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;

public final class MeetingUiStringLongAction implements Function1 {
   public final ConfInstInfo2 sink;
   public final String key;
   public final long timestamp;

   public MeetingUiStringLongAction(ConfInstInfo2 sink, String key, long timestamp) {
      this.sink = sink;
      this.key = key;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object callback) {
      // The sink's OnReceiveRequestToStartQueryMsg callback: the callback must be its listener or the cast throws.
      ((ConfStatusListener) callback).OnReceiveRequestToStartQueryMsg(this.sink, this.key, this.timestamp);
      return Unit.INSTANCE;
   }
}
