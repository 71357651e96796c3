package ui.viewmodel;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.u1_2;
import androidx.lifecycle.w1_2;

import b2.m_2;
import b2.x0_2;

public final class ViewModelStoreOwnerProvider {
  public static final x0_2 LocalViewModelStoreOwner = new x0_2<>(new DefaultValueSupplier(0));

  /**
   * When the local lookup yields null, w1_2.a is applied to the View read from f_3.
   */
  public static u1_2 getViewModelStoreOwner(m_2 composer) {
    u1_2 viewModelStoreOwner = (u1_2)composer.m(LocalViewModelStoreOwner);
    // Each branch makes exactly one B call with its own constant, and both paths then reach g.
    if (viewModelStoreOwner == null) {
      composer.B(0x4B1D16E9);
      viewModelStoreOwner = w1_2.a((View)composer.m(AndroidCompositionLocals_androidKt.f_3));
    } else {
      composer.B(0x4B1D128D);
    }
    composer.g();
    return viewModelStoreOwner;
  }
}
