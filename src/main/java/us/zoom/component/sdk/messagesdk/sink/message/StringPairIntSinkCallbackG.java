package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

/**
 * Holds an upload-to-my-files result until invoke delivers it.
 */
public final class StringPairIntSinkCallbackG implements Function1 {
   public final int instType;
   public final int result;
   public final String sessionId;
   public final String messageId;

   public StringPairIntSinkCallbackG(int instType, String sessionId, String messageId, int result) {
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
      // result sits between the ids in this call, but comes after them in the constructor.
      return ZmMessengerUISink.dispatchUploadToMyFilesSent(instType, sessionId, result, messageId, observer);
   }
}
