/*
 * Holds one Notify_CloseReminder event's values and, as a Kotlin Function1, replays them on
 * whatever MessengerUIObserver is passed to invoke.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;

public final class ByteArrayBooleanSinkCallbackAlt implements Function1 {
   public final boolean success;
   public final int instType;
   public final byte[] data;

   public ByteArrayBooleanSinkCallbackAlt(int instType, boolean success, byte[] data) {
      this.instType = instType;
      this.data = data;
      this.success = success;
   }

   @Override
   public final Object invoke(Object arg) {
      int instType = this.instType;
      byte[] data = this.data;
      boolean success = this.success;
      // The cast throws ClassCastException if the argument is not a MessengerUIObserver, and Unit
      // is returned because the function has no result.
      MessengerUIObserver observer = (MessengerUIObserver)arg;
      observer.Notify_CloseReminder(instType, data, success);
      return Unit.INSTANCE;
   }
}
