package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

/**
 * Same fields as StringPairIntSinkCallback, but invoke targets the preview-attachment confirmation
 * sink.
 */
public final class StringPairIntSinkCallbackAlt implements Function1 {
   public final int instType;
   public final int result;
   public final String sessionId;
   public final String messageId;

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
      // result moves between sessionId and messageId here. The two String ids swap without a
      // compile error.
      return ZmMessengerUISink.dispatchPreviewAttachmentDownloadedConfirm(instType, sessionId, result, messageId, observer);
   }
}
