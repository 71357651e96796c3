/*
 * Binds a conference sink, a flag and two ints into a one-argument function that, when invoked
 * with a ConfStatusListener, forwards them to that listener's avatar-download callback and returns
 * Unit.
 */
package app.meeting.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;

public final class MeetingUiBoolIntPairAction implements Function1 {
   public final ConfInstInfo2 sink;
   public final boolean flag;
   public final int index;
   public final int count;

   /**
    * The constructor takes flag last, but invoke passes it right after the sink, ahead of index
    * and count.
    */
   public MeetingUiBoolIntPairAction(ConfInstInfo2 sink, int index, int count, boolean flag) {
      this.sink = sink;
      this.flag = flag;
      this.index = index;
      this.count = count;
   }

   @Override
   public final Object invoke(Object callback) {
      // The sink's OnCustom3DAvatarAllElementsInAvatarDownloaded callback: the callback must be its listener or the cast throws.
      ((ConfStatusListener) callback).OnCustom3DAvatarAllElementsInAvatarDownloaded(this.sink, this.flag, this.index, this.count);
      return Unit.INSTANCE;
   }
}
