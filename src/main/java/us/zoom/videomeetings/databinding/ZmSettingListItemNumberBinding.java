/*
 * Binds the zm_setting_list_item_number layout, whose ZMPrismLinearLayout root must hold two text
 * views, tvName and tvNumber. inflate builds the tree and bind finds both children, or throws a
 * NullPointerException naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmSettingListItemNumberBinding implements ViewBinding {
  private final ZMPrismLinearLayout rootView;

  public final ZMPrismTextView tvName;

  public final ZMPrismTextView tvNumber;

  private ZmSettingListItemNumberBinding(ZMPrismLinearLayout rootView,
      ZMPrismTextView tvName, ZMPrismTextView tvNumber) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  public static ZmSettingListItemNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSettingListItemNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root; it is added to the parent separately below.
    View root = inflater.inflate(R.layout.zm_setting_list_item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tvName is checked before tvNumber, so when both are absent only tvName is reported.
   */
  public static ZmSettingListItemNumberBinding bind(View rootView) {
    // Looks up each required child in order; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.tvName;
      ZMPrismTextView tvName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      ZMPrismTextView tvNumber = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast happens after both children are found, so a wrong root type shows up as
      // ClassCastException, not as a missing id.
      return new ZmSettingListItemNumberBinding((ZMPrismLinearLayout) rootView, tvName, tvNumber);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
