/*
 * Captures a conference sink, a timestamp, an index and a name, then forwards them to a
 * ConfStatusListener's video-device-started callback when invoked, returning Unit.
 */
package app.meeting.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;

public final class MeetingUiLongIntStringAction implements Function1 {
   public final ConfInstInfo2 sink;
   public final long timestamp;
   public final int index;
   public final String name;

   /**
    * The constructor takes index before timestamp, while invoke passes timestamp first, then
    * index, then name.
    */
   public MeetingUiLongIntStringAction(ConfInstInfo2 sink, int index, long timestamp, String name) {
      this.sink = sink;
      this.timestamp = timestamp;
      this.index = index;
      this.name = name;
   }

   @Override
   public final Object invoke(Object callback) {
      // The sink's OnMyVideoDeviceRunStarted callback: the callback must be its listener or the cast throws.
      ((ConfStatusListener) callback).OnMyVideoDeviceRunStarted(this.sink, this.timestamp, this.index, this.name);
      return Unit.INSTANCE;
   }
}
