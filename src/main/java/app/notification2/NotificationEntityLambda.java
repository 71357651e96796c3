package app.notification2;

import android.content.Context;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The last constructor argument is not stored, so it has no effect on what gets drawn.
 */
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
      m_2 composer = (m_2)first;
      ((Number)second).intValue();
      // The flags are always built from the constant 1, whatever changed value the constructor
      // received.
      int updatedFlags = z2_2.a(1);
      NotificationUiKt.showNotificationItem(this.context, this.notification, this.callback, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
