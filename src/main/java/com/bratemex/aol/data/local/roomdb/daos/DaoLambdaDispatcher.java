/*
 * Routes one Function1 call to one of two static targets chosen by method. A value of 0 passes the
 * stored NotificationDao_Impl, the stored NotificationEntity and the SqlDatabase argument to
 * NotificationDao_Impl.runWithEntity. Every other value passes context, argument and p0 to
 * ZmMeetingUISink.W1.
 */
package com.bratemex.aol.data.local.roomdb.daos;

import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity;
import com.belrozo.videobox.confapp.ConfAppProtos;

import kotlin.jvm.functions.Function1;

import sqlite.SqlDatabase;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vo2;

// One Function1 shared by several lambdas; method selects the body that runs.
public final class DaoLambdaDispatcher implements Function1 {
   public final int method;
   public final Object context;
   public final Object argument;

   public DaoLambdaDispatcher(int method, Object context, Object notificationId) {
      this.method = method;
      this.context = context;
      this.argument = notificationId;
   }

   @Override
   public final Object invoke(Object p0) {
      Object result;
      switch (this.method) {
         case 0:
            // Each cast throws ClassCastException when the stored objects or p0 do not match the
            // case chosen.
            result = NotificationDao_Impl.runWithEntity((NotificationDao_Impl)this.context, (NotificationEntity)this.argument, (SqlDatabase)p0);
            break;
         default:
            result = ZmMeetingUISink.W1(
               (ui2)this.context, (ConfAppProtos.DisclaimerPrivacy)this.argument, (vo2)p0
            );
      }

      return result;
   }
}
