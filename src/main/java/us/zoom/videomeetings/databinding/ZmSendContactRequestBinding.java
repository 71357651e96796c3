/*
 * Holds typed references to the views of the zm_send_contact_request layout, so callers can reach
 * its buttons, text views and section layouts without looking up IDs themselves. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or passes an
 * already inflated root to bind directly. bind looks up all 26 child views in a fixed order and
 * only then calls the private constructor, so an instance never exists with a view missing. The
 * root must be a LinearLayout, and getRoot returns that same object.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Every field is final and assigned once in the constructor, so a view removed from the tree after
 * binding is still referenced here.
 */
public final class ZmSendContactRequestBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot, which narrows the return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is non-null because bind throws an exception rather than
   * build a binding when the lookup for its ID comes back empty.
   */
  @NonNull
  public final ZMPrismAvatarView avatarView;

  /**
   * Field names are the camel-case forms of the layout IDs, so this one comes from
   * btn_add_contact; some IDs, such as btnBack and btnRight, are already camel case.
   */
  @NonNull
  public final Button btnAddContact;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancel;

  /**
   * The three decode-error buttons are looked up one after another in bind, so when more than one
   * is absent, only the first, btn_decode_error_back, is named in the error.
   */
  @NonNull
  public final Button btnDecodeErrorBack;

  @NonNull
  public final Button btnDecodeErrorCancel;

  @NonNull
  public final Button btnDecodeErrorRetry;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnDoneConnected;

  @NonNull
  public final Button btnRight;

  /**
   * The six LinearLayout fields are sections found below the root, distinct from rootView even
   * though they share its type.
   */
  @NonNull
  public final LinearLayout llAlreadyConnectedLayout;

  @NonNull
  public final LinearLayout llConnectBtnLayout;

  @NonNull
  public final LinearLayout llContactCardLayout;

  @NonNull
  public final LinearLayout llContactRequestLoading;

  @NonNull
  public final LinearLayout llContactRequestSentLayout;

  @NonNull
  public final LinearLayout llDecodeLinkErrorLayout;

  /**
   * panelTitleBar and txtTitle are separate lookups, and bind does not check whether one contains
   * the other.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAlreadyConnected;

  @NonNull
  public final TextView tvConnectError;

  @NonNull
  public final TextView tvConnectWith;

  @NonNull
  public final TextView tvDecodeLinkError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSentRequest;

  @NonNull
  public final TextView tvTitle;

  /**
   * The last ID checked in bind, so its absence is reported only when every earlier view was
   * found.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private so that only bind can create instances, after all lookups have succeeded; it stores
   * its arguments without any check of its own.
   */
  private ZmSendContactRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull Button btnAddContact,
      @NonNull ImageButton btnBack, @NonNull Button btnCancel, @NonNull Button btnDecodeErrorBack,
      @NonNull Button btnDecodeErrorCancel, @NonNull Button btnDecodeErrorRetry,
      @NonNull Button btnDone, @NonNull Button btnDoneConnected, @NonNull Button btnRight,
      @NonNull LinearLayout llAlreadyConnectedLayout, @NonNull LinearLayout llConnectBtnLayout,
      @NonNull LinearLayout llContactCardLayout, @NonNull LinearLayout llContactRequestLoading,
      @NonNull LinearLayout llContactRequestSentLayout,
      @NonNull LinearLayout llDecodeLinkErrorLayout,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAlreadyConnected, @NonNull TextView tvConnectError,
      @NonNull TextView tvConnectWith, @NonNull TextView tvDecodeLinkError, @NonNull TextView tvName,
      @NonNull TextView tvSentRequest, @NonNull TextView tvTitle,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnAddContact = btnAddContact;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDecodeErrorBack = btnDecodeErrorBack;
    this.btnDecodeErrorCancel = btnDecodeErrorCancel;
    this.btnDecodeErrorRetry = btnDecodeErrorRetry;
    this.btnDone = btnDone;
    this.btnDoneConnected = btnDoneConnected;
    this.btnRight = btnRight;
    this.llAlreadyConnectedLayout = llAlreadyConnectedLayout;
    this.llConnectBtnLayout = llConnectBtnLayout;
    this.llContactCardLayout = llContactCardLayout;
    this.llContactRequestLoading = llContactRequestLoading;
    this.llContactRequestSentLayout = llContactRequestSentLayout;
    this.llDecodeLinkErrorLayout = llDecodeLinkErrorLayout;
    this.panelTitleBar = panelTitleBar;
    this.progressBar = progressBar;
    this.tvAlreadyConnected = tvAlreadyConnected;
    this.tvConnectError = tvConnectError;
    this.tvConnectWith = tvConnectWith;
    this.tvDecodeLinkError = tvDecodeLinkError;
    this.tvName = tvName;
    this.tvSentRequest = tvSentRequest;
    this.tvTitle = tvTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSendContactRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called directly.
   */
  @NonNull
  public static ZmSendContactRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so parent only supplies layout parameters. Attaching
    // is done separately below so that bind receives the inflated root; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.zm_send_contact_request, parent, false);
    if (attachToParent) {
      // addView with one argument places the root after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ZmSendContactRequestBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still names the view that was
    // missing. For example, if only tv_name is absent, the first 22 lookups succeed, the 23rd
    // fails, and tv_name is reported.
    int id;
    // The return at the end of this labelled block exits when every view is found, so reaching the
    // code after the block means a lookup failed.
    missingId: {
      id = R.id.avatarView;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when no view has the ID.
      ZMPrismAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btn_add_contact;
      Button btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_decode_error_back;
      Button btnDecodeErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDecodeErrorBack == null) {
        break missingId;
      }

      id = R.id.btn_decode_error_cancel;
      Button btnDecodeErrorCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDecodeErrorCancel == null) {
        break missingId;
      }

      id = R.id.btn_decode_error_retry;
      Button btnDecodeErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnDecodeErrorRetry == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_done_connected;
      Button btnDoneConnected = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneConnected == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ll_already_connected_layout;
      LinearLayout llAlreadyConnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyConnectedLayout == null) {
        break missingId;
      }

      id = R.id.ll_connect_btn_layout;
      LinearLayout llConnectBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llConnectBtnLayout == null) {
        break missingId;
      }

      id = R.id.ll_contact_card_layout;
      LinearLayout llContactCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContactCardLayout == null) {
        break missingId;
      }

      id = R.id.ll_contact_request_loading;
      LinearLayout llContactRequestLoading = ViewBindings.findChildViewById(rootView, id);
      if (llContactRequestLoading == null) {
        break missingId;
      }

      id = R.id.ll_contact_request_sent_layout;
      LinearLayout llContactRequestSentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContactRequestSentLayout == null) {
        break missingId;
      }

      id = R.id.ll_decode_link_error_layout;
      LinearLayout llDecodeLinkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDecodeLinkErrorLayout == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_already_connected;
      TextView tvAlreadyConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyConnected == null) {
        break missingId;
      }

      id = R.id.tv_connect_error;
      TextView tvConnectError = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectError == null) {
        break missingId;
      }

      id = R.id.tv_connect_with;
      TextView tvConnectWith = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWith == null) {
        break missingId;
      }

      id = R.id.tv_decode_link_error;
      TextView tvDecodeLinkError = ViewBindings.findChildViewById(rootView, id);
      if (tvDecodeLinkError == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sent_request;
      TextView tvSentRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSentRequest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. It runs only after
      // all lookups, so a missing view is reported before a wrong root type.
      return new ZmSendContactRequestBinding((LinearLayout) rootView, avatarView, btnAddContact,
          btnBack, btnCancel, btnDecodeErrorBack, btnDecodeErrorCancel, btnDecodeErrorRetry,
          btnDone, btnDoneConnected, btnRight, llAlreadyConnectedLayout, llConnectBtnLayout,
          llContactCardLayout, llContactRequestLoading, llContactRequestSentLayout,
          llDecodeLinkErrorLayout, panelTitleBar, progressBar, tvAlreadyConnected, tvConnectError,
          tvConnectWith, tvDecodeLinkError, tvName, tvSentRequest, tvTitle, txtTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull contract, and callers can never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
