package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

/**
 * Binding for R.layout.zm_manage_account; all nine child views are required.
 */
public final class ZmManageAccountBinding implements a_2 {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView so the returned view is always the inflated root,
    // which bind needs. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.zm_manage_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, in the order avatarView through
   * userTypeMarkImage. The LinearLayout cast is applied to rootView only after all nine are found.
   */
  @NonNull
  public static ZmManageAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.ViewIds.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) b_2.a(id, rootView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.ViewIds.emailText;
      ZMPrismTextView emailText = (ZMPrismTextView) b_2.a(id, rootView);
      if (emailText == null) {
        break missingId;
      }

      id = R.ViewIds.nameText;
      ZMPrismTextView nameText = (ZMPrismTextView) b_2.a(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      id = R.ViewIds.optionDeleteAccount;
      ZMPrismButton optionDeleteAccount = (ZMPrismButton) b_2.a(id, rootView);
      if (optionDeleteAccount == null) {
        break missingId;
      }

      // rootLayout is found by id like the other children and is a separate field from the private
      // rootView.
      id = R.ViewIds.rootLayout;
      ZMPrismLinearLayout rootLayout = (ZMPrismLinearLayout) b_2.a(id, rootView);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.ViewIds.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) b_2.a(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.ViewIds.updatePasswordLayout;
      FrameLayout updatePasswordLayout = (FrameLayout) b_2.a(id, rootView);
      if (updatePasswordLayout == null) {
        break missingId;
      }

      id = R.ViewIds.upgradedAccountLayout;
      FrameLayout upgradedAccountLayout = (FrameLayout) b_2.a(id, rootView);
      if (upgradedAccountLayout == null) {
        break missingId;
      }

      id = R.ViewIds.userTypeMarkImage;
      ZMPrismImageView userTypeMarkImage = (ZMPrismImageView) b_2.a(id, rootView);
      if (userTypeMarkImage == null) {
        break missingId;
      }

      // Arguments are positional. emailText and nameText share a type, as do updatePasswordLayout
      // and upgradedAccountLayout, so swapping them would still compile.
      return new ZmManageAccountBinding((LinearLayout) rootView, avatarView, emailText, nameText,
          optionDeleteAccount, rootLayout, topBar, updatePasswordLayout, upgradedAccountLayout,
          userTypeMarkImage);
    }
    // Reached only through a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
