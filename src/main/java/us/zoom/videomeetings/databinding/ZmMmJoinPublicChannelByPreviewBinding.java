/*
 * Wraps the join-public-channel-by-preview layout, which exposes only its RelativeLayout root and
 * no child views, so bind performs no id lookups. The inflate overloads inflate the layout and
 * pass the result to bind, as the other bindings do.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public final class ZmMmJoinPublicChannelByPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ZmMmJoinPublicChannelByPreviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmJoinPublicChannelByPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmJoinPublicChannelByPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_join_public_channel_by_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmJoinPublicChannelByPreviewBinding bind(@NonNull View rootView) {
    // Java does not enforce @NonNull, so a null root from a Java caller fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException at this cast.
    return new ZmMmJoinPublicChannelByPreviewBinding((RelativeLayout) rootView);
  }
}
