/*
 * Wraps the zm_mm_thread_titlebar_meeting layout, whose root is a ZMIOSStyleTitlebarLayout, in an
 * object with typed references to nine descendants plus that root. Inflation always finishes in
 * bind, which looks each child up by ID, casts it and passes them all to the private constructor,
 * so no instance exists with a null field. The root appears twice, as rootView behind getRoot and
 * as the public panelTitleBar. A missing child ends binding with a NullPointerException naming it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMmThreadTitlebarMeetingBinding implements ViewBinding {
  @NonNull
  private final ZMIOSStyleTitlebarLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageButton btnChatJumpToTeamChat;

  @NonNull
  public final ImageButton btnChatMute;

  @NonNull
  public final ImageButton btnModifySubgroup;

  @NonNull
  public final ZMCheckedTextView btnShowSubgroup;

  /**
   * Filled from the root view by a cast in bind, not found among its children.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelTitleRight;

  /**
   * Bound from R.id.title as a ConstraintLayout, and distinct from txtTitle, which is looked up
   * under its own ID.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ZMCommonTextView txtModeration;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Reached only through bind, once all nine lookups have succeeded.
   */
  private ZmMmThreadTitlebarMeetingBinding(@NonNull ZMIOSStyleTitlebarLayout rootView,
      @NonNull Button btnBack, @NonNull ImageButton btnChatJumpToTeamChat,
      @NonNull ImageButton btnChatMute, @NonNull ImageButton btnModifySubgroup,
      @NonNull ZMCheckedTextView btnShowSubgroup, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull LinearLayout panelTitleRight, @NonNull ConstraintLayout title,
      @NonNull ZMCommonTextView txtModeration, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChatJumpToTeamChat = btnChatJumpToTeamChat;
    this.btnChatMute = btnChatMute;
    this.btnModifySubgroup = btnModifySubgroup;
    this.btnShowSubgroup = btnShowSubgroup;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleRight = panelTitleRight;
    this.title = title;
    this.txtModeration = txtModeration;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ZMIOSStyleTitlebarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmThreadTitlebarMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmThreadTitlebarMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so this returns the layout root, which bind then casts to
    // ZMIOSStyleTitlebarLayout. Attaching, if asked for, is done by addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.zm_mm_thread_titlebar_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmThreadTitlebarMeetingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break here skips the return and falls to the throw, with id still set to the failed
    // lookup's ID.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChatJumpToTeamChat;
      ImageButton btnChatJumpToTeamChat = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChatJumpToTeamChat == null) {
        break missingId;
      }

      id = R.id.btnChatMute;
      ImageButton btnChatMute = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChatMute == null) {
        break missingId;
      }

      id = R.id.btnModifySubgroup;
      ImageButton btnModifySubgroup = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnModifySubgroup == null) {
        break missingId;
      }

      id = R.id.btnShowSubgroup;
      ZMCheckedTextView btnShowSubgroup = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnShowSubgroup == null) {
        break missingId;
      }

      // This cast does not touch id. A root of another class throws ClassCastException here rather
      // than the missing-view error.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) rootView;

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtModeration;
      ZMCommonTextView txtModeration = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtModeration == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, giving the same instance already held in
      // panelTitleBar.
      return new ZmMmThreadTitlebarMeetingBinding((ZMIOSStyleTitlebarLayout) rootView, btnBack,
          btnChatJumpToTeamChat, btnChatMute, btnModifySubgroup, btnShowSubgroup, panelTitleBar,
          panelTitleRight, title, txtModeration, txtTitle);
    }
    // For example, if btnChatMute were absent, the first two lookups pass and the third breaks
    // with id equal to R.id.btnChatMute. The message then ends in its package:id/btnChatMute name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
