package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMultiConfEventSink;
import us.zoom.proguard.kp2;
import us.zoom.proguard.ui2;

public final class MultiConfEventAction implements Function1 {
   public final ui2 sink;
   public final boolean flag;
   public final int index;
   public final int count;

   /**
    * Flag is taken last but passed to the sink first. Index and count are both ints, so swapping
    * them still compiles.
    */
   public MultiConfEventAction(ui2 sink, int index, int count, boolean flag) {
      this.sink = sink;
      this.flag = flag;
      this.index = index;
      this.count = count;
   }

   @Override
   public final Object invoke(Object callback) {
      return ZmMultiConfEventSink.a(this.sink, this.flag, this.index, this.count, (kp2)callback);
   }
}
