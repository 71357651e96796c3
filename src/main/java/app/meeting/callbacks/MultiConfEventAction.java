package app.meeting.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.MultiConfEventObserver;

public final class MultiConfEventAction implements Function1 {
   public final ConfInstInfo2 sink;
   public final boolean flag;
   public final int index;
   public final int count;

   /**
    * Flag is taken last but passed to the sink first. Index and count are both ints, so swapping
    * them still compiles.
    */
   public MultiConfEventAction(ConfInstInfo2 sink, int index, int count, boolean flag) {
      this.sink = sink;
      this.flag = flag;
      this.index = index;
      this.count = count;
   }

   @Override
   public final Object invoke(Object callback) {
      // The multi-conference sink's OnLocalStateChanged callback (its one of this shape): the
      // callback must be its observer or the cast throws.
      ((MultiConfEventObserver) callback).notifyLocalStateChanged(this.sink, this.flag, this.index, this.count);
      return Unit.INSTANCE;
   }
}
