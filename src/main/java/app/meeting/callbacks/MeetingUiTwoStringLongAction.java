/*
 * A conference sink, two strings and a timestamp are stored and, when invoke receives a
 * ConfStatusListener, forwarded to its closed-caption message callback, after which Unit is
 * returned.
 */
package app.meeting.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;

public final class MeetingUiTwoStringLongAction implements Function1 {
   public final ConfInstInfo2 sink;
   public final String name;
   public final String label;
   public final long timestamp;

   /**
    * The constructor takes the timestamp between the two strings, but invoke passes both strings
    * first and the timestamp last.
    */
   public MeetingUiTwoStringLongAction(ConfInstInfo2 sink, String name, long timestamp, String label) {
      this.sink = sink;
      this.name = name;
      this.label = label;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object callback) {
      // The sink's NotifyClosedCaptionMessageReceived callback: the callback must be its listener or the cast throws.
      ((ConfStatusListener) callback).NotifyClosedCaptionMessageReceived(this.sink, this.name, this.label, this.timestamp);
      return Unit.INSTANCE;
   }
}
