/*
 * Captures a long id at construction; invoke casts its argument to SQLiteConnection, passes both
 * to NotificationDao_Impl.callDeleteOldNotifications and returns that call's result.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class NotificationIdFunction implements Function1 {
   public final long notificationId;

   public NotificationIdFunction(long notificationId) {
      this.notificationId = notificationId;
   }

   @Override
   public final Object invoke(Object connection) {
      return NotificationDao_Impl.callDeleteOldNotifications(this.notificationId, (SQLiteConnection)connection);
   }
}
