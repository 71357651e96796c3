/*
 * Binds zm_join_room_method_sheet, a ConstraintLayout sheet with title and subtitle text views, a
 * cancel button and a ZMRecyclerView menu. bind uses the root itself as the actionSheetContainer
 * field and looks up the other four views by id. It throws NullPointerException with the resource
 * name of the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmJoinRoomMethodSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout actionSheetContainer;

  public final TextView actionSubTitle;

  public final TextView actionTitle;

  public final Button btnCancel;

  public final ZMRecyclerView menuList;

  public static ZmJoinRoomMethodSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmJoinRoomMethodSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_join_room_method_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmJoinRoomMethodSheetBinding(ConstraintLayout rootView,
      ConstraintLayout actionSheetContainer, TextView actionSubTitle,
      TextView actionTitle, Button btnCancel, ZMRecyclerView menuList) {
    this.rootView = rootView;
    this.actionSheetContainer = actionSheetContainer;
    this.actionSubTitle = actionSubTitle;
    this.actionTitle = actionTitle;
    this.btnCancel = btnCancel;
    this.menuList = menuList;
  }

  public static ZmJoinRoomMethodSheetBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root, not a child. findChildViewById only searches beneath the root,
      // so the container is taken by a cast instead. This cast runs before any lookup and throws
      // ClassCastException if the root is not a ConstraintLayout.
      final ConstraintLayout actionSheetContainer = (ConstraintLayout) rootView;

      id = R.id.action_sub_title;
      TextView actionSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.action_sub_title);
      if (actionSubTitle == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.action_title);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, R.id.menu_list);
      if (menuList == null) {
        break missingId;
      }

      // rootView and actionSheetContainer are the same object, so getRoot() and
      // actionSheetContainer refer to one view.
      return new ZmJoinRoomMethodSheetBinding((ConstraintLayout) rootView, actionSheetContainer,
          actionSubTitle, actionTitle, btnCancel, menuList);
    }
    // Because the container needs no lookup, id here is one of the four child ids. It is the first
    // absent one in the order action_sub_title, action_title, btnCancel, menu_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
