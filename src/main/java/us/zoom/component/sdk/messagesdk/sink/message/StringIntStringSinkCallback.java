/*
 * Holds one OnSetContactClientCode event's values and, as a Kotlin Function1, replays them on the
 * MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class StringIntStringSinkCallback implements Function1 {
   public final int instType;
   public final String reqId;
   public final int result;
   public final String clientCode;

   /**
    * The constructor takes result before reqId, while the observer takes reqId before result;
    * reqId and clientCode are both Strings, so a swap between them would still compile.
    */
   public StringIntStringSinkCallback(int instType, int result, String reqId, String clientCode) {
      this.instType = instType;
      this.reqId = reqId;
      this.result = result;
      this.clientCode = clientCode;
   }

   @Override
   public final Object invoke(Object arg) {
      int instType = this.instType;
      String reqId = this.reqId;
      int result = this.result;
      String clientCode = this.clientCode;
      MessengerUIObserver observer = (MessengerUIObserver)arg;
      observer.OnSetContactClientCode(instType, reqId, result, clientCode);
      return Unit.INSTANCE;
   }
}
