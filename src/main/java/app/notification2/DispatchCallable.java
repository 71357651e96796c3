/*
 * Function0 whose invoke picks one of three calls by the kind fixed at construction. It casts
 * receiver and argument to the types that branch needs, so a mismatched pairing fails with
 * ClassCastException.
 */
package app.notification2;

import android.content.Context;

import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity;

import f10.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.an8;
import us.zoom.proguard.dn8;
import us.zoom.proguard.yg7;

public final class DispatchCallable implements Function0 {
   public final int kind;
   public final Object receiver;
   public final Object argument;

   public DispatchCallable(int kind, Object receiver, Object argument) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ((Function1)this.receiver).invoke((NotificationEntity)this.argument);
         return Unit.INSTANCE;
      case 1:
         return an8.i((dn8)this.receiver, (an8)this.argument);
      // Any kind other than 0 or 1, negative values included, lands here.
      default:
         return yg7.R((Context)this.receiver, (o0_2)this.argument);
      }
   }
}
