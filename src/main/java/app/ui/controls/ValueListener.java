/*
 * Single-argument listener whose action is chosen by kind. Kind 0 stores the argument in a holder
 * and then runs a callback; any other kind hands both stored values and the argument to
 * ZmMeetingUISink.y.
 */
package app.ui.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;
import session.Holder;
import session.Session2;

public final class ValueListener
       implements Function1 {

   public final int kind;

   public final Object holder;

   public final Object data;

   public ValueListener(int n, Object arg, Object arg2) {
      this.kind = n;
      this.holder = arg;
      this.data = arg2;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0: {
            Holder target = (Session2)this.holder;
            Function0 unknownPayload = (Function0)this.data;
            // set runs before the callback, so unknownPayload runs with the new value already
            // stored.
            target.set(arg);
            unknownPayload.invoke();
            return Unit.INSTANCE;
         }
         case 1:
         default: {
            ui2 event = (ui2)this.holder;
            byte[] info = (byte[])this.data;
            vo2 listener = (vo2)arg;
            return ZmMeetingUISink.y(event, info, listener);
         }
      }
   }
}
