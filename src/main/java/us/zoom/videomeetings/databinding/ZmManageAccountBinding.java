/*
 * Wraps the zm_manage_account layout, typing its LinearLayout root and nine required children.
 * inflate creates the tree from that layout, optionally adds it to a parent, and passes the root
 * to bind. bind finds each child by id in a fixed order and, only when all are present, builds the
 * binding through the private constructor. Any absent id ends bind with a NullPointerException
 * naming that id, so a binding never holds a null view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmManageAccountBinding implements ViewBinding {
  /**
   * Distinct from the rootLayout field: rootLayout is found among the root's descendants, so it
   * can never be this same root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ZMPrismTextView emailText;

  @NonNull
  public final ZMPrismTextView nameText;

  @NonNull
  public final ZMPrismButton optionDeleteAccount;

  @NonNull
  public final ZMPrismLinearLayout rootLayout;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final FrameLayout updatePasswordLayout;

  @NonNull
  public final FrameLayout upgradedAccountLayout;

  @NonNull
  public final ZMPrismImageView userTypeMarkImage;

  /**
   * Called only from bind. The two FrameLayout parameters, and the nameText and emailText pair,
   * share types, so swapping either pair compiles silently; the order must match the call in bind.
   */
  private ZmManageAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ZMPrismTextView emailText,
      @NonNull ZMPrismTextView nameText, @NonNull ZMPrismButton optionDeleteAccount,
      @NonNull ZMPrismLinearLayout rootLayout, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull FrameLayout updatePasswordLayout, @NonNull FrameLayout upgradedAccountLayout,
      @NonNull ZMPrismImageView userTypeMarkImage) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.emailText = emailText;
    this.nameText = nameText;
    this.optionDeleteAccount = optionDeleteAccount;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.updatePasswordLayout = updatePasswordLayout;
    this.upgradedAccountLayout = upgradedAccountLayout;
    this.userTypeMarkImage = userTypeMarkImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container LayoutParams, so its layout_width and
    // layout_height have no effect until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs; a
    // given parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.zm_manage_account, parent, false);
    // A true attachToParent requires a non-null parent; the root is added before bind checks the
    // children, so a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmManageAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order, so the error names the first absent id: with nameText and
      // topBar both gone, bind stops at nameText and never looks for topBar.
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.emailText;
      ZMPrismTextView emailText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.nameText;
      ZMPrismTextView nameText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.optionDeleteAccount;
      ZMPrismButton optionDeleteAccount = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (optionDeleteAccount == null) {
        break missingId;
      }

      // Despite its name, this view is a descendant found by id, not the root passed to bind.
      id = R.id.rootLayout;
      ZMPrismLinearLayout rootLayout = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.updatePasswordLayout;
      FrameLayout updatePasswordLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordLayout == null) {
        break missingId;
      }

      id = R.id.upgradedAccountLayout;
      FrameLayout upgradedAccountLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (upgradedAccountLayout == null) {
        break missingId;
      }

      id = R.id.userTypeMarkImage;
      ZMPrismImageView userTypeMarkImage = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (userTypeMarkImage == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root is cast to LinearLayout here, after
      // the child lookups.
      return new ZmManageAccountBinding((LinearLayout) rootView, avatarView, emailText, nameText,
          optionDeleteAccount, rootLayout, topBar, updatePasswordLayout, upgradedAccountLayout,
          userTypeMarkImage);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
