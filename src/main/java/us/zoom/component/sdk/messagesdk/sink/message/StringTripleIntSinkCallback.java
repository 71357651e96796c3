/*
 * Holds one Indicate_PhoneCallVoiceMailStatusUpdated event's values and, as a Kotlin Function1,
 * replays them on the MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class StringTripleIntSinkCallback implements Function1 {
   public final int status;
   public final int instType;
   public final String sessionId;
   public final String messageId;
   public final String callId;

   /**
    * Argument order matches the observer's; sessionId, messageId and callId are all Strings, so
    * any mix-up among them compiles and sends the wrong ids.
    */
   public StringTripleIntSinkCallback(int instType, String sessionId, String messageId, String callId, int status) {
      this.instType = instType;
      this.sessionId = sessionId;
      this.messageId = messageId;
      this.callId = callId;
      this.status = status;
   }

   @Override
   public final Object invoke(Object arg) {
      int instType = this.instType;
      int status = this.status;
      String sessionId = this.sessionId;
      String messageId = this.messageId;
      String callId = this.callId;
      MessengerUIObserver observer = (MessengerUIObserver)arg;
      observer.Indicate_PhoneCallVoiceMailStatusUpdated(instType, sessionId, messageId, callId, status);
      return Unit.INSTANCE;
   }
}
