package app.meeting.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;

public final class MeetingUiNameAction implements Function1 {
   public final ConfInstInfo2 sink;
   public final String name;

   public MeetingUiNameAction(String name, ConfInstInfo2 sink) {
      this.sink = sink;
      this.name = name;
   }

   @Override
   public final Object invoke(Object callback) {
      // The sink's OnReceiveLiveURL callback: the callback must be its listener or the cast throws.
      ((ConfStatusListener) callback).OnReceiveLiveURL(this.sink, this.name);
      return Unit.INSTANCE;
   }
}
