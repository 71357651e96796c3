/*
 * Holds one FT_OnAsyncRestrictionCheckResult event's values and, as a Kotlin Function1, replays
 * them on the MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class StringPairLongIntSinkCallback implements Function1 {
   public final int result;
   public final int instType;
   public final long fileIndex;
   public final String sessionId;
   public final String messageId;

   /**
    * The constructor takes (result, fileIndex, sessionId, messageId) after instType, while the
    * observer takes sessionId, messageId, fileIndex, result; invoke does the reordering, and
    * fileIndex stays a long throughout.
    */
   public StringPairLongIntSinkCallback(int instType, int result, long fileIndex, String sessionId, String messageId) {
      this.instType = instType;
      this.sessionId = sessionId;
      this.messageId = messageId;
      this.fileIndex = fileIndex;
      this.result = result;
   }

   @Override
   public final Object invoke(Object arg) {
      int instType = this.instType;
      long fileIndex = this.fileIndex;
      String sessionId = this.sessionId;
      String messageId = this.messageId;
      int result = this.result;
      MessengerUIObserver observer = (MessengerUIObserver)arg;
      observer.FT_OnAsyncRestrictionCheckResult(instType, sessionId, messageId, fileIndex, result);
      return Unit.INSTANCE;
   }
}
