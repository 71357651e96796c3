package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiNameAction implements Function1 {
   public final ui2 sink;
   public final String name;

   /**
    * Name comes before sink, matching MeetingUiStringAction, but this one routes to x0 instead of
    * p0.
    */
   public MeetingUiNameAction(String name, ui2 sink) {
      this.sink = sink;
      this.name = name;
   }

   @Override
   public final Object invoke(Object callback) {
      return ZmMeetingUISink.x0(this.sink, this.name, (vo2)callback);
   }
}
