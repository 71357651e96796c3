/*
 * Packages a conference sink with an int, a timestamp and a string as a one-argument function;
 * invoking it on a ConfStatusListener replays the emoji-reaction callback with those values and
 * yields Unit.
 */
package app.meeting.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;

public final class MeetingUiIntStringLongAction implements Function1 {
   public final ConfInstInfo2 sink;
   public final long timestamp;
   public final String name;
   public final int index;

   /**
    * The constructor takes index second, but invoke passes it last, after timestamp and name.
    */
   public MeetingUiIntStringLongAction(ConfInstInfo2 sink, int index, long timestamp, String name) {
      this.sink = sink;
      this.timestamp = timestamp;
      this.name = name;
      this.index = index;
   }

   @Override
   public final Object invoke(Object callback) {
      // The sink's OnEmojiReactionReceived callback: the callback must be its listener or the cast throws.
      ((ConfStatusListener) callback).OnEmojiReactionReceived(this.sink, this.timestamp, this.name, this.index);
      return Unit.INSTANCE;
   }
}
