/*
 * Binds the select-contacts screen to typed view fields rooted at a LinearLayout, so screen code
 * can use buttons, lists, edit fields and hint panels directly. inflate creates the tree from
 * R.layout.zm_mm_select_contacts without attaching it, optionally adds it to the parent, and then
 * hands the root to bind. bind looks up every required id in a fixed sequence and casts each view
 * to its field type. Only a complete set reaches the private constructor, so every public field of
 * a returned binding is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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


import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.select.MMSelectContactsRecyclerView;

public final class ZmMmSelectContactsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated layout root itself, so this view, not any child, is
   * what a caller places into a container.
   */
  private final LinearLayout rootView;

  public final Button btnBack;

  public final RelativeLayout btnDeselectAll;

  public final Button btnOK;

  /**
   * Typed as the project's own recycler view class, so bind's cast throws ClassCastException if
   * the layout declares a different class under buddyListView.
   */
  public final MMSelectContactsRecyclerView buddyListView;

  public final EditText chatTopicEditText;

  /**
   * Held as a plain View, so any widget type may carry the divider id.
   */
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

  public static ZmMmSelectContactsBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached tree without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  public static ZmMmSelectContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind must receive; attaching is
    // done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.zm_mm_select_contacts, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout. A missing id ends in the NullPointerException
   * below, while a view of the wrong type fails earlier at its cast with ClassCastException.
   */
  public static ZmMmSelectContactsBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first in this
      // sequence is reported; if btnBack is absent, nothing after it is checked.
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeselectAll;
      RelativeLayout btnDeselectAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDeselectAll == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.buddyListView;
      MMSelectContactsRecyclerView buddyListView = (MMSelectContactsRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (buddyListView == null) {
        break missingId;
      }

      id = R.id.chatTopicEditText;
      EditText chatTopicEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (chatTopicEditText == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is applied, unlike the other lookups, because the field type is View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtSelected;
      ZMEditText edtSelected = (ZMEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSelected == null) {
        break missingId;
      }

      id = R.id.existingMUCHeader;
      TextView existingMUCHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (existingMUCHeader == null) {
        break missingId;
      }

      id = R.id.existingMUCRecyclerView;
      RecyclerView existingMUCRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (existingMUCRecyclerView == null) {
        break missingId;
      }

      // Resource ids use snake_case while fields use camel case; error messages show the resource
      // entry name, such as invite_by_link_layout, not the field name.
      id = R.id.invite_by_link_layout;
      LinearLayout inviteByLinkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inviteByLinkLayout == null) {
        break missingId;
      }

      id = R.id.invite_new_contact_by_email_hint_layout;
      LinearLayout inviteNewContactByEmailHintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inviteNewContactByEmailHintLayout == null) {
        break missingId;
      }

      id = R.id.invite_new_contact_image_view;
      ImageView inviteNewContactImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inviteNewContactImageView == null) {
        break missingId;
      }

      id = R.id.invite_new_contact_layout;
      ConstraintLayout inviteNewContactLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inviteNewContactLayout == null) {
        break missingId;
      }

      id = R.id.panelInviteMaxAlert;
      // ZMAlertView and ZMIOSStyleTitlebarLayout come from the shared widget package; the cast
      // ties this binding to those exact classes.
      ZMAlertView panelInviteMaxAlert = (ZMAlertView) ViewBindings.findChildViewById(rootView, id);
      if (panelInviteMaxAlert == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.processLinear;
      LinearLayout processLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (processLinear == null) {
        break missingId;
      }

      id = R.id.reset_link_layout;
      LinearLayout resetLinkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resetLinkLayout == null) {
        break missingId;
      }

      id = R.id.reset_link_text_view;
      TextView resetLinkTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetLinkTextView == null) {
        break missingId;
      }

      id = R.id.select_contact_hint_tv;
      TextView selectContactHintTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectContactHintTv == null) {
        break missingId;
      }

      id = R.id.tvDeselectAll;
      TextView tvDeselectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeselectAll == null) {
        break missingId;
      }

      id = R.id.tvInviteNewContact;
      TextView tvInviteNewContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNewContact == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException even when every child is present.
      return new ZmMmSelectContactsBinding((LinearLayout) rootView, btnBack, btnDeselectAll, btnOK,
          buddyListView, chatTopicEditText, divider, edtSelected, existingMUCHeader,
          existingMUCRecyclerView, inviteByLinkLayout, inviteNewContactByEmailHintLayout,
          inviteNewContactImageView, inviteNewContactLayout, panelInviteMaxAlert,
          panelTitleBar, processLinear, resetLinkLayout, resetLinkTextView, selectContactHintTv,
          tvDeselectAll, tvInviteNewContact, txtTitle);
    }
    // The labeled block is left with id set to the failing lookup. For example, if btnBack and
    // btnDeselectAll exist but btnOK does not, id equals R.id.btnOK and the message ends with
    // id/btnOK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
