/*
 * Wraps the spam warning banner layout, whose root is a ZMAlertView with no children bound by id.
 * Both inflate overloads end in bind, which checks the root for null and casts it.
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

public final class ZmPbxSmsSpamWarningBannerBinding implements ViewBinding {
  @NonNull
  private final ZMAlertView rootView;

  private ZmPbxSmsSpamWarningBannerBinding(@NonNull ZMAlertView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsSpamWarningBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsSpamWarningBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only lends layout params and bind receives
    // the layout's own root. addView then attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_sms_spam_warning_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsSpamWarningBannerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root that is not a ZMAlertView fails
    // with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmPbxSmsSpamWarningBannerBinding((ZMAlertView) rootView);
  }
}
