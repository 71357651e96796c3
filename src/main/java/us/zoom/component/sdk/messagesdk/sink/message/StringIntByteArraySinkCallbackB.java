/*
 * Holds one Notify_StarMessagesData event's values and, as a Kotlin Function1, replays them on the
 * MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class StringIntByteArraySinkCallbackB implements Function1 {
   public final byte[] data;
   public final int instType;
   public final String sessionId;
   public final int result;

   /**
    * The constructor takes result before sessionId, while the observer takes sessionId before
    * result; invoke swaps them back.
    */
   public StringIntByteArraySinkCallbackB(int instType, int result, String sessionId, byte[] data) {
      this.instType = instType;
      this.sessionId = sessionId;
      this.result = result;
      this.data = data;
   }

   @Override
   public final Object invoke(Object arg) {
      int instType = this.instType;
      String sessionId = this.sessionId;
      int result = this.result;
      byte[] data = this.data;
      MessengerUIObserver observer = (MessengerUIObserver)arg;
      observer.Notify_StarMessagesData(instType, sessionId, result, data);
      return Unit.INSTANCE;
   }
}
