/*
 * Captures a conference sink, a flag and an int so that a one-argument Kotlin function can later
 * report feature creation, with those values, to whichever FeatureUiCallback it is handed,
 * returning Unit because the callback yields nothing.
 */
package app.meeting.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.FeatureUiCallback;

public final class FeatureUiBoolIntAction implements Function1 {
   public final ConfInstInfo2 sink;
   public final boolean flag;
   public final int value;

   /**
    * Callers pass value before flag, the reverse of the order in which invoke forwards them to the
    * callback.
    */
   public FeatureUiBoolIntAction(ConfInstInfo2 sink, int value, boolean flag) {
      this.sink = sink;
      this.flag = flag;
      this.value = value;
   }

   @Override
   public final Object invoke(Object callback) {
      // The callback must be a FeatureUiCallback or the cast throws.
      ((FeatureUiCallback)callback).OnFeatureCreated(this.sink, this.flag, this.value);
      return Unit.INSTANCE;
   }
}
