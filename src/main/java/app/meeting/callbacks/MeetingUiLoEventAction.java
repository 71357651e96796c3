/*
 * Stateless function adapter: invoke casts its argument to lo2, which throws for other types, and
 * returns ZmMeetingUISink.M's result.
 */
package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.lo2;

public final class MeetingUiLoEventAction implements Function1 {
   @Override
   public final Object invoke(Object res) {
      return ZmMeetingUISink.M((lo2)res);
   }
}
