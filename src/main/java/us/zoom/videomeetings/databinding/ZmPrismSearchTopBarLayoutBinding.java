/*
 * Binds zm_prism_search_top_bar_layout into a caller-supplied parent, which then acts as the root.
 * bind looks up two ZMPrismButton children, the ZMPrismEditText and an android.widget.Space,
 * stopping at the first one not found and throwing with its resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.videomeetings.R;

public final class ZmPrismSearchTopBarLayoutBinding implements ViewBinding {
  private final View rootView;

  public final ZMPrismButton prismBtnBack;

  public final ZMPrismButton prismBtnClear;

  public final ZMPrismEditText prismEditText;

  public final Space space;

  private ZmPrismSearchTopBarLayoutBinding(View rootView,
      ZMPrismButton prismBtnBack, ZMPrismButton prismBtnClear,
      ZMPrismEditText prismEditText, Space space) {
    this.rootView = rootView;
    this.prismBtnBack = prismBtnBack;
    this.prismBtnClear = prismBtnClear;
    this.prismEditText = prismEditText;
    this.space = space;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ZmPrismSearchTopBarLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.prismBtnBack;
      ZMPrismButton prismBtnBack = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (prismBtnBack == null) {
        break missingId;
      }

      id = R.id.prismBtnClear;
      ZMPrismButton prismBtnClear = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (prismBtnClear == null) {
        break missingId;
      }

      id = R.id.prismEditText;
      ZMPrismEditText prismEditText = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
      if (prismEditText == null) {
        break missingId;
      }

      id = R.id.space;
      // Even the Space must be present; if only it is missing, all three earlier lookups succeed
      // and the error names space.
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ZmPrismSearchTopBarLayoutBinding(rootView, prismBtnBack, prismBtnClear,
          prismEditText, space);
    }
    // id holds the last value assigned before break, so the message names exactly the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ZmPrismSearchTopBarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent check comes first because the layout is always inflated into parent and bind is
    // then run on parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored: with a non-null parent and attachToRoot defaulting to true,
    // inflate returns parent itself.
    inflater.inflate(R.layout.zm_prism_search_top_bar_layout, parent);
    return bind(parent);
  }
}
