package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiBoolIntPairAction implements Function1 {
   public final ui2 sink;
   public final boolean flag;
   public final int index;
   public final int count;

   /**
    * The constructor order matches MultiConfEventAction, but this targets the meeting UI sink.
    * Flag moves to first in the call; index and count keep their order.
    */
   public MeetingUiBoolIntPairAction(ui2 sink, int index, int count, boolean flag) {
      this.sink = sink;
      this.flag = flag;
      this.index = index;
      this.count = count;
   }

   @Override
   public final Object invoke(Object callback) {
      return ZmMeetingUISink.z0(this.sink, this.flag, this.index, this.count, (vo2)callback);
   }
}
