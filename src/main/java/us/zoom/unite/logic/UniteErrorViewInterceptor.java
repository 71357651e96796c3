/*
 * Serves two callbacks with one target. shouldIntercept asks a UniteBaseLogic2 to send its
 * setup-view event and returns whether the sink handled it. b wraps a ChildItem target with o0_2.s
 * and returns session.m for the controller, ignoring page.
 */
package us.zoom.unite.logic;

import androidx.annotation.NonNull;
import androidx.media3.session.t_2;
import androidx.media3.session.u_2;
import androidx.media3.session.z_2;

import us.zoom.unite.widget.ZmUniteWebErrorView;

import v6.ChildItem;

/**
 * Shared callback; the target's type depends on which interface method is invoked.
 */
public final class UniteErrorViewInterceptor implements ZmUniteWebErrorView.RefreshInterceptor, z_2.e_2 {
   public final Object target;

   public UniteErrorViewInterceptor(Object target) {
      this.target = target;
   }

   @Override
   public boolean shouldIntercept() {
      return ((UniteBaseLogic2) target).dispatchSetupViewEvent();
   }

   @Override
   @NonNull
   public Object b(@NonNull u_2 session, @NonNull t_2.d_2 controller, int page) {
      return session.m(controller, com.google.common.collect.o0_2.s((ChildItem)target));
   }
}
