/*
 * The sink, name and timestamp given to the constructor are passed in that order to the
 * local-recording permission request callback of the ConfStatusListener supplied to invoke, and
 * Unit is returned. The fields are final, so repeated invocations deliver identical values.
 */
package app.meeting.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;

public final class MeetingUiStringLongTimedAction implements Function1 {
   public final ConfInstInfo2 sink;
   public final String name;
   public final long timestamp;

   public MeetingUiStringLongTimedAction(ConfInstInfo2 sink, String name, long timestamp) {
      this.sink = sink;
      this.name = name;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object callback) {
      // The sink's OnLocalRecordPermissionReqReceived callback: the callback must be its listener or the cast throws.
      ((ConfStatusListener) callback).OnLocalRecordPermissionReqReceived(this.sink, this.name, this.timestamp);
      return Unit.INSTANCE;
   }
}
