/*
 * Plain view binding, with no data binding, for a CoordinatorLayout root that holds a ProgressBar;
 * getRoot returns the coordinator itself, which is the view to attach to the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class RootBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar bookshelfProgressBar;

  public RootBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar bookshelfProgressBar) {
    this.rootView = rootView;
    this.bookshelfProgressBar = bookshelfProgressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
