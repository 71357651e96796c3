/*
 * Holds one Confirm_PreviewAttachmentDownloaded event's values and, as a Kotlin Function1, replays
 * them on the MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class StringPairIntSinkCallbackAlt implements Function1 {
   public final int instType;
   public final int result;
   public final String sessionId;
   public final String messageId;

   /**
    * Argument order matches the observer's; sessionId and messageId are both Strings, so a swapped
    * call site compiles and silently sends the wrong ids.
    */
   public StringPairIntSinkCallbackAlt(int instType, String sessionId, String messageId, int result) {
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
      // The sink's Confirm_PreviewAttachmentDownloaded callback, in the entry's argument order.
      observer.Confirm_PreviewAttachmentDownloaded(instType, sessionId, messageId, result);
      return Unit.INSTANCE;
   }
}
