/*
 * Binds the zm_setting_list_item_group_ringtone layout: a ZMPrismLinearLayout row with three inner
 * containers and three text views. inflate creates the row and passes it to bind, which checks six
 * ids in order and casts each view. It returns a binding only when every one is found, and
 * otherwise throws a NullPointerException naming the first absent id. The fields are final
 * references and are never reassigned.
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

public final class ZmSettingListItemGroupRingtoneBinding implements ViewBinding {
  private final ZMPrismLinearLayout rootView;

  /**
   * The containers linearCallbackRingtone, linearGroupName and linearRingtone are separate from
   * the text views tvCallbackRingtone, tvGroupInfo and tvRingtone. A container and its text view
   * are looked up independently and are not tied together in this class.
   */
  public final ZMPrismLinearLayout linearCallbackRingtone;

  public final ZMPrismLinearLayout linearGroupName;

  public final ZMPrismLinearLayout linearRingtone;

  public final ZMPrismTextView tvCallbackRingtone;

  /**
   * Unlike the manage-ringtone row, the group text here is exposed as tvGroupInfo, not
   * tvGroupName; both rows share the linearGroupName id.
   */
  public final ZMPrismTextView tvGroupInfo;

  public final ZMPrismTextView tvRingtone;

  private ZmSettingListItemGroupRingtoneBinding(ZMPrismLinearLayout rootView,
      ZMPrismLinearLayout linearCallbackRingtone,
      ZMPrismLinearLayout linearGroupName, ZMPrismLinearLayout linearRingtone,
      ZMPrismTextView tvCallbackRingtone, ZMPrismTextView tvGroupInfo,
      ZMPrismTextView tvRingtone) {
    this.rootView = rootView;
    this.linearCallbackRingtone = linearCallbackRingtone;
    this.linearGroupName = linearGroupName;
    this.linearRingtone = linearRingtone;
    this.tvCallbackRingtone = tvCallbackRingtone;
    this.tvGroupInfo = tvGroupInfo;
    this.tvRingtone = tvRingtone;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  public static ZmSettingListItemGroupRingtoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSettingListItemGroupRingtoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the row root as the returned view, so bind searches the row and not the parent.
    View root = inflater.inflate(R.layout.zm_setting_list_item_group_ringtone, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail here, so callers pair true only with a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting each result means a layout where one of these ids names a different widget type fails
   * with ClassCastException, not the missing-id exception.
   */
  public static ZmSettingListItemGroupRingtoneBinding bind(View rootView) {
    // Looks up each required child in order; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.linearCallbackRingtone;
      ZMPrismLinearLayout linearCallbackRingtone = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearCallbackRingtone == null) {
        break missingId;
      }

      id = R.id.linearGroupName;
      ZMPrismLinearLayout linearGroupName = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearGroupName == null) {
        break missingId;
      }

      id = R.id.linearRingtone;
      ZMPrismLinearLayout linearRingtone = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearRingtone == null) {
        break missingId;
      }

      id = R.id.tvCallbackRingtone;
      ZMPrismTextView tvCallbackRingtone = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallbackRingtone == null) {
        break missingId;
      }

      id = R.id.tvGroupInfo;
      ZMPrismTextView tvGroupInfo = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInfo == null) {
        break missingId;
      }

      id = R.id.tvRingtone;
      ZMPrismTextView tvRingtone = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      // Every argument has already passed its null check, so the binding's public fields are all
      // non-null.
      return new ZmSettingListItemGroupRingtoneBinding((ZMPrismLinearLayout) rootView,
          linearCallbackRingtone, linearGroupName, linearRingtone, tvCallbackRingtone, tvGroupInfo,
          tvRingtone);
    }
    // For example, if tvCallbackRingtone is absent, id still holds that lookup and the message
    // reports it, even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
