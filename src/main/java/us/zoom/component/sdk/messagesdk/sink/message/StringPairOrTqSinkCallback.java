/*
 * One class serves two callbacks, chosen by kind in the constructor. With kind 0, invoke passes
 * type, email and reqId with a MessengerUIObserver to
 * ZmMessengerUISink.onAddLocalPendingEmailBuddy. With kind 1, it calls ObserverRelay.relay with
 * the relay, type, the r0_2 object and the raw argument. Unlike the other sink callbacks, invoke
 * returns the helper's result rather than Unit.INSTANCE.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import androidx.lifecycle.r0_2;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessengerUIObserver;
import us.zoom.proguard.ObserverRelay;

public final class StringPairOrTqSinkCallback implements Function1 {
   /**
    * Holds the reqId String when kind is 0 and the r0_2 object when kind is 1.
    */
   public final Object extra;
   public final int type;
   // 0: messenger email buddy callback, 1: observer relay
   public final int kind;
   /**
    * Holds the email String when kind is 0 and the ObserverRelay when kind is 1.
    */
   public final Object target;

   public StringPairOrTqSinkCallback(int type, String email, String reqId) {
      this.kind = 0;
      this.type = type;
      this.target = email;
      this.extra = reqId;
   }

   public StringPairOrTqSinkCallback(ObserverRelay relay, int type, r0_2 lifecycleObject) {
      this.kind = 1;
      this.target = relay;
      this.type = type;
      this.extra = lifecycleObject;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0:
         int instType = this.type;
         String email = (String)this.target;
         String reqId = (String)this.extra;
         MessengerUIObserver observer = (MessengerUIObserver)arg;
         return ZmMessengerUISink.onAddLocalPendingEmailBuddy(instType, email, reqId, observer);
      // Any kind other than 0 lands here, and since the constructors set only 0 or 1, this is kind
      // 1; arg is forwarded uncast.
      default:
         ObserverRelay relay = (ObserverRelay)this.target;
         int type = this.type;
         r0_2 lifecycleObject = (r0_2)this.extra;
         return ObserverRelay.relay(relay, type, lifecycleObject, arg);
      }
   }
}
