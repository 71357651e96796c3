/*
 * Holds one On_NotifyGroupDestroy event's values and, as a Kotlin Function1, replays them on the
 * MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class StringPairLongSinkCallback implements Function1 {
   public final long timestamp;
   public final int instType;
   public final String sessionId;
   public final String messageId;

   /**
    * The constructor takes the long before the two Strings, while the observer takes sessionId and
    * messageId first and the long last.
    */
   public StringPairLongSinkCallback(int instType, long timestamp, String sessionId, String messageId) {
      this.instType = instType;
      this.sessionId = sessionId;
      this.messageId = messageId;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object arg) {
      int instType = this.instType;
      long timestamp = this.timestamp;
      String sessionId = this.sessionId;
      String messageId = this.messageId;
      MessengerUIObserver observer = (MessengerUIObserver)arg;
      observer.On_NotifyGroupDestroy(instType, sessionId, messageId, timestamp);
      return Unit.INSTANCE;
   }
}
