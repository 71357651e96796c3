/*
 * One class serves two unrelated callbacks, chosen by kind in the constructor. The (int, List)
 * constructor sets kind 0, and invoke then sends Notify_ChatSessionUnreadCountReady to a
 * MessengerUIObserver; the (ConfInstInfo2, int) constructor sets kind 1 and sends
 * OnPrepareFeatureMaterial to a FeatureUiCallback. The argument to invoke must match the kind.
 */
package us.zoom.component.sdk.messagesdk.sink.message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.FeatureUiCallback;
import us.zoom.proguard.MessengerUIObserver;

public final class ListOrUiContextSinkCallback implements Function1 {
   public final int type;
   // 0: messenger unread count callback, 1: feature UI callback
   public final int kind;
   /**
    * Holds a List when kind is 0 and a ConfInstInfo2 when kind is 1; invoke casts it by kind.
    */
   public final Object target;

   public ListOrUiContextSinkCallback(int type, List list) {
      this.kind = 0;
      this.type = type;
      this.target = list;
   }

   public ListOrUiContextSinkCallback(ConfInstInfo2 info, int type) {
      this.kind = 1;
      this.target = info;
      this.type = type;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0:
         int instType = this.type;
         List list = (List)this.target;
         MessengerUIObserver observer = (MessengerUIObserver)arg;
         observer.Notify_ChatSessionUnreadCountReady(instType, list);
         return Unit.INSTANCE;
      // Any kind other than 0 lands here, and since the constructors set only 0 or 1, this is kind
      // 1.
      default:
         ConfInstInfo2 info = (ConfInstInfo2)this.target;
         int type = this.type;
         FeatureUiCallback callback = (FeatureUiCallback)arg;
         callback.OnPrepareFeatureMaterial(info, type);
         return Unit.INSTANCE;
      }
   }
}
