/*
 * Wraps the SSO login screen, whose RelativeLayout root holds a title bar, back and action
 * buttons, two EditText inputs with their container layouts, normal and error hint texts,
 * underline views, a domain row and an alert text. Both inflate overloads end in bind, which
 * checks the twenty-two children in a fixed order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id. The binding holds final
 * references to the views of one inflation.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMmLoginSsoBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnUnknowCompanyDomain;

  @NonNull
  public final EditText edtDomail;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final LinearLayout layoutInputDomain;

  @NonNull
  public final LinearLayout layoutInputEmail;

  @NonNull
  public final LinearLayout llSsoDomain;

  @NonNull
  public final LinearLayout ssoLoginTipLayout;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final TextView txtSsoDomain;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final TextView viewHintDomainError;

  @NonNull
  public final TextView viewHintDomainNormal;

  @NonNull
  public final TextView viewHintEmailError;

  @NonNull
  public final TextView viewHintEmailNormal;

  /**
   * Typed as plain View, so bind applies no cast to it and any view class under this id is
   * accepted. viewLineDomainNormal and viewLineEmailError are handled the same way.
   */
  @NonNull
  public final View viewLineDomainError;

  @NonNull
  public final View viewLineDomainNormal;

  @NonNull
  public final View viewLineEmailError;

  @NonNull
  public final TextView zmSsoLoginAlertTextview;

  /**
   * Parameter order matches the field order and the argument order in bind. Several parameters
   * share TextView, LinearLayout or View types, so a swap would compile without warning.
   */
  private ZmMmLoginSsoBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnContinue, @NonNull Button btnUnknowCompanyDomain,
      @NonNull EditText edtDomail, @NonNull EditText edtEmail, @NonNull ImageView imgDownArrow,
      @NonNull LinearLayout input, @NonNull LinearLayout layoutInputDomain,
      @NonNull LinearLayout layoutInputEmail, @NonNull LinearLayout llSsoDomain,
      @NonNull LinearLayout ssoLoginTipLayout, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull TextView txtSsoDomain, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull TextView viewHintDomainError, @NonNull TextView viewHintDomainNormal,
      @NonNull TextView viewHintEmailError, @NonNull TextView viewHintEmailNormal,
      @NonNull View viewLineDomainError, @NonNull View viewLineDomainNormal,
      @NonNull View viewLineEmailError, @NonNull TextView zmSsoLoginAlertTextview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnUnknowCompanyDomain = btnUnknowCompanyDomain;
    this.edtDomail = edtDomail;
    this.edtEmail = edtEmail;
    this.imgDownArrow = imgDownArrow;
    this.input = input;
    this.layoutInputDomain = layoutInputDomain;
    this.layoutInputEmail = layoutInputEmail;
    this.llSsoDomain = llSsoDomain;
    this.ssoLoginTipLayout = ssoLoginTipLayout;
    this.titleBar = titleBar;
    this.txtSsoDomain = txtSsoDomain;
    this.txtTitle = txtTitle;
    this.viewHintDomainError = viewHintDomainError;
    this.viewHintDomainNormal = viewHintDomainNormal;
    this.viewHintEmailError = viewHintEmailError;
    this.viewHintEmailNormal = viewHintEmailNormal;
    this.viewLineDomainError = viewLineDomainError;
    this.viewLineDomainNormal = viewLineDomainNormal;
    this.viewLineEmailError = viewLineEmailError;
    this.zmSsoLoginAlertTextview = zmSsoLoginAlertTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmLoginSsoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmLoginSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the root is added once, through the explicit
    // addView below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_login_sso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmLoginSsoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      // btnBack here is an ImageButton, not a Button, so this cast differs from the two buttons
      // that follow.
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnUnknowCompanyDomain;
      // The field keeps the same spelling as the id R.id.btnUnknowCompanyDomain.
      Button btnUnknowCompanyDomain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUnknowCompanyDomain == null) {
        break missingId;
      }

      id = R.id.edtDomail;
      // The field name follows the id R.id.edtDomail exactly.
      EditText edtDomail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDomail == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.imgDownArrow;
      ImageView imgDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.input;
      LinearLayout input = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.layoutInputDomain;
      LinearLayout layoutInputDomain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInputDomain == null) {
        break missingId;
      }

      id = R.id.layoutInputEmail;
      LinearLayout layoutInputEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInputEmail == null) {
        break missingId;
      }

      id = R.id.llSsoDomain;
      LinearLayout llSsoDomain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSsoDomain == null) {
        break missingId;
      }

      id = R.id.sso_login_tip_layout;
      // The id is snake_case while the field is camelCase. Renaming one in the layout does not
      // rename the other, and a missing id reports the snake_case name.
      LinearLayout ssoLoginTipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginTipLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtSsoDomain;
      TextView txtSsoDomain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSsoDomain == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewHintDomainError;
      TextView viewHintDomainError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewHintDomainError == null) {
        break missingId;
      }

      id = R.id.viewHintDomainNormal;
      TextView viewHintDomainNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewHintDomainNormal == null) {
        break missingId;
      }

      id = R.id.viewHintEmailError;
      TextView viewHintEmailError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewHintEmailError == null) {
        break missingId;
      }

      id = R.id.viewHintEmailNormal;
      TextView viewHintEmailNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewHintEmailNormal == null) {
        break missingId;
      }

      id = R.id.viewLineDomainError;
      // No cast is applied here, so only absence, not type, can fail this lookup.
      View viewLineDomainError = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDomainError == null) {
        break missingId;
      }

      id = R.id.viewLineDomainNormal;
      View viewLineDomainNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDomainNormal == null) {
        break missingId;
      }

      id = R.id.viewLineEmailError;
      View viewLineEmailError = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEmailError == null) {
        break missingId;
      }

      id = R.id.zm_sso_login_alert_textview;
      // The last lookup. If it fails, the twenty-one views found before it are discarded and
      // nothing is returned.
      TextView zmSsoLoginAlertTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSsoLoginAlertTextview == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups are non-null.
      return new ZmMmLoginSsoBinding((RelativeLayout) rootView, btnBack, btnContinue,
          btnUnknowCompanyDomain, edtDomail, edtEmail, imgDownArrow, input, layoutInputDomain,
          layoutInputEmail, llSsoDomain, ssoLoginTipLayout, titleBar, txtSsoDomain, txtTitle,
          viewHintDomainError, viewHintDomainNormal, viewHintEmailError, viewHintEmailNormal,
          viewLineDomainError, viewLineDomainNormal, viewLineEmailError, zmSsoLoginAlertTextview);
    }
    // For example, if viewHintEmailError is the first absent view, the fourteen earlier lookups
    // succeed, id holds R.id.viewHintEmailError, and the message carries its resource name in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
