/*
 * Holds one Indicate_RevokeMessageResult event's values and, as a Kotlin Function1, replays them
 * on whatever MessengerUIObserver is passed to invoke.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class ByteArrayBooleanSinkCallbackB implements Function1 {
   public final boolean success;
   public final int instType;
   public final byte[] data;

   /**
    * The constructor takes success before data, but the observer receives data before success;
    * both are kept as given.
    */
   public ByteArrayBooleanSinkCallbackB(int instType, boolean success, byte[] data) {
      this.instType = instType;
      this.data = data;
      this.success = success;
   }

   @Override
   public final Object invoke(Object arg) {
      int instType = this.instType;
      byte[] data = this.data;
      boolean success = this.success;
      MessengerUIObserver observer = (MessengerUIObserver)arg;
      observer.Indicate_RevokeMessageResult(instType, data, success);
      return Unit.INSTANCE;
   }
}
