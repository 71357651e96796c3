/*
 * Binds the verification layout: a LinearLayout root holding a title bar, back and verify buttons,
 * a resend view, two text views and a ZmVerifySmsCodeView. Callers either inflate through one of
 * the two overloads or bind an existing root. bind resolves all seven children before building the
 * instance, so a half-filled binding never escapes. The first missing child aborts with a
 * NullPointerException carrying its resource name.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.login.view.ZmVerifySmsCodeView;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmVerificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView resend;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView zmSignupVerificationEmailTextview;

  @NonNull
  public final ZmVerifySmsCodeView zmSignupVerificationVerifyCode;

  /**
   * Private and reached only from bind, so the seven public fields always refer to views found
   * under the same root.
   */
  private ZmVerificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnVerify, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMCommonTextView resend, @NonNull TextView txtTitle,
      @NonNull TextView zmSignupVerificationEmailTextview,
      @NonNull ZmVerifySmsCodeView zmSignupVerificationVerifyCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVerify = btnVerify;
    this.panelTitleBar = panelTitleBar;
    this.resend = resend;
    this.txtTitle = txtTitle;
    this.zmSignupVerificationEmailTextview = zmSignupVerificationEmailTextview;
    this.zmSignupVerificationVerifyCode = zmSignupVerificationVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach; the root then gets no
   * parent-derived LayoutParams.
   */
  @NonNull
  public static ZmVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, so bind gets the
   * layout root itself; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ZmVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnBack, btnVerify, panelTitleBar, resend, txtTitle, the email text view and
   * the verify-code view. If resend and txtTitle are both absent, the exception names resend
   * because it is checked first.
   */
  @NonNull
  public static ZmVerificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error below when its view is absent.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.resend;
      ZMCommonTextView resend = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.zm_signup_verification_email_textview;
      TextView zmSignupVerificationEmailTextview =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSignupVerificationEmailTextview == null) {
        break missingId;
      }

      // The view under this ID must be a ZmVerifySmsCodeView; any other class throws
      // ClassCastException here instead of the missing-view error.
      id = R.id.zm_signup_verification_verifyCode;
      ZmVerifySmsCodeView zmSignupVerificationVerifyCode =
          (ZmVerifySmsCodeView) ViewBindings.findChildViewById(rootView, id);
      if (zmSignupVerificationVerifyCode == null) {
        break missingId;
      }

      return new ZmVerificationLayoutBinding((LinearLayout) rootView, btnBack, btnVerify,
          panelTitleBar, resend, txtTitle, zmSignupVerificationEmailTextview,
          zmSignupVerificationVerifyCode);
    }
    // Only reached by a break, so id is the failed lookup, and getResourceName resolves it to a
    // full package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
