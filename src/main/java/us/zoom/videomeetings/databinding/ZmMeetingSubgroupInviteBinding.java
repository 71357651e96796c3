package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.videomeetings.R;

/**
 * A view binding class for the {@code zm_meeting_subgroup_invite.xml} layout file.
 */
public final class ZmMeetingSubgroupInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ZMEditText editChatTopic;

  @NonNull
  public final ZMEditText edtSelected;

  @NonNull
  public final ZMAlertView panelInviteMaxAlert;

  @NonNull
  public final LinearLayout panelTitleBar;

  /**
   * Holds the ViewStub itself. Once inflated, a stub removes itself from its parent, so this field
   * then refers to a detached view rather than to the inflated content.
   */
  @NonNull
  public final ViewStub subgroupBuddyListView;

  @NonNull
  public final ZMCommonTextView txtTitle;

  private ZmMeetingSubgroupInviteBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnInvite, @NonNull ZMEditText editChatTopic,
      @NonNull ZMEditText edtSelected, @NonNull ZMAlertView panelInviteMaxAlert,
      @NonNull LinearLayout panelTitleBar, @NonNull ViewStub subgroupBuddyListView,
      @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInvite = btnInvite;
    this.editChatTopic = editChatTopic;
    this.edtSelected = edtSelected;
    this.panelInviteMaxAlert = panelInviteMaxAlert;
    this.panelTitleBar = panelTitleBar;
    this.subgroupBuddyListView = subgroupBuddyListView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this binding.
   *
   * @param inflater The layout inflater used to inflate the view.
   * @return A new instance of this binding.
   */
  @NonNull
  public static ZmMeetingSubgroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding.
   *
   * @param inflater The layout inflater used to inflate the view.
   * @param parent The parent view to attach the inflated view to.
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent} view. If {@code false}, {@code parent} is only used to create the correct subclass of LayoutParams for the root view in the XML.
   * @return A new instance of this binding.
   */
  @NonNull
  public static ZmMeetingSubgroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root passed to bind is always the layout's own root, never parent.
    View root = inflater.inflate(R.layout.zm_meeting_subgroup_invite, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code rootView} to a new instance of this class.
   *
   * @param rootView The root view of the inflated binding layout.
   * @return A new instance of this binding.
   */
  @NonNull
  public static ZmMeetingSubgroupInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Eight required lookups. The first null one ends the block, and its id is named in the
    // exception.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.editChatTopic;
      ZMEditText editChatTopic = ViewBindings.findChildViewById(rootView, id);
      if (editChatTopic == null) {
        break missingId;
      }

      id = R.id.edtSelected;
      ZMEditText edtSelected = ViewBindings.findChildViewById(rootView, id);
      if (edtSelected == null) {
        break missingId;
      }

      id = R.id.panelInviteMaxAlert;
      ZMAlertView panelInviteMaxAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelInviteMaxAlert == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      LinearLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.subgroupBuddyListView;
      // Required like every other child, so binding a hierarchy in which this stub has already
      // been replaced fails unless a view with this id is still present.
      ViewStub subgroupBuddyListView = ViewBindings.findChildViewById(rootView, id);
      if (subgroupBuddyListView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the bound root is not a LinearLayout.
      return new ZmMeetingSubgroupInviteBinding((LinearLayout) rootView, btnBack, btnInvite,
          editChatTopic, edtSelected, panelInviteMaxAlert, panelTitleBar, subgroupBuddyListView,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
