/*
 * Stateless one-argument function that casts its argument to lo2, throwing for any other type, and
 * returns what ZmMeetingUISink.q gives for it.
 */
package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.lo2;

public final class MeetingUiLoDisplayAction implements Function1 {
   @Override
   public final Object invoke(Object res) {
      return ZmMeetingUISink.q((lo2)res);
   }
}
