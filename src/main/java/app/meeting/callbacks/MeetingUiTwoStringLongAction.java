package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiTwoStringLongAction implements Function1 {
   public final ui2 sink;
   public final String name;
   public final String label;
   public final long timestamp;

   /**
    * Label is taken last here but comes before timestamp in the sink call. Name and label are both
    * strings, so swapped arguments still compile.
    */
   public MeetingUiTwoStringLongAction(ui2 sink, String name, long timestamp, String label) {
      this.sink = sink;
      this.name = name;
      this.label = label;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object callback) {
      return ZmMeetingUISink.g(this.sink, this.name, this.label, this.timestamp, (vo2)callback);
   }
}
