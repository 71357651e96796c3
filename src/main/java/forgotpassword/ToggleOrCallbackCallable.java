/*
 * Function0 that dispatches on kind. Kind 0 flips a Boolean held in an x1_2 through getValue and
 * setValue. Kinds 1 and 2 call static methods on the target's class, and any other kind calls
 * CSLChatListCallReceiver.p0.
 */
package forgotpassword;

import b2.x1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.feature.videoeffects.ui.avatar.create.ZmCreateAvatarPage;
import us.zoom.proguard.ap8;
import us.zoom.zimmsg.teamchat.chatlist.comm.receivers.CSLChatListCallReceiver;

public final class ToggleOrCallbackCallable implements Function0 {
   public final int kind;
   public final Object target;

   public ToggleOrCallbackCallable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         x1_2 state = (x1_2)this.target;
         // XOR with true negates the value, so true becomes false; a null stored value throws
         // NullPointerException on unboxing.
         state.setValue(Boolean.valueOf(((Boolean)state.getValue()).booleanValue() ^ true));
         return Unit.INSTANCE;
      case 1:
         return ZmCreateAvatarPage.Y((ZmCreateAvatarPage)this.target);
      case 2:
         return ap8.z((ap8)this.target);
      default:
         return CSLChatListCallReceiver.p0((CSLChatListCallReceiver)this.target);
      }
   }
}
