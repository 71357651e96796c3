/*
 * Function2 that, when called with a Composer, calls showNotificationItem again with the context,
 * notification and callback captured at construction, then returns Unit.
 */
package app.notification2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationEntityLambda implements Function2 {
   public final Context context;
   public final NotificationEntity notification;
   public final Function1 callback;

   public NotificationEntityLambda(Context context, NotificationEntity notification, Function1 callback, int changed) {
      this.context = context;
      this.notification = notification;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Both casts run before anything is drawn, so a first argument that is not a Composer, or a
      // second that is not a Number, fails here with ClassCastException.
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      // The flags come from the constant 1 alone, not from any stored value.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      NotificationUiKtKt.showNotificationItem(this.context, this.notification, this.callback, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
