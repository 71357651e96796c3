package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiStringLongIntAction2 implements Function1 {
   public final ui2 sink;
   public final String name;
   public final long timestamp;
   public final int index;

   public MeetingUiStringLongIntAction2(ui2 sink, String name, long timestamp, int index) {
      this.sink = sink;
      this.name = name;
      this.timestamp = timestamp;
      this.index = index;
   }

   @Override
   public final Object invoke(Object callback) {
      // This has the same fields and call order as MeetingUiStringLongIntAction but is routed to
      // F1: timestamp, then index, with name last.
      return ZmMeetingUISink.F1(this.sink, this.timestamp, this.index, this.name, (vo2)callback);
   }
}
