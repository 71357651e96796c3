/*
 * Binds the views of the zm_notification_group_detail layout to typed, final fields, so callers
 * need no findViewById calls or casts of their own. Instances come only from bind, which both
 * inflate overloads reach after inflating the layout. bind looks up all twenty-one child views by
 * resource id, in a fixed order, before it calls the private constructor. If any lookup returns
 * null, bind throws instead of returning, so a returned binding never holds a null view. The root
 * LinearLayout is kept private and is exposed through getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

/**
 * Implements ViewBinding, so generic code can handle it like any other binding and reach the
 * inflated tree through getRoot.
 */
public final class ZmNotificationGroupDetailBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgAllMsg;

  @NonNull
  public final ImageView imgNotificationNo;

  @NonNull
  public final ImageView imgNotificationPrivate;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ConstraintLayout panelAllMsg;

  @NonNull
  public final TextView panelAllMsgSubTitle;

  @NonNull
  public final TextView panelAllMsgTitle;

  /**
   * A custom widget type; bind casts the found view to it, so the view with this id must be a
   * ZMSettingsCategory or a subclass.
   */
  @NonNull
  public final ZMSettingsCategory panelGroupNotification;

  @NonNull
  public final ConstraintLayout panelNoMsg;

  @NonNull
  public final TextView panelNoMsgSubTitle;

  @NonNull
  public final TextView panelNoMsgTitle;

  @NonNull
  public final ConstraintLayout panelPrivateMsg;

  @NonNull
  public final TextView panelPrivateMsgSubTitle;

  @NonNull
  public final TextView panelPrivateMsgTitle;

  @NonNull
  public final LinearLayout panelRestDefault;

  /**
   * Like the category panel, this is a custom widget type, and bind's cast requires the view to be
   * of this class.
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final TextView txtGroupNotificationDes;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Declared as plain View, so bind does no cast for it and any view class carrying this id is
   * accepted.
   */
  @NonNull
  public final View viewRight;

  private ZmNotificationGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnClose, @NonNull ImageView imgAllMsg,
      @NonNull ImageView imgNotificationNo, @NonNull ImageView imgNotificationPrivate,
      @NonNull FrameLayout leftButton, @NonNull ConstraintLayout panelAllMsg,
      @NonNull TextView panelAllMsgSubTitle, @NonNull TextView panelAllMsgTitle,
      @NonNull ZMSettingsCategory panelGroupNotification, @NonNull ConstraintLayout panelNoMsg,
      @NonNull TextView panelNoMsgSubTitle, @NonNull TextView panelNoMsgTitle,
      @NonNull ConstraintLayout panelPrivateMsg, @NonNull TextView panelPrivateMsgSubTitle,
      @NonNull TextView panelPrivateMsgTitle, @NonNull LinearLayout panelRestDefault,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull TextView txtGroupNotificationDes,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.imgAllMsg = imgAllMsg;
    this.imgNotificationNo = imgNotificationNo;
    this.imgNotificationPrivate = imgNotificationPrivate;
    this.leftButton = leftButton;
    this.panelAllMsg = panelAllMsg;
    this.panelAllMsgSubTitle = panelAllMsgSubTitle;
    this.panelAllMsgTitle = panelAllMsgTitle;
    this.panelGroupNotification = panelGroupNotification;
    this.panelNoMsg = panelNoMsg;
    this.panelNoMsgSubTitle = panelNoMsgSubTitle;
    this.panelNoMsgTitle = panelNoMsgTitle;
    this.panelPrivateMsg = panelPrivateMsg;
    this.panelPrivateMsgSubTitle = panelPrivateMsgSubTitle;
    this.panelPrivateMsgTitle = panelPrivateMsgTitle;
    this.panelRestDefault = panelRestDefault;
    this.panelTitleBar = panelTitleBar;
    this.txtGroupNotificationDes = txtGroupNotificationDes;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  /**
   * Covariant override: it returns LinearLayout rather than View, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-built LayoutParams and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ZmNotificationGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNotificationGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root;
    // attachToRoot stays false, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.zm_notification_group_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so lookups see only this layout's
    // subtree.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from this layout; the root must be a LinearLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ZmNotificationGroupDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // of the view that was not found.
    missingId: {
      // Lookups follow field order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.btnBack;
      // findChildViewById searches rootView's descendants. A match of the wrong class fails at
      // this cast with ClassCastException, not with the missing-view message.
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgAllMsg;
      ImageView imgAllMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAllMsg == null) {
        break missingId;
      }

      id = R.id.imgNotificationNo;
      ImageView imgNotificationNo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationNo == null) {
        break missingId;
      }

      id = R.id.imgNotificationPrivate;
      ImageView imgNotificationPrivate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationPrivate == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelAllMsg;
      ConstraintLayout panelAllMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAllMsg == null) {
        break missingId;
      }

      id = R.id.panelAllMsgSubTitle;
      TextView panelAllMsgSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelAllMsgSubTitle == null) {
        break missingId;
      }

      id = R.id.panelAllMsgTitle;
      TextView panelAllMsgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelAllMsgTitle == null) {
        break missingId;
      }

      id = R.id.panelGroupNotification;
      ZMSettingsCategory panelGroupNotification = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelGroupNotification == null) {
        break missingId;
      }

      id = R.id.panelNoMsg;
      ConstraintLayout panelNoMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelNoMsg == null) {
        break missingId;
      }

      id = R.id.panelNoMsgSubTitle;
      TextView panelNoMsgSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelNoMsgSubTitle == null) {
        break missingId;
      }

      id = R.id.panelNoMsgTitle;
      TextView panelNoMsgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelNoMsgTitle == null) {
        break missingId;
      }

      id = R.id.panelPrivateMsg;
      ConstraintLayout panelPrivateMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateMsg == null) {
        break missingId;
      }

      id = R.id.panelPrivateMsgSubTitle;
      TextView panelPrivateMsgSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateMsgSubTitle == null) {
        break missingId;
      }

      id = R.id.panelPrivateMsgTitle;
      TextView panelPrivateMsgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelPrivateMsgTitle == null) {
        break missingId;
      }

      id = R.id.panelRestDefault;
      LinearLayout panelRestDefault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelRestDefault == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtGroupNotificationDes;
      TextView txtGroupNotificationDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGroupNotificationDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // No cast is needed because the field type is View.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null.
      return new ZmNotificationGroupDetailBinding((LinearLayout) rootView, btnBack, btnClose,
          imgAllMsg, imgNotificationNo, imgNotificationPrivate, leftButton, panelAllMsg,
          panelAllMsgSubTitle, panelAllMsgTitle, panelGroupNotification, panelNoMsg,
          panelNoMsgSubTitle, panelNoMsgTitle, panelPrivateMsg, panelPrivateMsgSubTitle,
          panelPrivateMsgTitle, panelRestDefault, panelTitleBar, txtGroupNotificationDes, txtTitle,
          viewRight);
    }
    // Reached only through a break. Example: if btnBack and btnClose are found but imgAllMsg is
    // not, id still equals R.id.imgAllMsg, and getResourceName gives its full package:id/imgAllMsg
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
