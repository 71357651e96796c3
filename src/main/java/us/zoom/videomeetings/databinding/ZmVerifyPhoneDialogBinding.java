/*
 * Binds the phone verification dialog layout: a LinearLayout root with thirteen children. These
 * are three buttons, two text fields, a scroll view, a title bar, a plain view, an inner
 * LinearLayout, three text views and a ZMVerifyCodeView. Both inflate overloads hand the inflated
 * root to bind, which checks all thirteen in a fixed order before the private constructor runs.
 * The first absent child ends binding with a NullPointerException carrying its resource name, so
 * no instance ever has a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMVerifyCodeView;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmVerifyPhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnCountryCode;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtNumber;

  /**
   * A ScrollView, so bind throws ClassCastException if the layout uses another class under
   * panelOptions.
   */
  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitle;

  @NonNull
  public final View panelTitleRight;

  @NonNull
  public final LinearLayout phoneNumber;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtSignInToJoin;

  @NonNull
  public final TextView txtTopic;

  @NonNull
  public final ZMVerifyCodeView zmVerifyCodeView;

  /**
   * Private; bind is the only caller, and by then every argument has passed its null check.
   */
  private ZmVerifyPhoneDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnCountryCode, @NonNull Button btnVerify, @NonNull EditText edtCode,
      @NonNull EditText edtNumber, @NonNull ScrollView panelOptions,
      @NonNull ZMIOSStyleTitlebarLayout panelTitle, @NonNull View panelTitleRight,
      @NonNull LinearLayout phoneNumber, @NonNull TextView txtPrivacy,
      @NonNull TextView txtSignInToJoin, @NonNull TextView txtTopic,
      @NonNull ZMVerifyCodeView zmVerifyCodeView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCountryCode = btnCountryCode;
    this.btnVerify = btnVerify;
    this.edtCode = edtCode;
    this.edtNumber = edtNumber;
    this.panelOptions = panelOptions;
    this.panelTitle = panelTitle;
    this.panelTitleRight = panelTitleRight;
    this.phoneNumber = phoneNumber;
    this.txtPrivacy = txtPrivacy;
    this.txtSignInToJoin = txtSignInToJoin;
    this.txtTopic = txtTopic;
    this.zmVerifyCodeView = zmVerifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout attributes are not turned into LayoutParams; pass a parent
   * through the other overload when that matters.
   */
  @NonNull
  public static ZmVerifyPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the view handed to bind is the layout root even when
   * attachToParent is true. addView then places it, which requires parent to be non-null.
   */
  @NonNull
  public static ZmVerifyPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_verify_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the thirteen lookups writes id before searching, which lets the shared error path
   * report the right name.
   */
  @NonNull
  public static ZmVerifyPhoneDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error below when its view is absent.
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCountryCode;
      Button btnCountryCode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCountryCode == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      EditText edtNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      ZMIOSStyleTitlebarLayout panelTitle =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      // No cast on this lookup: the field's View type accepts whatever class the layout uses under
      // panelTitleRight.
      id = R.id.panelTitleRight;
      View panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      LinearLayout phoneNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      TextView txtPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtSignInToJoin;
      TextView txtSignInToJoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSignInToJoin == null) {
        break missingId;
      }

      id = R.id.txtTopic;
      TextView txtTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      // The final lookup; passing it means all thirteen children exist, and the only failure left
      // is the LinearLayout cast on rootView below.
      id = R.id.zmVerifyCodeView;
      ZMVerifyCodeView zmVerifyCodeView =
          (ZMVerifyCodeView) ViewBindings.findChildViewById(rootView, id);
      if (zmVerifyCodeView == null) {
        break missingId;
      }

      return new ZmVerifyPhoneDialogBinding((LinearLayout) rootView, btnClose, btnCountryCode,
          btnVerify, edtCode, edtNumber, panelOptions, panelTitle, panelTitleRight, phoneNumber,
          txtPrivacy, txtSignInToJoin, txtTopic, zmVerifyCodeView);
    }
    // If edtCode and txtTopic are both missing, id stops at edtCode because it is checked fourth,
    // and the message ends with id/edtCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
