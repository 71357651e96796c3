/*
 * Holds one Indicate_VideoFilePreviewConvertInfoUpdate event's values and, as a Kotlin Function1,
 * replays them on the MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class TwoStringIntPairSinkCallback implements Function1 {
   public final String messageId;
   public final int instType;
   public final int status;
   public final String sessionId;
   public final int progress;

   /**
    * The constructor takes (status, progress, sessionId, messageId) after instType, while the
    * observer takes sessionId, messageId, status, progress. Status and progress are both ints, so
    * swapping them compiles silently.
    */
   public TwoStringIntPairSinkCallback(int instType, int status, int progress, String sessionId, String messageId) {
      this.instType = instType;
      this.sessionId = sessionId;
      this.messageId = messageId;
      this.status = status;
      this.progress = progress;
   }

   @Override
   public final Object invoke(Object arg) {
      int instType = this.instType;
      int progress = this.progress;
      String sessionId = this.sessionId;
      String messageId = this.messageId;
      int status = this.status;
      MessengerUIObserver observer = (MessengerUIObserver)arg;
      observer.Indicate_VideoFilePreviewConvertInfoUpdate(instType, sessionId, messageId, status, progress);
      return Unit.INSTANCE;
   }
}
