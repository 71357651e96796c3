/*
 * Binds the participant-list item action sheet to typed fields. Its root is a ConstraintLayout
 * holding an avatar, a header, a menu list, a cancel button and an identity-verify group. That
 * group is a frame with info and loading sublayouts, a progress bar, three info text views and a
 * learn-more text view. inflate creates the tree and hands the root to bind. bind casts the root
 * first, then runs eleven lookups in declaration order. The first lookup that finds nothing stops
 * the method with an exception naming that id. The verify views are required like all the others,
 * so every public field is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPlistItemActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself.
   */
  @NonNull
  public final ConstraintLayout actionSheetContainer;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ZMCommonTextView btnLearnMore;

  @NonNull
  public final ZMCommonTextView header;

  @NonNull
  public final ZMRecyclerView menuList;

  /**
   * The verify panel and every view inside it are required; bind treats none of them as optional.
   */
  @NonNull
  public final FrameLayout panelIdpVerify;

  @NonNull
  public final LinearLayout panelIdpVerifyInfo;

  @NonNull
  public final LinearLayout panelIdpVerifyLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZMCommonTextView txtIdpVerifyInfoDomain;

  @NonNull
  public final ZMCommonTextView txtIdpVerifyInfoEmail;

  @NonNull
  public final ZMCommonTextView txtIdpVerifyInfoType;

  /**
   * Arguments must follow the order bind passes them; adding a view means changing the field, this
   * constructor and bind together.
   */
  private ZmPlistItemActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionSheetContainer, @NonNull ZMPrismAvatarView avatarView,
      @NonNull Button btnCancel, @NonNull ZMCommonTextView btnLearnMore,
      @NonNull ZMCommonTextView header, @NonNull ZMRecyclerView menuList,
      @NonNull FrameLayout panelIdpVerify, @NonNull LinearLayout panelIdpVerifyInfo,
      @NonNull LinearLayout panelIdpVerifyLoading, @NonNull ProgressBar progressBar,
      @NonNull ZMCommonTextView txtIdpVerifyInfoDomain,
      @NonNull ZMCommonTextView txtIdpVerifyInfoEmail,
      @NonNull ZMCommonTextView txtIdpVerifyInfoType) {
    this.rootView = rootView;
    this.actionSheetContainer = actionSheetContainer;
    this.avatarView = avatarView;
    this.btnCancel = btnCancel;
    this.btnLearnMore = btnLearnMore;
    this.header = header;
    this.menuList = menuList;
    this.panelIdpVerify = panelIdpVerify;
    this.panelIdpVerifyInfo = panelIdpVerifyInfo;
    this.panelIdpVerifyLoading = panelIdpVerifyLoading;
    this.progressBar = progressBar;
    this.txtIdpVerifyInfoDomain = txtIdpVerifyInfoDomain;
    this.txtIdpVerifyInfoEmail = txtIdpVerifyInfoEmail;
    this.txtIdpVerifyInfoType = txtIdpVerifyInfoType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPlistItemActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPlistItemActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, not parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.zm_plist_item_action_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPlistItemActionSheetBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so it names the missing view on failure.
    int id;
    // Each null lookup breaks out with id left on the view that was not found.
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any
      // lookup.
      ConstraintLayout actionSheetContainer = (ConstraintLayout) rootView;

      // Lookups follow field declaration order, so the id reported is the first missing one in
      // that order.
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      ZMCommonTextView btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.header;
      ZMCommonTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The resource id menu_list maps to the field menuList.
      id = R.id.menu_list;
      ZMRecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.panelIdpVerify;
      FrameLayout panelIdpVerify = ViewBindings.findChildViewById(rootView, id);
      if (panelIdpVerify == null) {
        break missingId;
      }

      id = R.id.panelIdpVerifyInfo;
      LinearLayout panelIdpVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (panelIdpVerifyInfo == null) {
        break missingId;
      }

      id = R.id.panelIdpVerifyLoading;
      LinearLayout panelIdpVerifyLoading = ViewBindings.findChildViewById(rootView, id);
      if (panelIdpVerifyLoading == null) {
        break missingId;
      }

      // Assigned as a ProgressBar; a view of another class with this id throws ClassCastException
      // on assignment.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtIdpVerifyInfoDomain;
      ZMCommonTextView txtIdpVerifyInfoDomain = ViewBindings.findChildViewById(rootView, id);
      if (txtIdpVerifyInfoDomain == null) {
        break missingId;
      }

      id = R.id.txtIdpVerifyInfoEmail;
      ZMCommonTextView txtIdpVerifyInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtIdpVerifyInfoEmail == null) {
        break missingId;
      }

      id = R.id.txtIdpVerifyInfoType;
      ZMCommonTextView txtIdpVerifyInfoType = ViewBindings.findChildViewById(rootView, id);
      if (txtIdpVerifyInfoType == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as actionSheetContainer, so both
      // fields hold the same object.
      return new ZmPlistItemActionSheetBinding((ConstraintLayout) rootView, actionSheetContainer,
          avatarView, btnCancel, btnLearnMore, header, menuList, panelIdpVerify, panelIdpVerifyInfo,
          panelIdpVerifyLoading, progressBar, txtIdpVerifyInfoDomain, txtIdpVerifyInfoEmail,
          txtIdpVerifyInfoType);
    }
    // Example: if panelIdpVerifyInfo and progressBar are both missing, the break at
    // panelIdpVerifyInfo leaves id there, progressBar is never searched, and only
    // panelIdpVerifyInfo is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
