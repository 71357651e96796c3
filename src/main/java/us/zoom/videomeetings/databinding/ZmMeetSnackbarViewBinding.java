/*
 * Binds a layout whose root is a ZMMeetSnackbarView, offered both through getRoot and as
 * zmSnackbarView, which are the same object. The inflate methods inflate, optionally attach, and
 * call bind, which only null-checks and casts the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.ZMMeetSnackbarView;

public final class ZmMeetSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final ZMMeetSnackbarView rootView;

  @NonNull
  public final ZMMeetSnackbarView zmSnackbarView;

  private ZmMeetSnackbarViewBinding(@NonNull ZMMeetSnackbarView rootView,
      @NonNull ZMMeetSnackbarView zmSnackbarView) {
    this.rootView = rootView;
    this.zmSnackbarView = zmSnackbarView;
  }

  @Override
  @NonNull
  public ZMMeetSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMeetSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMeetSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    View root = inflater.inflate(R.layout.zm_meet_snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMeetSnackbarViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens; a root of another type throws ClassCastException on this cast.
    ZMMeetSnackbarView zmSnackbarView = (ZMMeetSnackbarView) rootView;

    return new ZmMeetSnackbarViewBinding((ZMMeetSnackbarView) rootView, zmSnackbarView);
  }
}
