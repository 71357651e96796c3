/*
 * Gives typed access to the zm_bookmark_empty_view layout: a ConstraintLayout root with an icon
 * and two ZMPrismTextView texts. Inflate creates the root unattached, adds it to the parent if
 * asked, and calls bind, which finds the three children and hands them to the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmBookmarkEmptyViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView mlTvEmptyIcon;

  public final ZMPrismTextView mlTvEmptyTips;

  public final ZMPrismTextView mlTvEmptyTipsDesc;

  public static ZmBookmarkEmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmBookmarkEmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens next, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_bookmark_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returning ConstraintLayout rather than View lets callers use the root's own type without a
   * cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmBookmarkEmptyViewBinding(ConstraintLayout rootView,
      AppCompatImageView mlTvEmptyIcon, ZMPrismTextView mlTvEmptyTips,
      ZMPrismTextView mlTvEmptyTipsDesc) {
    this.rootView = rootView;
    this.mlTvEmptyIcon = mlTvEmptyIcon;
    this.mlTvEmptyTips = mlTvEmptyTips;
    this.mlTvEmptyTipsDesc = mlTvEmptyTipsDesc;
  }

  public static ZmBookmarkEmptyViewBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ml_tv_empty_icon;
      AppCompatImageView mlTvEmptyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mlTvEmptyIcon == null) {
        break missingId;
      }

      id = R.id.ml_tv_empty_tips;
      ZMPrismTextView mlTvEmptyTips = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (mlTvEmptyTips == null) {
        break missingId;
      }

      id = R.id.ml_tv_empty_tips_desc;
      ZMPrismTextView mlTvEmptyTipsDesc = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (mlTvEmptyTipsDesc == null) {
        break missingId;
      }

      // bind requires a ConstraintLayout root; any other root type throws ClassCastException at
      // this cast, after all three children were found.
      return new ZmBookmarkEmptyViewBinding((ConstraintLayout) rootView, mlTvEmptyIcon, mlTvEmptyTips,
          mlTvEmptyTipsDesc);
    }
    // id keeps the last lookup tried; if only ml_tv_empty_tips_desc is absent, the message names
    // that id, because the two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
