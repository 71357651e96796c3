/*
 * Gives typed access to the views of R.layout.zm_layout_mfa_try_another_bottom_sheet: four
 * LinearLayout rows, four RelativeLayout panels, a back button, a title, and a set of icon, arrow
 * and description TextViews. The inflate overloads create the tree and pass its root to bind. bind
 * resolves each required child by ID in a fixed order and builds the binding only when all of them
 * are present. Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmLayoutMfaTryAnotherBottomSheetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed LinearLayout because bind casts the root it receives to
   * that class.
   */
  private final LinearLayout rootView;

  /**
   * btnAuthApp, btnEmail, btnRecovery and btnSms are LinearLayouts rather than Button widgets, so
   * a caller that wants click handling attaches listeners to these containers.
   */
  public final LinearLayout btnAuthApp;

  public final ImageButton btnBack;

  public final LinearLayout btnEmail;

  public final LinearLayout btnRecovery;

  public final LinearLayout btnSms;

  public final RelativeLayout panelAuthApp;

  public final RelativeLayout panelEmail;

  public final RelativeLayout panelRecovry;

  public final RelativeLayout panelSMS;

  /**
   * panelTitleRight and viewRight are held as plain View, so bind does not cast them and any
   * widget class under those IDs passes.
   */
  public final View panelTitleRight;

  public final TextView txtTitle;

  public final View viewRight;

  public final TextView zmSignMfaEmailIcon;

  /**
   * The four arrow views differ only by their numeric suffix; each maps to its own resource ID and
   * all four must be present.
   */
  public final TextView zmSigninMfaArrowView;

  public final TextView zmSigninMfaArrowView1;

  public final TextView zmSigninMfaArrowView2;

  public final TextView zmSigninMfaArrowView3;

  public final TextView zmSigninMfaAuthIcon;

  public final TextView zmSigninMfaEmailDesc;

  public final TextView zmSigninMfaShieldIcon;

  public final TextView zmSigninMfaSmsDesc;

  public final TextView zmSigninMfaSmsIcon;

  /**
   * Private; bind is the only caller, and it calls this only once every lookup has returned
   * non-null.
   */
  private ZmLayoutMfaTryAnotherBottomSheetBinding(LinearLayout rootView,
      LinearLayout btnAuthApp, ImageButton btnBack,
      LinearLayout btnEmail, LinearLayout btnRecovery,
      LinearLayout btnSms, RelativeLayout panelAuthApp,
      RelativeLayout panelEmail, RelativeLayout panelRecovry,
      RelativeLayout panelSMS, View panelTitleRight, TextView txtTitle,
      View viewRight, TextView zmSignMfaEmailIcon,
      TextView zmSigninMfaArrowView, TextView zmSigninMfaArrowView1,
      TextView zmSigninMfaArrowView2, TextView zmSigninMfaArrowView3,
      TextView zmSigninMfaAuthIcon, TextView zmSigninMfaEmailDesc,
      TextView zmSigninMfaShieldIcon, TextView zmSigninMfaSmsDesc,
      TextView zmSigninMfaSmsIcon) {
    this.rootView = rootView;
    this.btnAuthApp = btnAuthApp;
    this.btnBack = btnBack;
    this.btnEmail = btnEmail;
    this.btnRecovery = btnRecovery;
    this.btnSms = btnSms;
    this.panelAuthApp = panelAuthApp;
    this.panelEmail = panelEmail;
    this.panelRecovry = panelRecovry;
    this.panelSMS = panelSMS;
    this.panelTitleRight = panelTitleRight;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
    this.zmSignMfaEmailIcon = zmSignMfaEmailIcon;
    this.zmSigninMfaArrowView = zmSigninMfaArrowView;
    this.zmSigninMfaArrowView1 = zmSigninMfaArrowView1;
    this.zmSigninMfaArrowView2 = zmSigninMfaArrowView2;
    this.zmSigninMfaArrowView3 = zmSigninMfaArrowView3;
    this.zmSigninMfaAuthIcon = zmSigninMfaAuthIcon;
    this.zmSigninMfaEmailDesc = zmSigninMfaEmailDesc;
    this.zmSigninMfaShieldIcon = zmSigninMfaShieldIcon;
    this.zmSigninMfaSmsDesc = zmSigninMfaSmsDesc;
    this.zmSigninMfaSmsIcon = zmSigninMfaSmsIcon;
  }

  /**
   * Returns the exact root instance that bind received, which is the parent of every field below.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and false: the root gets no parent layout params and is left unattached, so the
   * caller must place it in a hierarchy.
   */
  public static ZmLayoutMfaTryAnotherBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmLayoutMfaTryAnotherBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; a
    // non-null parent is still used only to build layout params.
    View root = inflater.inflate(R.layout.zm_layout_mfa_try_another_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout whose descendants include every ID below;
   * ViewBindings.findChildViewById searches only the children of rootView.
   */
  public static ZmLayoutMfaTryAnotherBottomSheetBinding bind(View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the ID that was missing.
    int id;
    // A failed lookup breaks out of the labeled block, and a successful run returns from inside
    // it, so control reaches the throw only on a miss.
    missingId: {
      // Order matters for the error: if btnAuthApp and btnBack are found but btnEmail is absent,
      // the break leaves id equal to R.id.btnEmail and no later ID is checked.
      id = R.id.btnAuthApp;
      // A view present under this ID but not a LinearLayout triggers ClassCastException here
      // instead of the missing-view path.
      LinearLayout btnAuthApp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAuthApp == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      LinearLayout btnEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnRecovery;
      LinearLayout btnRecovery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRecovery == null) {
        break missingId;
      }

      id = R.id.btnSms;
      LinearLayout btnSms = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.panelAuthApp;
      RelativeLayout panelAuthApp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAuthApp == null) {
        break missingId;
      }

      id = R.id.panelEmail;
      RelativeLayout panelEmail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEmail == null) {
        break missingId;
      }

      id = R.id.panelRecovry;
      RelativeLayout panelRecovry = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelRecovry == null) {
        break missingId;
      }

      id = R.id.panelSMS;
      RelativeLayout panelSMS = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSMS == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      View panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.zm_sign_mfa_email_icon;
      TextView zmSignMfaEmailIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSignMfaEmailIcon == null) {
        break missingId;
      }

      id = R.id.zm_signin_mfa_arrow_view;
      TextView zmSigninMfaArrowView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSigninMfaArrowView == null) {
        break missingId;
      }

      id = R.id.zm_signin_mfa_arrow_view1;
      TextView zmSigninMfaArrowView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSigninMfaArrowView1 == null) {
        break missingId;
      }

      id = R.id.zm_signin_mfa_arrow_view2;
      TextView zmSigninMfaArrowView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSigninMfaArrowView2 == null) {
        break missingId;
      }

      id = R.id.zm_signin_mfa_arrow_view3;
      TextView zmSigninMfaArrowView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSigninMfaArrowView3 == null) {
        break missingId;
      }

      id = R.id.zm_signin_mfa_auth_icon;
      TextView zmSigninMfaAuthIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSigninMfaAuthIcon == null) {
        break missingId;
      }

      id = R.id.zm_signin_mfa_email_desc;
      TextView zmSigninMfaEmailDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSigninMfaEmailDesc == null) {
        break missingId;
      }

      id = R.id.zm_signin_mfa_shield_icon;
      TextView zmSigninMfaShieldIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSigninMfaShieldIcon == null) {
        break missingId;
      }

      id = R.id.zm_signin_mfa_sms_desc;
      TextView zmSigninMfaSmsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSigninMfaSmsDesc == null) {
        break missingId;
      }

      id = R.id.zm_signin_mfa_sms_icon;
      TextView zmSigninMfaSmsIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSigninMfaSmsIcon == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, after all children are found, so a root of the
      // wrong class fails only at this point.
      return new ZmLayoutMfaTryAnotherBottomSheetBinding((LinearLayout) rootView, btnAuthApp,
          btnBack, btnEmail, btnRecovery, btnSms, panelAuthApp, panelEmail, panelRecovry, panelSMS,
          panelTitleRight, txtTitle, viewRight, zmSignMfaEmailIcon, zmSigninMfaArrowView,
          zmSigninMfaArrowView1, zmSigninMfaArrowView2, zmSigninMfaArrowView3, zmSigninMfaAuthIcon,
          zmSigninMfaEmailDesc, zmSigninMfaShieldIcon, zmSigninMfaSmsDesc, zmSigninMfaSmsIcon);
    }
    // Converts the numeric ID to its package:type/entry name; if the ID is unknown to the
    // resources, getResourceName throws Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException whose message names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
