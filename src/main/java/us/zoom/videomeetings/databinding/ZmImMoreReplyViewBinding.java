/*
 * Binds a layout whose root view is itself the zmsg MoreReplyView, so there are no children to
 * look up. The inflate overloads create the view and pass it to bind, which checks it for null and
 * casts it. The result stores that single object twice, as both the root and moreReplyView.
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
import us.zoom.zmsg.view.MoreReplyView;

public final class ZmImMoreReplyViewBinding implements ViewBinding {
  @NonNull
  private final MoreReplyView rootView;

  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final MoreReplyView moreReplyView;

  @NonNull
  public static ZmImMoreReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImMoreReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so the view returned by inflate is the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.zm_im_more_reply_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MoreReplyView getRoot() {
    return rootView;
  }

  private ZmImMoreReplyViewBinding(@NonNull MoreReplyView rootView,
      @NonNull MoreReplyView moreReplyView) {
    this.rootView = rootView;
    this.moreReplyView = moreReplyView;
  }

  @NonNull
  public static ZmImMoreReplyViewBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming the parameter,
    // even though the parameter is annotated as non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup occurs; a root of any other class fails here with ClassCastException.
    MoreReplyView moreReplyView = (MoreReplyView) rootView;

    return new ZmImMoreReplyViewBinding((MoreReplyView) rootView, moreReplyView);
  }
}
