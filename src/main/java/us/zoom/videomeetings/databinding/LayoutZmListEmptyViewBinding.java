/*
 * Binds the empty-list placeholder layout: a ConstraintLayout root with an icon, a FrameLayout
 * named layoutSubTips and three text views. The root is exposed both by getRoot and by the
 * emptyLayout field. bind takes the root first, then resolves the five children by id in field
 * order, throwing NullPointerException that names the first missing id. inflate inflates the
 * layout without attaching, optionally adds it to the parent, and calls bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class LayoutZmListEmptyViewBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from an id lookup.
   */
  public final ConstraintLayout emptyLayout;

  public final ZMPrismImageView ivIcon;

  public final FrameLayout layoutSubTips;

  public final ZMPrismTextView tvReact;

  public final ZMPrismTextView tvSubTips;

  public final ZMPrismTextView tvTips;

  public static LayoutZmListEmptyViewBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static LayoutZmListEmptyViewBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    int layoutId = R.layout.layout_zm_list_empty_view;
    // inflate is told not to attach so that it returns the new root, which bind needs. Adding to
    // viewGroup happens separately and requires viewGroup to be non-null when attachToParent is
    // true.
    View view = layoutInflater.inflate(layoutId, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutZmListEmptyViewBinding(ConstraintLayout rootView,
      ConstraintLayout emptyLayout, ZMPrismImageView ivIcon,
      FrameLayout layoutSubTips, ZMPrismTextView tvReact,
      ZMPrismTextView tvSubTips, ZMPrismTextView tvTips) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivIcon = ivIcon;
    this.layoutSubTips = layoutSubTips;
    this.tvReact = tvReact;
    this.tvSubTips = tvSubTips;
    this.tvTips = tvTips;
  }

  public static LayoutZmListEmptyViewBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken first and with no id check, since it is the root itself. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException before any child lookup runs.
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ZMPrismImageView ivIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) { break missingId; }

      id = R.id.layoutSubTips;
      FrameLayout layoutSubTips = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSubTips == null) { break missingId; }

      id = R.id.tvReact;
      ZMPrismTextView tvReact = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReact == null) { break missingId; }

      id = R.id.tvSubTips;
      ZMPrismTextView tvSubTips = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTips == null) { break missingId; }

      id = R.id.tvTips;
      ZMPrismTextView tvTips = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) { break missingId; }

      // rootView is cast again for the constructor, so rootView and emptyLayout end up holding the
      // same object.
      return new LayoutZmListEmptyViewBinding((ConstraintLayout) rootView, emptyLayout, ivIcon,
          layoutSubTips, tvReact, tvSubTips, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
