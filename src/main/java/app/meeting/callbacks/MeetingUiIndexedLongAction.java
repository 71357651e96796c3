/*
 * Holds a ui2 sink, an index and a timestamp so that invoke can hand them, together with the vo2
 * callback it receives, to ZmMeetingUISink.q0 and return that call's result unchanged.
 */
package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiIndexedLongAction implements Function1 {
   public final ui2 sink;
   public final long timestamp;
   public final int index;

   public MeetingUiIndexedLongAction(ui2 sink, long timestamp, int index) {
      this.sink = sink;
      this.timestamp = timestamp;
      this.index = index;
   }

   @Override
   public final Object invoke(Object callback) {
      // The cast throws ClassCastException unless the argument is a vo2; the index goes ahead of
      // the timestamp here, the reverse of the constructor.
      return ZmMeetingUISink.q0(this.sink, this.index, this.timestamp, (vo2)callback);
   }
}
