/*
 * Holds typed references to the views of the zm_fragment_pbx_voicemail_forward layout, so callers
 * reach them as fields instead of repeating id lookups. Either inflate overload creates the layout
 * and hands its root to bind. bind looks up nineteen required children by id and passes them, with
 * the root, to the private constructor. Every field is final and set once, so a binding does not
 * change after creation, and getRoot returns the ConstraintLayout root for display. A layout that
 * lacks any of the ids makes bind throw rather than return a partly filled binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxVoicemailForwardBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object that was passed to bind, cast to
   * ConstraintLayout; it is private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ZMCheckedTextView chkPrivate;

  /**
   * The three dividers are bound as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgAlertClose;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final LinearLayout linAlert;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout privateClickView;

  @NonNull
  public final TextView recordDetail;

  @NonNull
  public final TextView selectedNum;

  @NonNull
  public final LinearLayout shareWithClickView;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView userName;

  /**
   * Private, so within this class the only path to an instance is bind, which has already checked
   * every argument for null before calling here.
   */
  private ZmFragmentPbxVoicemailForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull Button btnCancel, @NonNull Button btnShare,
      @NonNull ZMCheckedTextView chkPrivate, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView imgAlert, @NonNull ImageView imgAlertClose,
      @NonNull ConstraintLayout infoContainer, @NonNull LinearLayout linAlert,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout privateClickView,
      @NonNull TextView recordDetail, @NonNull TextView selectedNum,
      @NonNull LinearLayout shareWithClickView, @NonNull TextView txtAlert,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.chkPrivate = chkPrivate;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgAlert = imgAlert;
    this.imgAlertClose = imgAlertClose;
    this.infoContainer = infoContainer;
    this.linAlert = linAlert;
    this.panelTitleBar = panelTitleBar;
    this.privateClickView = privateClickView;
    this.recordDetail = recordDetail;
    this.selectedNum = selectedNum;
    this.shareWithClickView = shareWithClickView;
    this.txtAlert = txtAlert;
    this.txtTitle = txtTitle;
    this.userName = userName;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root's
   * layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root has no container to build layout params from; the
   * caller attaches or sets the returned root itself.
   */
  @NonNull
  public static ZmFragmentPbxVoicemailForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxVoicemailForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // parent, yet still returns the layout's own root rather than parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_voicemail_forward, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it; the
    // view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxVoicemailForwardBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the labeled block is left early it still holds
    // the id that failed, and the message below reports exactly that one.
    int id;
    missingId: {
      id = R.id.avatarView;
      // findChildViewById yields null when no view under rootView carries the id, and the first
      // miss ends the search. Lookups run in field order, so if both avatarView and btnCancel are
      // absent, only avatarView is reported.
      ZMPrismAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.chkPrivate;
      ZMCheckedTextView chkPrivate = ViewBindings.findChildViewById(rootView, id);
      if (chkPrivate == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.imgAlertClose;
      ImageView imgAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertClose == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.linAlert;
      LinearLayout linAlert = ViewBindings.findChildViewById(rootView, id);
      if (linAlert == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.privateClickView;
      LinearLayout privateClickView = ViewBindings.findChildViewById(rootView, id);
      if (privateClickView == null) {
        break missingId;
      }

      id = R.id.recordDetail;
      TextView recordDetail = ViewBindings.findChildViewById(rootView, id);
      if (recordDetail == null) {
        break missingId;
      }

      id = R.id.selectedNum;
      TextView selectedNum = ViewBindings.findChildViewById(rootView, id);
      if (selectedNum == null) {
        break missingId;
      }

      id = R.id.shareWithClickView;
      LinearLayout shareWithClickView = ViewBindings.findChildViewById(rootView, id);
      if (shareWithClickView == null) {
        break missingId;
      }

      id = R.id.txtAlert;
      TextView txtAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast also requires the layout root
      // itself to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ZmFragmentPbxVoicemailForwardBinding((ConstraintLayout) rootView, avatarView,
          btnCancel, btnShare, chkPrivate, divider0, divider1, divider2, imgAlert, imgAlertClose,
          infoContainer, linAlert, panelTitleBar, privateClickView, recordDetail, selectedNum,
          shareWithClickView, txtAlert, txtTitle, userName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so an absent userName is reported by name instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that does not match this binding fails at bind time instead of
    // leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
