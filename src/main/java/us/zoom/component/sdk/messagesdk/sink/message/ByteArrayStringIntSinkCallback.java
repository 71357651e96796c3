/*
 * Holds one On_FetchSentInvitationListForXMS event's values and, as a Kotlin Function1, replays
 * them on the MessengerUIObserver passed to invoke, returning Unit.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class ByteArrayStringIntSinkCallback implements Function1 {
   public final int instType;
   public final String reqId;
   public final byte[] data;
   public final int result;

   /**
    * The constructor takes (instType, result, reqId, data), but the observer gets (instType, data,
    * reqId, result), so invoke does the reordering.
    */
   public ByteArrayStringIntSinkCallback(int instType, int result, String reqId, byte[] data) {
      this.instType = instType;
      this.data = data;
      this.reqId = reqId;
      this.result = result;
   }

   @Override
   public final Object invoke(Object arg) {
      int instType = this.instType;
      int result = this.result;
      String reqId = this.reqId;
      byte[] data = this.data;
      MessengerUIObserver observer = (MessengerUIObserver)arg;
      // The sink's On_FetchSentInvitationListForXMS callback, in the entry's argument order.
      observer.On_FetchSentInvitationListForXMS(instType, data, reqId, result);
      return Unit.INSTANCE;
   }
}
