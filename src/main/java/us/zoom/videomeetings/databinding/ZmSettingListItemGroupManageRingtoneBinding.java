/*
 * Binds the zm_setting_list_item_group_manage_ringtone layout, a row holding a group name block, a
 * manage block, and four text views. inflate creates the tree from that resource and passes it to
 * bind. bind checks six ids in a fixed order and builds the binding only once all are present. The
 * first absent id becomes the message of a NullPointerException.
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

public final class ZmSettingListItemGroupManageRingtoneBinding implements ViewBinding {
  private final ZMPrismLinearLayout rootView;

  /**
   * The two ZMPrismLinearLayout containers are exposed alongside their text views, so callers can
   * change a whole block, such as hiding it or handling clicks, without walking the tree.
   */
  public final ZMPrismLinearLayout linearGroupName;

  public final ZMPrismLinearLayout linearManage;

  public final ZMPrismTextView tvGroupName;

  public final ZMPrismTextView tvNameManage;

  public final ZMPrismTextView tvRingtone;

  public final ZMPrismTextView tvTips;

  private ZmSettingListItemGroupManageRingtoneBinding(ZMPrismLinearLayout rootView,
      ZMPrismLinearLayout linearGroupName, ZMPrismLinearLayout linearManage,
      ZMPrismTextView tvGroupName, ZMPrismTextView tvNameManage,
      ZMPrismTextView tvRingtone, ZMPrismTextView tvTips) {
    this.rootView = rootView;
    this.linearGroupName = linearGroupName;
    this.linearManage = linearManage;
    this.tvGroupName = tvGroupName;
    this.tvNameManage = tvNameManage;
    this.tvRingtone = tvRingtone;
    this.tvTips = tvTips;
  }

  @Override
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  public static ZmSettingListItemGroupManageRingtoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSettingListItemGroupManageRingtoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new row root rather than the parent; with a parent
    // given, the row still receives layout params suited to that container.
    View root = inflater.inflate(R.layout.zm_setting_list_item_group_manage_ringtone, parent, false);
    if (attachToParent) {
      // Only the three-argument overload can reach here, and it needs a non-null parent when the
      // flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind an existing row view, for example one being reused, as long as all six ids are
   * still present under it.
   */
  public static ZmSettingListItemGroupManageRingtoneBinding bind(View rootView) {
    // Looks up each required child in order; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.linearGroupName;
      ZMPrismLinearLayout linearGroupName = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearGroupName == null) {
        break missingId;
      }

      id = R.id.linearManage;
      ZMPrismLinearLayout linearManage = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearManage == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      ZMPrismTextView tvGroupName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvNameManage;
      ZMPrismTextView tvNameManage = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameManage == null) {
        break missingId;
      }

      id = R.id.tvRingtone;
      ZMPrismTextView tvRingtone = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      // tvTips is the last lookup, so it is reported only when the five earlier ids all exist.
      id = R.id.tvTips;
      ZMPrismTextView tvTips = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The constructor receives every view in field order; swapping two arguments of the same
      // type would compile yet mix up the references.
      return new ZmSettingListItemGroupManageRingtoneBinding((ZMPrismLinearLayout) rootView,
          linearGroupName, linearManage, tvGroupName, tvNameManage, tvRingtone, tvTips);
    }
    // For example, when linearManage is missing, the message names linearManage, and tvGroupName
    // and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
