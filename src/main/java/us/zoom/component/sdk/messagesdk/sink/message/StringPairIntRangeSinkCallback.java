/*
 * Holds one E2E_SessionStateUpdate event's values and, as a Kotlin Function1, replays them on the
 * MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class StringPairIntRangeSinkCallback implements Function1 {
   public final int reason;
   public final int instType;
   public final int state;
   public final String sessionId;
   public final String messageId;

   /**
    * The constructor takes (state, reason, sessionId, messageId) after instType, but the observer
    * takes sessionId, messageId, state, reason. State and reason are both ints, so swapping them
    * would compile without warning.
    */
   public StringPairIntRangeSinkCallback(int instType, int state, int reason, String sessionId, String messageId) {
      this.instType = instType;
      this.sessionId = sessionId;
      this.messageId = messageId;
      this.state = state;
      this.reason = reason;
   }

   @Override
   public final Object invoke(Object arg) {
      int instType = this.instType;
      int state = this.state;
      String sessionId = this.sessionId;
      String messageId = this.messageId;
      int reason = this.reason;
      MessengerUIObserver observer = (MessengerUIObserver)arg;
      observer.E2E_SessionStateUpdate(instType, sessionId, messageId, state, reason);
      return Unit.INSTANCE;
   }
}
