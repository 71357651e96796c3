/*
 * Binds zm_prism_search_bar_layout, whose views are inflated directly into a given parent so that
 * the parent is the root. bind then requires btnBack, btnTrailing and editText beneath that root,
 * checking them in that order and constructing the binding only when all three exist.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.videomeetings.R;

public final class ZmPrismSearchBarLayoutBinding implements ViewBinding {
  private final View rootView;

  public final ZMPrismButton btnBack;

  public final ZMPrismButton btnTrailing;

  public final ZMPrismEditText editText;

  private ZmPrismSearchBarLayoutBinding(View rootView, ZMPrismButton btnBack,
      ZMPrismButton btnTrailing, ZMPrismEditText editText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTrailing = btnTrailing;
    this.editText = editText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ZmPrismSearchBarLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ZMPrismButton btnBack = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnTrailing;
      ZMPrismButton btnTrailing = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTrailing == null) {
        break missingId;
      }

      id = R.id.editText;
      ZMPrismEditText editText = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // rootView stays typed as View and is passed through uncast, so bind accepts any root
      // containing the three children.
      return new ZmPrismSearchBarLayoutBinding(rootView, btnBack, btnTrailing, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ZmPrismSearchBarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected before inflating, since the layout is only ever attached into an
    // existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.zm_prism_search_bar_layout, parent);
    // inflate with a non-null parent attaches by default and returns parent, so binding parent
    // covers the freshly added children along with any it already held.
    return bind(parent);
  }
}
