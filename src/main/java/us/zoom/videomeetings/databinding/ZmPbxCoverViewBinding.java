/*
 * Binds the zm_pbx_cover_view layout, whose root is a single PhonePBXListCoverView, so getRoot and
 * the cover field return the same object. inflate passes the inflated root to bind, which checks
 * it for null and casts it.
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
import us.zoom.zphone.zpbx.ui.coverview.PhonePBXListCoverView;

public final class ZmPbxCoverViewBinding implements ViewBinding {
  @NonNull
  private final PhonePBXListCoverView rootView;

  @NonNull
  public final PhonePBXListCoverView cover;

  private ZmPbxCoverViewBinding(@NonNull PhonePBXListCoverView rootView,
      @NonNull PhonePBXListCoverView cover) {
    this.rootView = rootView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public PhonePBXListCoverView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_cover_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it, and
    // the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxCoverViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated or supplied root is of another type.
    PhonePBXListCoverView cover = (PhonePBXListCoverView) rootView;

    return new ZmPbxCoverViewBinding((PhonePBXListCoverView) rootView, cover);
  }
}
