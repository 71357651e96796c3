/*
 * Function0 that dispatches on the kind given to the constructor. Kind 0 treats target as an
 * Activity and starts LoginActivity with the task flags set. Kinds 1 and 2 call a static method on
 * the target's class, and any other kind calls r04.g with target as a Function0.
 */
package forgotpassword;

import android.app.Activity;
import android.content.Intent;

import com.bratemex.aol.ui.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.feature.videoeffects.ui.avatar.create.ZmCreateAvatarPage;
import us.zoom.proguard.ip4;
import us.zoom.proguard.r04;

public final class LoginLaunchCallable implements Function0 {
   public final int kind;
   public final Object target;

   /**
    * Note the argument order: target comes first and kind second.
    */
   public LoginLaunchCallable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         Activity activity = (Activity)this.target;
         Intent intent = new Intent(activity, LoginActivity.class);
         // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
         intent.setFlags(268468224);
         if(activity != null) {
            activity.startActivity(intent);
         }

         return Unit.INSTANCE;
      case 1:
         return ZmCreateAvatarPage.A((ZmCreateAvatarPage)this.target);
      case 2:
         return ip4.B((ip4)this.target);
      default:
         return r04.g((Function0)this.target);
      }
   }
}
