/*
 * Stores a ui2 sink, a timestamp and an index and, when invoked with a vo2 callback, passes all
 * four to ZmMeetingUISink.D0, returning whatever that call returns.
 */
package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiIndexedLongDisplayAction implements Function1 {
   public final ui2 sink;
   public final long timestamp;
   public final int index;

   public MeetingUiIndexedLongDisplayAction(ui2 sink, long timestamp, int index) {
      this.sink = sink;
      this.timestamp = timestamp;
      this.index = index;
   }

   @Override
   public final Object invoke(Object callback) {
      // Index precedes timestamp here, unlike the constructor; an argument that is not a vo2 makes
      // the cast throw ClassCastException.
      return ZmMeetingUISink.D0(this.sink, this.index, this.timestamp, (vo2)callback);
   }
}
