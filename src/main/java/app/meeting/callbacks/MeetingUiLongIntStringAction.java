package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiLongIntStringAction implements Function1 {
   public final ui2 sink;
   public final long timestamp;
   public final int index;
   public final String name;

   public MeetingUiLongIntStringAction(ui2 sink, int index, long timestamp, String name) {
      this.sink = sink;
      this.timestamp = timestamp;
      this.index = index;
      this.name = name;
   }

   @Override
   public final Object invoke(Object callback) {
      // Timestamp comes before index in the call, while the constructor takes index first; name
      // stays last. The callback must be a vo2.
      return ZmMeetingUISink.J(this.sink, this.timestamp, this.index, this.name, (vo2)callback);
   }
}
