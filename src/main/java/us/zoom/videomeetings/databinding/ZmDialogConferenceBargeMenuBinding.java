/*
 * Exposes the views of the zm_dialog_conference_barge_menu layout: a RelativeLayout root holding a
 * title, a cancel text view, a recycler menu list, two dividers and a constraint content area. The
 * inflate overloads create the tree and pass it to bind. bind resolves the six child ids in a
 * fixed order and stops at the first miss with a NullPointerException naming it. The root itself
 * is stored twice, as rootView and as dialogView, so both fields refer to one object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmDialogConferenceBargeMenuBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnCancel;

  public final ConstraintLayout contentLayout;

  public final RelativeLayout dialogView;

  public final View dividerList;

  public final View dividerTitle;

  public final ZMRecyclerView menuList;

  public final TextView tvTitle;

  public static ZmDialogConferenceBargeMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmDialogConferenceBargeMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_dialog_conference_barge_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ZmDialogConferenceBargeMenuBinding(RelativeLayout rootView,
      TextView btnCancel, ConstraintLayout contentLayout,
      RelativeLayout dialogView, View dividerList, View dividerTitle,
      ZMRecyclerView menuList, TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.contentLayout = contentLayout;
    this.dialogView = dialogView;
    this.dividerList = dividerList;
    this.dividerTitle = dividerTitle;
    this.menuList = menuList;
    this.tvTitle = tvTitle;
  }

  public static ZmDialogConferenceBargeMenuBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the exception names the first
      // one, btnCancel before content_layout and so on.
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // dialogView is the root itself, not a child lookup, so it cannot be missing and id still
      // holds R.id.content_layout here. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout dialogView = (RelativeLayout) rootView;

      id = R.id.divider_list;
      View dividerList = ViewBindings.findChildViewById(rootView, id);
      if (dividerList == null) {
        break missingId;
      }

      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.menu_list;
      ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ZmDialogConferenceBargeMenuBinding((RelativeLayout) rootView, btnCancel,
          contentLayout, dialogView, dividerList, dividerTitle, menuList, tvTitle);
    }
    // Example: with only menu_list absent, btnCancel through divider_title pass, id is
    // R.id.menu_list at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
