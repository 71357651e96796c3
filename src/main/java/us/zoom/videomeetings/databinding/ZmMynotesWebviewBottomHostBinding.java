/*
 * Binds the zm_mynotes_webview_bottom_host layout, a FrameLayout root with no separately bound
 * children. bind makes no id lookups; it only checks the root and stores it in both fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

/**
 * Binding for R.layout.zm_mynotes_webview_bottom_host
 *
 * The root layout is also the {@code zmMynotesWebviewHostContainer} view.
 */
public final class ZmMynotesWebviewBottomHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout zmMynotesWebviewHostContainer;

  private ZmMynotesWebviewBottomHostBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout zmMynotesWebviewHostContainer) {
    this.rootView = rootView;
    this.zmMynotesWebviewHostContainer = zmMynotesWebviewHostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMynotesWebviewBottomHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMynotesWebviewBottomHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mynotes_webview_bottom_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMynotesWebviewBottomHostBinding bind(@NonNull View rootView) {
    // The layout root doubles as the host container
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails this cast with ClassCastException; no child lookup
    // occurs, so no missing-view error is possible.
    return new ZmMynotesWebviewBottomHostBinding((FrameLayout) rootView, 
        (FrameLayout) rootView);
  }
}
