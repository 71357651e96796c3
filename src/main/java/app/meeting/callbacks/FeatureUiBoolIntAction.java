package app.meeting.callbacks;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmFeatureUISink;
import us.zoom.proguard.nk2;
import us.zoom.proguard.ui2;

public final class FeatureUiBoolIntAction implements Function1 {
   public final ui2 sink;
   public final boolean flag;
   public final int value;

   /**
    * The constructor takes value before flag, but invoke passes flag first, so keep that mapping
    * when editing either side.
    */
   public FeatureUiBoolIntAction(ui2 sink, int value, boolean flag) {
      this.sink = sink;
      this.flag = flag;
      this.value = value;
   }

   @Override
   public final Object invoke(Object callback) {
      // The callback must be an nk2 or the cast throws.
      return ZmFeatureUISink.e(this.sink, this.flag, this.value, (nk2)callback);
   }
}
