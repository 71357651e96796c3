/*
 * Wraps the selected-filter item layout, a frame layout with one title text view, and exposes that
 * text view as a field after checking that it exists.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmMitelVoicemailSelectedFilterItemBinding implements ViewBinding {
  private final ZMPrismFrameLayout rootView;

  public final ZMPrismTextView filterTitleText;

  private ZmMitelVoicemailSelectedFilterItemBinding(ZMPrismFrameLayout rootView,
      ZMPrismTextView filterTitleText) {
    this.rootView = rootView;
    this.filterTitleText = filterTitleText;
  }

  @Override
  public ZMPrismFrameLayout getRoot() {
    return rootView;
  }

  public static ZmMitelVoicemailSelectedFilterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMitelVoicemailSelectedFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mitel_voicemail_selected_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child there is no labeled block: a null lookup throws at once, naming
   * the id through getResourceName. A root that is not a frame layout fails the cast below.
   */
  public static ZmMitelVoicemailSelectedFilterItemBinding bind(View rootView) {
    int id = R.id.filterTitleText;
    ZMPrismTextView filterTitleText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
    if (filterTitleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ZmMitelVoicemailSelectedFilterItemBinding((ZMPrismFrameLayout) rootView,
        filterTitleText);
  }
}
