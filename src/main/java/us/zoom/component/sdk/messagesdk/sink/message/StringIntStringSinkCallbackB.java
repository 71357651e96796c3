/*
 * Holds one On_AddLocalPendingBuddy event's values and, as a Kotlin Function1, replays them on the
 * MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class StringIntStringSinkCallbackB implements Function1 {
   public final int instType;
   public final String reqId;
   public final int result;
   public final String jid;

   /**
    * The constructor takes result before reqId, while the observer takes reqId before result;
    * reqId and jid are both Strings, so mixing them up still compiles.
    */
   public StringIntStringSinkCallbackB(int instType, int result, String reqId, String jid) {
      this.instType = instType;
      this.reqId = reqId;
      this.result = result;
      this.jid = jid;
   }

   @Override
   public final Object invoke(Object arg) {
      int instType = this.instType;
      String reqId = this.reqId;
      int result = this.result;
      String jid = this.jid;
      MessengerUIObserver observer = (MessengerUIObserver)arg;
      observer.On_AddLocalPendingBuddy(instType, reqId, result, jid);
      return Unit.INSTANCE;
   }
}
