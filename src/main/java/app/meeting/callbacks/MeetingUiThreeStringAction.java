package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiThreeStringAction implements Function1 {
   public final ui2 sink;
   public final boolean flag;
   public final String first;
   public final String second;
   public final String third;

   /**
    * Three string parameters come in a row, so a swap compiles without error. Flag is taken last
    * but passed to the sink first.
    */
   public MeetingUiThreeStringAction(ui2 sink, String first, String second, String third, boolean flag) {
      this.sink = sink;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object callback) {
      return ZmMeetingUISink.V(this.sink, this.flag, this.first, this.second, this.third, (vo2)callback);
   }
}
