/*
 * Holds a ui2 sink and a string; invoke casts its argument to vo2, which throws for other types,
 * and returns ZmMeetingUISink.p0's result for the sink, the string and that callback.
 */
package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

public final class MeetingUiStringAction implements Function1 {
   public final ui2 sink;
   public final String text;

   /**
    * The string comes before the sink here, opposite to both the field order and the p0 call.
    */
   public MeetingUiStringAction(String text, ui2 sink) {
      this.sink = sink;
      this.text = text;
   }

   @Override
   public final Object invoke(Object callback) {
      return ZmMeetingUISink.p0(this.sink, this.text, (vo2)callback);
   }
}
