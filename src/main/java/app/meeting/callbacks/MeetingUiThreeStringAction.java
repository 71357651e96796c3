/*
 * Holds a conference sink, three strings and a flag, and on invoke reports them to a
 * ConfStatusListener's virtual-background duplicate-add result callback before returning Unit.
 */
package app.meeting.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;

public final class MeetingUiThreeStringAction implements Function1 {
   public final ConfInstInfo2 sink;
   public final boolean flag;
   public final String first;
   public final String second;
   public final String third;

   /**
    * The flag is the constructor's last argument but is passed to the listener directly after the
    * sink, ahead of the three strings, which keep their order.
    */
   public MeetingUiThreeStringAction(ConfInstInfo2 sink, String first, String second, String third, boolean flag) {
      this.sink = sink;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object callback) {
      // The sink's OnVirtualBkgndCheckDuplicateAddResult callback: the callback must be its listener or the cast throws.
      ((ConfStatusListener) callback).OnVirtualBkgndCheckDuplicateAddResult(this.sink, this.flag, this.first, this.second, this.third);
      return Unit.INSTANCE;
   }
}
