package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiStringLongAction implements Function1 {
   public final ui2 sink;
   public final String key;
   public final long timestamp;

   public MeetingUiStringLongAction(ui2 sink, String key, long timestamp) {
      this.sink = sink;
      this.key = key;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object callback) {
      // The sink call takes timestamp before key, the reverse of the constructor order. A callback
      // that is not a vo2 throws ClassCastException.
      return ZmMeetingUISink.b0(this.sink, this.timestamp, this.key, (vo2)callback);
   }
}
