package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.select.MMSelectContactsRecyclerView;

/**
 * Typed references to the views of zm_mm_select_contacts. bind either fills all 22 view fields or
 * throws, so none is ever null.
 */
public final class ZmMmSelectContactsBinding implements a_2 {
  private final LinearLayout rootView;

  public final Button btnBack;

  public final RelativeLayout btnDeselectAll;

  public final Button btnOK;

  public final MMSelectContactsRecyclerView buddyListView;

  public final EditText chatTopicEditText;

  public final View divider;

  public final ZMEditText edtSelected;

  public final TextView existingMUCHeader;

  public final RecyclerView existingMUCRecyclerView;

  public final LinearLayout inviteByLinkLayout;

  public final LinearLayout inviteNewContactByEmailHintLayout;

  public final ImageView inviteNewContactImageView;

  public final ConstraintLayout inviteNewContactLayout;

  public final ZMAlertView panelInviteMaxAlert;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final LinearLayout processLinear;

  public final LinearLayout resetLinkLayout;

  public final TextView resetLinkTextView;

  public final TextView selectContactHintTv;

  public final TextView tvDeselectAll;

  public final TextView tvInviteNewContact;

  public final ZMDynTextSizeTextView txtTitle;

  private ZmMmSelectContactsBinding(LinearLayout rootView, Button btnBack,
      RelativeLayout btnDeselectAll, Button btnOK,
      MMSelectContactsRecyclerView buddyListView, EditText chatTopicEditText,
      View divider, ZMEditText edtSelected, TextView existingMUCHeader,
      RecyclerView existingMUCRecyclerView, LinearLayout inviteByLinkLayout,
      LinearLayout inviteNewContactByEmailHintLayout,
      ImageView inviteNewContactImageView,
      ConstraintLayout inviteNewContactLayout,
      ZMAlertView panelInviteMaxAlert,
      ZMIOSStyleTitlebarLayout panelTitleBar,
      LinearLayout processLinear, LinearLayout resetLinkLayout,
      TextView resetLinkTextView, TextView selectContactHintTv,
      TextView tvDeselectAll, TextView tvInviteNewContact,
      ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeselectAll = btnDeselectAll;
    this.btnOK = btnOK;
    this.buddyListView = buddyListView;
    this.chatTopicEditText = chatTopicEditText;
    this.divider = divider;
    this.edtSelected = edtSelected;
    this.existingMUCHeader = existingMUCHeader;
    this.existingMUCRecyclerView = existingMUCRecyclerView;
    this.inviteByLinkLayout = inviteByLinkLayout;
    this.inviteNewContactByEmailHintLayout = inviteNewContactByEmailHintLayout;
    this.inviteNewContactImageView = inviteNewContactImageView;
    this.inviteNewContactLayout = inviteNewContactLayout;
    this.panelInviteMaxAlert = panelInviteMaxAlert;
    this.panelTitleBar = panelTitleBar;
    this.processLinear = processLinear;
    this.resetLinkLayout = resetLinkLayout;
    this.resetLinkTextView = resetLinkTextView;
    this.selectContactHintTv = selectContactHintTv;
    this.tvDeselectAll = tvDeselectAll;
    this.tvInviteNewContact = tvInviteNewContact;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is left detached.
   */
  public static ZmMmSelectContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMmSelectContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the parent's layout params on the
    // root while returning the root itself, which bind needs. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.zm_mm_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and the first null result ends the lookup. The thrown
   * NullPointerException names only that id, so a layout missing several views reports only the
   * earliest. Each cast throws ClassCastException if the view under that id has another type.
   */
  public static ZmMmSelectContactsBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.btnBack;
      Button btnBack = (Button) b_2.a(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.ViewIds.btnDeselectAll;
      RelativeLayout btnDeselectAll = (RelativeLayout) b_2.a(id, rootView);
      if (btnDeselectAll == null) {
        break missingId;
      }

      id = R.ViewIds.btnOK;
      Button btnOK = (Button) b_2.a(id, rootView);
      if (btnOK == null) {
        break missingId;
      }

      id = R.ViewIds.buddyListView;
      // This id must hold an MMSelectContactsRecyclerView, not a plain RecyclerView, or the cast
      // fails.
      MMSelectContactsRecyclerView buddyListView = (MMSelectContactsRecyclerView) b_2.a(id, rootView);
      if (buddyListView == null) {
        break missingId;
      }

      id = R.ViewIds.chatTopicEditText;
      EditText chatTopicEditText = (EditText) b_2.a(id, rootView);
      if (chatTopicEditText == null) {
        break missingId;
      }

      id = R.ViewIds.divider;
      // divider is kept as a plain View with no cast, so any view type under this id is accepted.
      View divider = b_2.a(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.edtSelected;
      ZMEditText edtSelected = (ZMEditText) b_2.a(id, rootView);
      if (edtSelected == null) {
        break missingId;
      }

      id = R.ViewIds.existingMUCHeader;
      TextView existingMUCHeader = (TextView) b_2.a(id, rootView);
      if (existingMUCHeader == null) {
        break missingId;
      }

      id = R.ViewIds.existingMUCRecyclerView;
      RecyclerView existingMUCRecyclerView = (RecyclerView) b_2.a(id, rootView);
      if (existingMUCRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.invite_by_link_layout;
      LinearLayout inviteByLinkLayout = (LinearLayout) b_2.a(id, rootView);
      if (inviteByLinkLayout == null) {
        break missingId;
      }

      id = R.ViewIds.invite_new_contact_by_email_hint_layout;
      LinearLayout inviteNewContactByEmailHintLayout = (LinearLayout) b_2.a(id, rootView);
      if (inviteNewContactByEmailHintLayout == null) {
        break missingId;
      }

      id = R.ViewIds.invite_new_contact_image_view;
      ImageView inviteNewContactImageView = (ImageView) b_2.a(id, rootView);
      if (inviteNewContactImageView == null) {
        break missingId;
      }

      // A ConstraintLayout nested in a LinearLayout-rooted screen. Changing its type in the layout
      // needs a matching change to the field, the constructor and this cast.
      id = R.ViewIds.invite_new_contact_layout;
      ConstraintLayout inviteNewContactLayout = (ConstraintLayout) b_2.a(id, rootView);
      if (inviteNewContactLayout == null) {
        break missingId;
      }

      id = R.ViewIds.panelInviteMaxAlert;
      ZMAlertView panelInviteMaxAlert = (ZMAlertView) b_2.a(id, rootView);
      if (panelInviteMaxAlert == null) {
        break missingId;
      }

      id = R.ViewIds.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) b_2.a(id, rootView);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.ViewIds.processLinear;
      LinearLayout processLinear = (LinearLayout) b_2.a(id, rootView);
      if (processLinear == null) {
        break missingId;
      }

      id = R.ViewIds.reset_link_layout;
      LinearLayout resetLinkLayout = (LinearLayout) b_2.a(id, rootView);
      if (resetLinkLayout == null) {
        break missingId;
      }

      id = R.ViewIds.reset_link_text_view;
      TextView resetLinkTextView = (TextView) b_2.a(id, rootView);
      if (resetLinkTextView == null) {
        break missingId;
      }

      id = R.ViewIds.select_contact_hint_tv;
      TextView selectContactHintTv = (TextView) b_2.a(id, rootView);
      if (selectContactHintTv == null) {
        break missingId;
      }

      id = R.ViewIds.tvDeselectAll;
      TextView tvDeselectAll = (TextView) b_2.a(id, rootView);
      if (tvDeselectAll == null) {
        break missingId;
      }

      id = R.ViewIds.tvInviteNewContact;
      TextView tvInviteNewContact = (TextView) b_2.a(id, rootView);
      if (tvInviteNewContact == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) b_2.a(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a LinearLayout throws
      // ClassCastException here, after all lookups have succeeded.
      return new ZmMmSelectContactsBinding((LinearLayout) rootView, btnBack, btnDeselectAll, btnOK,
          buddyListView, chatTopicEditText, divider, edtSelected, existingMUCHeader,
          existingMUCRecyclerView, inviteByLinkLayout, inviteNewContactByEmailHintLayout,
          inviteNewContactImageView, inviteNewContactLayout, panelInviteMaxAlert,
          panelTitleBar, processLinear, resetLinkLayout, resetLinkTextView, selectContactHintTv,
          tvDeselectAll, tvInviteNewContact, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
