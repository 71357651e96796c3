/*
 * Binds the zm_setting_list_item layout: inflate builds the tree and hands the root to bind, which
 * requires two text views, tvName and tvRingtone, under a ZMPrismLinearLayout root. A binding
 * exists only when both are found.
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

public final class ZmSettingListItemBinding implements ViewBinding {
  private final ZMPrismLinearLayout rootView;

  public final ZMPrismTextView tvName;

  public final ZMPrismTextView tvRingtone;

  private ZmSettingListItemBinding(ZMPrismLinearLayout rootView,
      ZMPrismTextView tvName, ZMPrismTextView tvRingtone) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvRingtone = tvRingtone;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  public static ZmSettingListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSettingListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching happens just below, and only
    // when asked.
    View root = inflater.inflate(R.layout.zm_setting_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSettingListItemBinding bind(View rootView) {
    // Looks up each required child in order; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.tvName;
      ZMPrismTextView tvName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRingtone;
      ZMPrismTextView tvRingtone = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      // The root is cast last; a root of another type throws ClassCastException even though both
      // children were found.
      return new ZmSettingListItemBinding((ZMPrismLinearLayout) rootView, tvName, tvRingtone);
    }
    // If tvName is absent, the message names tvName and tvRingtone is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
