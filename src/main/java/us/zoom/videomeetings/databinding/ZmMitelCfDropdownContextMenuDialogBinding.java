/*
 * Binds a dropdown dialog layout with a RelativeLayout root. The layout holds two buttons, a
 * content area, a call-forward toggle row with its switch and two labels, a menu list and a title.
 * inflate builds the tree detached, optionally attaches it to parent, then calls bind. bind
 * resolves nine children by id in declaration order and uses the root itself as dialogView. The
 * first id not found ends the lookups and is reported by resource name in a NullPointerException,
 * so a returned binding never has a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmMitelCfDropdownContextMenuDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnCancel;

  public final Button btnSend;

  public final ConstraintLayout contentLayout;

  public final RelativeLayout dialogView;

  public final ConstraintLayout layoutCallForwardToggle;

  public final ZMRecyclerView menuList;

  public final ZMPrismSwitch switchCallForwardToggle;

  public final ZMPrismTextView tvCallForwardToggleLabel;

  public final ZMPrismTextView tvCallForwardToggleType;

  public final ZMPrismTextView txtTitle;

  /**
   * No parent is given, so the root is neither attached nor sized by a container's layout params.
   */
  public static ZmMitelCfDropdownContextMenuDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMitelCfDropdownContextMenuDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by inflate, keeping root as the
    // RelativeLayout that bind casts. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_mitel_cf_dropdown_context_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ZmMitelCfDropdownContextMenuDialogBinding(RelativeLayout rootView,
      Button btnCancel, Button btnSend,
      ConstraintLayout contentLayout, RelativeLayout dialogView,
      ConstraintLayout layoutCallForwardToggle, ZMRecyclerView menuList,
      ZMPrismSwitch switchCallForwardToggle,
      ZMPrismTextView tvCallForwardToggleLabel,
      ZMPrismTextView tvCallForwardToggleType, ZMPrismTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.contentLayout = contentLayout;
    this.dialogView = dialogView;
    this.layoutCallForwardToggle = layoutCallForwardToggle;
    this.menuList = menuList;
    this.switchCallForwardToggle = switchCallForwardToggle;
    this.tvCallForwardToggleLabel = tvCallForwardToggleLabel;
    this.tvCallForwardToggleType = tvCallForwardToggleType;
    this.txtTitle = txtTitle;
  }

  public static ZmMitelCfDropdownContextMenuDialogBinding bind(View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // Each step assigns id and then searches. Because btnCancel is checked first and txtTitle
    // last, a layout missing both menu_list and txtTitle reports menu_list.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // dialogView is the root, so no lookup is done and id is left unchanged. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout dialogView = (RelativeLayout) rootView;

      id = R.id.layoutCallForwardToggle;
      ConstraintLayout layoutCallForwardToggle =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCallForwardToggle == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.switchCallForwardToggle;
      // The cast requires the found view to be a ZMPrismSwitch; another widget with this id throws
      // ClassCastException.
      ZMPrismSwitch switchCallForwardToggle = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchCallForwardToggle == null) {
        break missingId;
      }

      id = R.id.tvCallForwardToggleLabel;
      ZMPrismTextView tvCallForwardToggleLabel =
          (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallForwardToggleLabel == null) {
        break missingId;
      }

      id = R.id.tvCallForwardToggleType;
      ZMPrismTextView tvCallForwardToggleType =
          (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallForwardToggleType == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMPrismTextView txtTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast again and stored as rootView, so rootView and dialogView refer to one
      // object.
      return new ZmMitelCfDropdownContextMenuDialogBinding((RelativeLayout) rootView, btnCancel,
          btnSend, contentLayout, dialogView, layoutCallForwardToggle, menuList,
          switchCallForwardToggle, tvCallForwardToggleLabel, tvCallForwardToggleType, txtTitle);
    }
    // Reached only through a break, after one of the nine lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
