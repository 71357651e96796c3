/*
 * Wraps the send-only warning banner layout, whose root is itself a ZMAlertView and which binds no
 * child views by id. The inflate overloads load the layout and hand the root to bind, which only
 * checks it for null and casts it.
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

public final class ZmPbxSmsSendOnlyWarningBannerBinding implements ViewBinding {
  @NonNull
  private final ZMAlertView rootView;

  private ZmPbxSmsSendOnlyWarningBannerBinding(@NonNull ZMAlertView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsSendOnlyWarningBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsSendOnlyWarningBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_pbx_sms_send_only_warning_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsSendOnlyWarningBannerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root of another type fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmPbxSmsSendOnlyWarningBannerBinding((ZMAlertView) rootView);
  }
}
