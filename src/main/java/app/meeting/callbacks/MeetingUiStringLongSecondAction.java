package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiStringLongSecondAction implements Function1 {
   public final ui2 sink;
   public final String name;
   public final long timestamp;

   public MeetingUiStringLongSecondAction(ui2 sink, String name, long timestamp) {
      this.sink = sink;
      this.name = name;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object callback) {
      // This routes to R rather than k or T1, despite identical fields. Timestamp comes before
      // name, the reverse of the constructor order.
      return ZmMeetingUISink.R(this.sink, this.timestamp, this.name, (vo2)callback);
   }
}
