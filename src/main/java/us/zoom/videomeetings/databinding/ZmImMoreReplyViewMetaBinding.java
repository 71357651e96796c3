/*
 * Binds a layout whose root is the MoreReplyView from the component chat reaction package, a
 * separate class from the zmsg view that shares its simple name; the import decides which one is
 * used. The inflate overloads pass the new root to bind, which rejects null, casts the root, and
 * stores it as both root and moreReplyView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.component.features.chat.UI.message.reaction.MoreReplyView;
import us.zoom.videomeetings.R;

public final class ZmImMoreReplyViewMetaBinding implements ViewBinding {
  @NonNull
  private final MoreReplyView rootView;

  /**
   * References the same object as getRoot.
   */
  @NonNull
  public final MoreReplyView moreReplyView;

  @NonNull
  public static ZmImMoreReplyViewMetaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImMoreReplyViewMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment follows below, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.zm_im_more_reply_view_meta, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MoreReplyView getRoot() {
    return rootView;
  }

  private ZmImMoreReplyViewMetaBinding(@NonNull MoreReplyView rootView,
      @NonNull MoreReplyView moreReplyView) {
    this.rootView = rootView;
    this.moreReplyView = moreReplyView;
  }

  @NonNull
  public static ZmImMoreReplyViewMetaBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with a NullPointerException carrying the parameter name,
    // despite the non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root is involved; a root that is not this MoreReplyView class throws
    // ClassCastException.
    MoreReplyView moreReplyView = (MoreReplyView) rootView;

    return new ZmImMoreReplyViewMetaBinding((MoreReplyView) rootView, moreReplyView);
  }
}
