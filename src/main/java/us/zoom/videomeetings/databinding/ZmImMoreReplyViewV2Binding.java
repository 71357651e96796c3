/*
 * Binds a layout whose root view is MoreReplyViewV2 and which has no child lookups. Both inflate
 * overloads create that root and call bind, which rejects null, casts the view, and stores the one
 * object as both the root and moreReplyView, so the two always refer to the same instance.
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
import us.zoom.zmsg.view.MoreReplyViewV2;

public final class ZmImMoreReplyViewV2Binding implements ViewBinding {
  @NonNull
  private final MoreReplyViewV2 rootView;

  /**
   * The same instance that getRoot returns.
   */
  @NonNull
  public final MoreReplyViewV2 moreReplyView;

  @NonNull
  public static ZmImMoreReplyViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImMoreReplyViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.zm_im_more_reply_view_v2, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MoreReplyViewV2 getRoot() {
    return rootView;
  }

  private ZmImMoreReplyViewV2Binding(@NonNull MoreReplyViewV2 rootView,
      @NonNull MoreReplyViewV2 moreReplyView) {
    this.rootView = rootView;
    this.moreReplyView = moreReplyView;
  }

  @NonNull
  public static ZmImMoreReplyViewV2Binding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException naming rootView, even though the parameter
    // carries a non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a MoreReplyViewV2.
    MoreReplyViewV2 moreReplyView = (MoreReplyViewV2) rootView;

    return new ZmImMoreReplyViewV2Binding((MoreReplyViewV2) rootView, moreReplyView);
  }
}
