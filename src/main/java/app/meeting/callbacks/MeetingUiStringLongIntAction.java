/*
 * Binds a conference sink, a name, a timestamp and an index for later delivery to a
 * ConfStatusListener's clinical-note switch request callback; the values reach the listener in the
 * same order the constructor takes them, and invoke returns Unit.
 */
package app.meeting.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;

public final class MeetingUiStringLongIntAction implements Function1 {
   public final ConfInstInfo2 sink;
   public final long timestamp;
   public final int index;
   public final String name;

   public MeetingUiStringLongIntAction(ConfInstInfo2 sink, String name, long timestamp, int index) {
      this.sink = sink;
      this.timestamp = timestamp;
      this.name = name;
      this.index = index;
   }

   @Override
   public final Object invoke(Object callback) {
      // The sink's OnReceiveSwitchClinicalNoteRequestMsg callback: the callback must be its listener or the cast throws.
      ((ConfStatusListener) callback).OnReceiveSwitchClinicalNoteRequestMsg(this.sink, this.name, this.timestamp, this.index);
      return Unit.INSTANCE;
   }
}
