/*
 * Binds zm_join_webinar_bo_panelist, a LinearLayout row with a selection image, a panelist panel,
 * name and user-count text views and a room container. The inflate overloads create the view and
 * pass it to bind. bind requires all five children, found by id beneath the root, before it builds
 * a binding. The first one missing ends in a NullPointerException that names it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmJoinWebinarBoPanelistBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView imUserSelect;

  public final LinearLayout panelistPanel;

  public final ZMCommonTextView txBoName;

  public final ZMCommonTextView txUserNum;

  public final LinearLayout zmBoRoomView;

  public static ZmJoinWebinarBoPanelistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmJoinWebinarBoPanelistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView rather than by the inflater, so the returned root is
    // the inflated row, not the parent.
    View root = inflater.inflate(R.layout.zm_join_webinar_bo_panelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmJoinWebinarBoPanelistBinding(LinearLayout rootView,
      AppCompatImageView imUserSelect, LinearLayout panelistPanel,
      ZMCommonTextView txBoName, ZMCommonTextView txUserNum,
      LinearLayout zmBoRoomView) {
    this.rootView = rootView;
    this.imUserSelect = imUserSelect;
    this.panelistPanel = panelistPanel;
    this.txBoName = txBoName;
    this.txUserNum = txUserNum;
    this.zmBoRoomView = zmBoRoomView;
  }

  public static ZmJoinWebinarBoPanelistBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imUserSelect;
      AppCompatImageView imUserSelect = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imUserSelect);
      if (imUserSelect == null) {
        break missingId;
      }

      id = R.id.panelistPanel;
      LinearLayout panelistPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panelistPanel);
      if (panelistPanel == null) {
        break missingId;
      }

      id = R.id.txBoName;
      ZMCommonTextView txBoName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.txBoName);
      if (txBoName == null) {
        break missingId;
      }

      id = R.id.txUserNum;
      ZMCommonTextView txUserNum = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.txUserNum);
      if (txUserNum == null) {
        break missingId;
      }

      id = R.id.zmBoRoomView;
      // zmBoRoomView is looked up as a child, so it must be a descendant distinct from the root.
      // If this id sits on the root itself, the lookup returns null and bind throws.
      LinearLayout zmBoRoomView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.zmBoRoomView);
      if (zmBoRoomView == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all five children are found.
      return new ZmJoinWebinarBoPanelistBinding((LinearLayout) rootView, imUserSelect,
          panelistPanel, txBoName, txUserNum, zmBoRoomView);
    }
    // Example: if txBoName is absent, id is R.id.txBoName when the break fires, and txUserNum and
    // zmBoRoomView are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
