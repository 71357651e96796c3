/*
 * Wraps a banner whose root is a ZMAlertView and exposes only that root, with no child views. Both
 * inflate overloads build the view from zm_pbx_sms_warning_banner and hand it to bind, which
 * checks and casts it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;

public final class ZmPbxSmsWarningBannerBinding implements ViewBinding {
  @NonNull
  private final ZMAlertView rootView;

  @NonNull
  public static ZmPbxSmsWarningBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so its layout params apply, and the view is attached
   * by hand. If attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static ZmPbxSmsWarningBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_sms_warning_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsWarningBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ZmPbxSmsWarningBannerBinding((ZMAlertView) rootView);
  }

  private ZmPbxSmsWarningBannerBinding(@NonNull ZMAlertView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMAlertView getRoot() {
    return rootView;
  }
}
