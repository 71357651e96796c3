/*
 * Keeps a conference sink, a long and an int so that invoking it with a ConfStatusListener
 * delivers the move indication with those values in constructor order; it returns Unit because the
 * callback produces nothing.
 */
package app.meeting.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;

public final class MeetingUiLongIntAction implements Function1 {
   public final ConfInstInfo2 sink;
   public final long value;
   public final int index;

   public MeetingUiLongIntAction(ConfInstInfo2 sink, long value, int index) {
      this.sink = sink;
      this.value = value;
      this.index = index;
   }

   @Override
   public final Object invoke(Object callback) {
      // The sink's OnRecvMoveGRIndication callback: the callback must be its listener or the cast throws.
      ((ConfStatusListener) callback).OnRecvMoveGRIndication(this.sink, this.value, this.index);
      return Unit.INSTANCE;
   }
}
