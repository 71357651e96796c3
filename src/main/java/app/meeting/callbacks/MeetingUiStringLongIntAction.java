package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiStringLongIntAction implements Function1 {
   public final ui2 sink;
   public final long timestamp;
   public final int index;
   public final String name;

   /**
    * The constructor order is name, timestamp, index, but the sink call wants timestamp, index,
    * name, so keep the mapping in invoke when editing either.
    */
   public MeetingUiStringLongIntAction(ui2 sink, String name, long timestamp, int index) {
      this.sink = sink;
      this.timestamp = timestamp;
      this.name = name;
      this.index = index;
   }

   @Override
   public final Object invoke(Object callback) {
      return ZmMeetingUISink.W0(this.sink, this.timestamp, this.index, this.name, (vo2)callback);
   }
}
