/*
 * Binds R.layout.zm_sip_incoming_call_send_message_action_sheet, whose ConstraintLayout root
 * contains a Button btnCancel and a ZMRecyclerView with ID menu_list. The inflate overloads
 * inflate without attaching, add the root to the given parent if asked, and then call bind. bind
 * finds the two children and throws NullPointerException naming the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmSipIncomingCallSendMessageActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionSheetContainer;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ZMRecyclerView menuList;

  private ZmSipIncomingCallSendMessageActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionSheetContainer, @NonNull Button btnCancel,
      @NonNull ZMRecyclerView menuList) {
    this.rootView = rootView;
    this.actionSheetContainer = actionSheetContainer;
    this.btnCancel = btnCancel;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSipIncomingCallSendMessageActionSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipIncomingCallSendMessageActionSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_incoming_call_send_message_action_sheet, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSipIncomingCallSendMessageActionSheetBinding bind(@NonNull View rootView) {
    // The root view doubles as the action sheet container.
    int id;
    missingId: {
      // findChildViewById never matches the root, so the container is taken from the root
      // directly. This cast runs before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any missing-view check.
      ConstraintLayout actionSheetContainer = (ConstraintLayout) rootView;

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Lookups run in the order btnCancel, then menu_list, which decides that btnCancel is the ID
      // reported when both are absent.
      id = R.id.menu_list;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      // rootView and actionSheetContainer end up as the same object, so getRoot() and
      // actionSheetContainer can be used interchangeably.
      return new ZmSipIncomingCallSendMessageActionSheetBinding((ConstraintLayout) rootView,
          actionSheetContainer, btnCancel, menuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
