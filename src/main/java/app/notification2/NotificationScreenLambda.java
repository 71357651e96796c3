/*
 * Function2 that calls showNotificationScreen again with the captured context, view model,
 * fragment and callback. It forwards the Composer it is given, along with flags built from the
 * stored changed value, and each call returns Unit.
 */
package app.notification2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.notification.NotificationFragment;
import com.bratemex.aol.ui.dashboard.profile.notification.model.NotificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationScreenLambda implements Function2 {
   public final Context context;
   public final NotificationViewModel viewModel;
   public final NotificationFragment fragment;
   public final Function1 callback;
   /**
    * Flag bits captured at construction; every invoke reads them, not only the first.
    */
   public final int changed;

   public NotificationScreenLambda(Context context, NotificationViewModel viewModel, NotificationFragment fragment, Function1 callback, int changed) {
      this.context = context;
      this.viewModel = viewModel;
      this.fragment = fragment;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument must be an Composer and the second a Number, or the casts throw
      // ClassCastException. The second value is read and then discarded.
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      // ORing with 1 sets the low bit before updateChangedFlags sees it, so a stored 0 goes in as
      // 1 and a stored 3 stays 3.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      NotificationUiKtKt.showNotificationScreen(this.context, this.viewModel, this.fragment, this.callback, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
