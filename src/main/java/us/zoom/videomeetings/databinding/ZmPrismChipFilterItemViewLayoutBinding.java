/*
 * Binds the filter chip's dismiss button and label. inflate adds the layout's views straight into
 * the given parent and then binds that parent, so the parent becomes the root rather than a view
 * of the layout's own. bind finds both children under whatever view it gets and throws a
 * NullPointerException naming the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/** Binding for zm_prism_chip_filter_item_view_layout, the content of prism's filter chip view. */
public final class ZmPrismChipFilterItemViewLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view bind was handed; through inflate, that is
   * the caller's parent.
   */
  private final View rootView;

  public final ZMPrismButton btnDismiss;

  public final ZMPrismTextView tvLabel;

  private ZmPrismChipFilterItemViewLayoutBinding(View rootView, ZMPrismButton btnDismiss,
      ZMPrismTextView tvLabel) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.tvLabel = tvLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ZmPrismChipFilterItemViewLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnDismiss;
      ZMPrismButton btnDismiss = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) { break missingId; }

      id = R.id.tvLabel;
      ZMPrismTextView tvLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) { break missingId; }

      return new ZmPrismChipFilterItemViewLayoutBinding(rootView, btnDismiss, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ZmPrismChipFilterItemViewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required, because the views are attached to it and it serves as the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the views to it, which is why
    // bind then searches the parent.
    inflater.inflate(R.layout.zm_prism_chip_filter_item_view_layout, parent);
    return bind(parent);
  }
}
