package ui.viewmodel;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider {
  // The default is DefaultValueSupplier's variant 0 (null), written in place while that merged class waits on the meeting SDK.
  public static final ProvidableCompositionLocal LocalViewModelStoreOwner =
      CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

  /**
   * When the local lookup yields null, ViewTreeViewModelStoreOwner.get is applied to the View read from LocalView.
   */
  public static ViewModelStoreOwner getViewModelStoreOwner(Composer composer) {
    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)composer.consume(LocalViewModelStoreOwner);
    // Each branch makes exactly one startReplaceGroup call with its own constant, and both paths then reach endReplaceGroup.
    if (viewModelStoreOwner == null) {
      composer.startReplaceGroup(0x4B1D16E9);
      viewModelStoreOwner = ViewTreeViewModelStoreOwner.get((View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
    } else {
      composer.startReplaceGroup(0x4B1D128D);
    }
    composer.endReplaceGroup();
    return viewModelStoreOwner;
  }
}
