package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiIntStringLongAction implements Function1 {
   public final ui2 sink;
   public final long timestamp;
   public final String name;
   public final int index;

   public MeetingUiIntStringLongAction(ui2 sink, int index, long timestamp, String name) {
      this.sink = sink;
      this.timestamp = timestamp;
      this.name = name;
      this.index = index;
   }

   @Override
   public final Object invoke(Object callback) {
      // Timestamp goes before index in this call, although the constructor takes index first. The
      // callback must be a vo2.
      return ZmMeetingUISink.f(this.sink, this.timestamp, this.index, this.name, (vo2)callback);
   }
}
