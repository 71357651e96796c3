/*
 * Holds one Indicate_PreviewDownloaded event's values and, as a Kotlin Function1, replays them on
 * the MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class StringPairIntSinkCallbackE implements Function1 {
   public final int instType;
   public final int result;
   public final String sessionId;
   public final String messageId;

   /**
    * Argument order matches the observer's; sessionId and messageId are both Strings, so passing
    * them swapped still compiles.
    */
   public StringPairIntSinkCallbackE(int instType, String sessionId, String messageId, int result) {
      this.instType = instType;
      this.sessionId = sessionId;
      this.messageId = messageId;
      this.result = result;
   }

   @Override
   public final Object invoke(Object arg) {
      int instType = this.instType;
      String sessionId = this.sessionId;
      int result = this.result;
      String messageId = this.messageId;
      MessengerUIObserver observer = (MessengerUIObserver)arg;
      observer.Indicate_PreviewDownloaded(instType, sessionId, messageId, result);
      return Unit.INSTANCE;
   }
}
