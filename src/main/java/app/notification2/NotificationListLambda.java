/*
 * Function2 that calls showNotificationList again with the captured context, notification list and
 * callback. It passes on the Composer it receives and flags derived from the changed value stored
 * at construction.
 */
package app.notification2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationListLambda implements Function2 {
   public final Context context;
   public final List notifications;
   public final Function1 callback;
   public final int changed;

   public NotificationListLambda(Context context, List notifications, Function1 callback, int changed) {
      this.context = context;
      this.notifications = notifications;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      // The low bit is always set before conversion: a stored changed of 4 goes in as 5, while 5
      // stays 5.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      NotificationUiKtKt.showNotificationList(this.context, this.notifications, this.callback, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
