/*
 * Stores a conference sink with a name, a timestamp and an index; when invoked on a
 * ConfStatusListener it passes them unchanged and in constructor order to the query-privilege
 * setting change request callback. The Unit return satisfies Function1, since the callback yields
 * no value.
 */
package app.meeting.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;

public final class MeetingUiStringLongIntAction2 implements Function1 {
   public final ConfInstInfo2 sink;
   public final String name;
   public final long timestamp;
   public final int index;

   public MeetingUiStringLongIntAction2(ConfInstInfo2 sink, String name, long timestamp, int index) {
      this.sink = sink;
      this.name = name;
      this.timestamp = timestamp;
      this.index = index;
   }

   @Override
   public final Object invoke(Object callback) {
      // The sink's OnReceiveChangeQueryPrivilegeSettingReqMsg callback: the callback must be its listener or the cast throws.
      ((ConfStatusListener) callback).OnReceiveChangeQueryPrivilegeSettingReqMsg(this.sink, this.name, this.timestamp, this.index);
      return Unit.INSTANCE;
   }
}
