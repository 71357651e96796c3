/*
 * Binds the list filter bar layout, a LinearLayout root with a deselect button, a filter button, a
 * ZMPrismLinearLayout named selectedOpt and a text view named tvSelectedOpt. bind resolves these
 * four children by id in field order and builds the binding only if each one is found. On the
 * first miss it throws NullPointerException with that id's resource name. Both inflate overloads
 * inflate without attaching and finish in bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class LayoutZmListFilterBarBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ZMPrismButton btnDeselect;

  public final ZMPrismButton btnFilter;

  public final ZMPrismLinearLayout selectedOpt;

  public final ZMPrismTextView tvSelectedOpt;

  public static LayoutZmListFilterBarBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static LayoutZmListFilterBarBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    int layoutId = R.layout.layout_zm_list_filter_bar;
    // false keeps the returned view as the new root for bind. If attachToParent is true, viewGroup
    // must be non-null for the addView below.
    View view = layoutInflater.inflate(layoutId, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutZmListFilterBarBinding(LinearLayout rootView,
      ZMPrismButton btnDeselect, ZMPrismButton btnFilter,
      ZMPrismLinearLayout selectedOpt, ZMPrismTextView tvSelectedOpt) {
    this.rootView = rootView;
    this.btnDeselect = btnDeselect;
    this.btnFilter = btnFilter;
    this.selectedOpt = selectedOpt;
    this.tvSelectedOpt = tvSelectedOpt;
  }

  public static LayoutZmListFilterBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnDeselect;
      ZMPrismButton btnDeselect = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeselect == null) { break missingId; }

      id = R.id.btnFilter;
      ZMPrismButton btnFilter = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) { break missingId; }

      // selectedOpt is a container, yet it is resolved and checked like the buttons. A layout that
      // drops it fails here even when tvSelectedOpt exists.
      id = R.id.selectedOpt;
      ZMPrismLinearLayout selectedOpt = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedOpt == null) { break missingId; }

      id = R.id.tvSelectedOpt;
      ZMPrismTextView tvSelectedOpt = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOpt == null) { break missingId; }

      return new LayoutZmListFilterBarBinding((LinearLayout) rootView, btnDeselect, btnFilter,
          selectedOpt, tvSelectedOpt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
