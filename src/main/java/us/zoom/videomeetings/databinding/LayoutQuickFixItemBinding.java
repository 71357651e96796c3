/*
 * Holds typed references to the quick-fix item layout, whose ConstraintLayout root has two
 * ZMPrismTextView children, tvNumber and tvQuickFixText. Both inflate overloads end in bind. bind
 * looks up each child by id under the root and builds the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the missing id. The one-argument inflate
 * passes a null parent, so the view is inflated without parent layout params and is never
 * attached.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class LayoutQuickFixItemBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ZMPrismTextView tvNumber;

  public final ZMPrismTextView tvQuickFixText;

  public static LayoutQuickFixItemBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static LayoutQuickFixItemBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    int layoutId = R.layout.layout_quick_fix_item;
    // The parent only supplies layout params here. Passing false makes inflate return the new root
    // rather than the parent, which bind needs. Adding the view happens separately, so viewGroup
    // must be non-null when attachToParent is true.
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

  private LayoutQuickFixItemBinding(ConstraintLayout rootView,
      ZMPrismTextView tvNumber, ZMPrismTextView tvQuickFixText) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvQuickFixText = tvQuickFixText;
  }

  public static LayoutQuickFixItemBinding bind(View rootView) {
    int id;
    // id always holds the id last checked, so the exception names the first view for which findChildViewById
    // returned null.
    missingId: {
      id = R.id.tvNumber;
      ZMPrismTextView tvNumber = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) { break missingId; }

      id = R.id.tvQuickFixText;
      ZMPrismTextView tvQuickFixText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuickFixText == null) { break missingId; }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new LayoutQuickFixItemBinding((ConstraintLayout) rootView,
          tvNumber, tvQuickFixText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
