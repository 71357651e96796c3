/*
 * Binds the zm_setting_list_item_phone_ringtone layout: a ZMPrismLinearLayout row with an inner
 * linearContent container and three text views for name, number and ringtone. inflate builds the
 * row and passes it to bind. bind requires all four children and casts each to its field type. It
 * throws a NullPointerException naming the first missing id, so a returned binding always has all
 * references set.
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

public final class ZmSettingListItemPhoneRingtoneBinding implements ViewBinding {
  private final ZMPrismLinearLayout rootView;

  /**
   * linearContent is the inner container, separate from the root that getRoot returns; both are
   * ZMPrismLinearLayout.
   */
  public final ZMPrismLinearLayout linearContent;

  public final ZMPrismTextView tvName;

  public final ZMPrismTextView tvNumber;

  public final ZMPrismTextView tvRingtone;

  private ZmSettingListItemPhoneRingtoneBinding(ZMPrismLinearLayout rootView,
      ZMPrismLinearLayout linearContent, ZMPrismTextView tvName,
      ZMPrismTextView tvNumber, ZMPrismTextView tvRingtone) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRingtone = tvRingtone;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  public static ZmSettingListItemPhoneRingtoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSettingListItemPhoneRingtoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false returns the row root and not the parent, so bind searches within the row itself.
    View root = inflater.inflate(R.layout.zm_setting_list_item_phone_ringtone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks linearContent, tvName, tvNumber and tvRingtone in that order; a failure stops the
   * search at that id.
   */
  public static ZmSettingListItemPhoneRingtoneBinding bind(View rootView) {
    // Looks up each required child in order; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.linearContent;
      ZMPrismLinearLayout linearContent = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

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

      id = R.id.tvRingtone;
      ZMPrismTextView tvRingtone = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      // All four children were found non-null before this point; only the root cast can still fail
      // here.
      return new ZmSettingListItemPhoneRingtoneBinding((ZMPrismLinearLayout) rootView, linearContent,
          tvName, tvNumber, tvRingtone);
    }
    // For example, if tvNumber is absent, id holds that value and tvRingtone is never looked up,
    // so the message names only tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
