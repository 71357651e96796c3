/*
 * Binds the views of the contact_request_details layout to typed public fields, so callers can
 * reach each child without doing their own lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind finds every required child by id, casts it, and passes them all to
 * the private constructor. bind can also be called on a tree inflated elsewhere. A missing child
 * stops bind with a NullPointerException naming that id, so a returned binding has every field
 * set, and the root must be a LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ContactRequestDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor. bind reaches the constructor only
   * after each lookup returned non-null, so no field is null in a returned binding.
   */
  public final ZMPrismAvatarView avatarView;

  public final ZMCommonTextView btnAccept;

  public final ZMCommonTextView btnCancel;

  public final ZMCommonTextView btnDecline;

  public final LinearLayout contactInfo;

  public final LinearLayout panelAccept;

  public final LinearLayout panelCancel;

  public final LinearLayout pannelStatus;

  public final ZMPrismDefaultTopBar topBar;

  public final ZMCommonTextView txtAccepted;

  public final ZMCommonTextView txtChat;

  public final ZMCommonTextView txtDeclined;

  public final ZMCommonTextView txtEmail;

  public final ZMCommonTextView txtExternalUser;

  public final ZMCommonTextView txtPending;

  public final ZMCommonTextView txtRequestMessage;

  public final ZMCommonTextView txtScreenName;

  public final ZMCommonTextView txtSource;

  /**
   * Private, so bind is the only way to make an instance; it copies each argument into its field
   * without any checks.
   */
  private ContactRequestDetailsBinding(final LinearLayout rootView,
      final ZMPrismAvatarView avatarView, final ZMCommonTextView btnAccept,
      final ZMCommonTextView btnCancel, final ZMCommonTextView btnDecline,
      final LinearLayout contactInfo, final LinearLayout panelAccept,
      final LinearLayout panelCancel, final LinearLayout pannelStatus,
      final ZMPrismDefaultTopBar topBar, final ZMCommonTextView txtAccepted,
      final ZMCommonTextView txtChat, final ZMCommonTextView txtDeclined,
      final ZMCommonTextView txtEmail, final ZMCommonTextView txtExternalUser,
      final ZMCommonTextView txtPending, final ZMCommonTextView txtRequestMessage,
      final ZMCommonTextView txtScreenName, final ZMCommonTextView txtSource) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnDecline = btnDecline;
    this.contactInfo = contactInfo;
    this.panelAccept = panelAccept;
    this.panelCancel = panelCancel;
    this.pannelStatus = pannelStatus;
    this.topBar = topBar;
    this.txtAccepted = txtAccepted;
    this.txtChat = txtChat;
    this.txtDeclined = txtDeclined;
    this.txtEmail = txtEmail;
    this.txtExternalUser = txtExternalUser;
    this.txtPending = txtPending;
    this.txtRequestMessage = txtRequestMessage;
    this.txtScreenName = txtScreenName;
    this.txtSource = txtSource;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  public static ContactRequestDetailsBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters for the root from it. If
   * attachToParent is true while parent is null, parent.addView throws a NullPointerException.
   */
  public static ContactRequestDetailsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root rather than
    // the parent, which is the view bind expects.
    final View root = inflater.inflate(R.layout.contact_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns null
   * when rootView is not a ViewGroup; in that case the first lookup fails and avatarView is named
   * as missing.
   */
  public static ContactRequestDetailsBinding bind(final View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code. The label
    // and the later String can share the name missingId without a clash, because Java keeps labels
    // and variables apart.
    missingId: {
      // id is set before every lookup, so after a break it holds the id that failed. The order
      // below is the report order: if btnAccept and txtSource are both absent, only btnAccept is
      // named.
      id = R.id.avatarView;
      // A view found under this id but of another class throws ClassCastException here instead of
      // being reported as missing.
      final ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      final ZMCommonTextView btnAccept = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      final ZMCommonTextView btnCancel = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      final ZMCommonTextView btnDecline = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.contactInfo;
      final LinearLayout contactInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.panelAccept;
      final LinearLayout panelAccept = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAccept == null) {
        break missingId;
      }

      id = R.id.panelCancel;
      final LinearLayout panelCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelCancel == null) {
        break missingId;
      }

      id = R.id.pannelStatus;
      final LinearLayout pannelStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pannelStatus == null) {
        break missingId;
      }

      id = R.id.topBar;
      final ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtAccepted;
      final ZMCommonTextView txtAccepted = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAccepted == null) {
        break missingId;
      }

      id = R.id.txtChat;
      final ZMCommonTextView txtChat = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChat == null) {
        break missingId;
      }

      id = R.id.txtDeclined;
      final ZMCommonTextView txtDeclined = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeclined == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      final ZMCommonTextView txtEmail = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      final ZMCommonTextView txtExternalUser = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUser == null) {
        break missingId;
      }

      id = R.id.txtPending;
      final ZMCommonTextView txtPending = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPending == null) {
        break missingId;
      }

      id = R.id.txtRequestMessage;
      final ZMCommonTextView txtRequestMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequestMessage == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      final ZMCommonTextView txtScreenName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      id = R.id.txtSource;
      final ZMCommonTextView txtSource = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ContactRequestDetailsBinding((LinearLayout) rootView, avatarView, btnAccept, btnCancel,
          btnDecline, contactInfo, panelAccept, panelCancel, pannelStatus, topBar, txtAccepted, txtChat,
          txtDeclined, txtEmail, txtExternalUser, txtPending, txtRequestMessage, txtScreenName,
          txtSource);
    }
    // getResourceName turns the numeric id into its qualified package:type/entry name, so the
    // message shows the entry, such as txtSource, instead of a number.
    final String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
