package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiLongIntAction implements Function1 {
   public final ui2 sink;
   public final long value;
   public final int index;

   public MeetingUiLongIntAction(ui2 sink, long value, int index) {
      this.sink = sink;
      this.value = value;
      this.index = index;
   }

   @Override
   public final Object invoke(Object callback) {
      // Index goes before value in this call, the opposite of the constructor order. A callback
      // that is not a vo2 throws ClassCastException.
      return ZmMeetingUISink.J1(this.sink, this.index, this.value, (vo2)callback);
   }
}
