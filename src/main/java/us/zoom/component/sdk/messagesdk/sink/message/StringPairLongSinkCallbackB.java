/*
 * Holds one download-by-message-id timeout event's values and, as a Kotlin Function1, hands them
 * with the MessengerUIObserver from invoke to ZmMessengerUISink.dispatchDownloadByMsgIdTimeOut,
 * returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class StringPairLongSinkCallbackB implements Function1 {
   public final long timestamp;
   public final int instType;
   public final String sessionId;
   public final String messageId;

   public StringPairLongSinkCallbackB(int instType, long timestamp, String sessionId, String messageId) {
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
      // The static helper takes the long after the two ids and the observer last, while the
      // constructor takes the long before the ids.
      ZmMessengerUISink.dispatchDownloadByMsgIdTimeOut(instType, sessionId, messageId, timestamp, observer);
      return Unit.INSTANCE;
   }
}
