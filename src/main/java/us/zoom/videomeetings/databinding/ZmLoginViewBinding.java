/*
 * Binds the zm_login_view layout, whose root is a ZMPrismLinearLayout. The tree holds a login
 * button, a phone-or-email input, an error text, an account tip, a view stub and a switch-account
 * button. inflate creates the tree and calls bind, which finds six children by id and reuses the
 * root as viewLogin. A complete binding is returned only if every required view is present;
 * otherwise a NullPointerException names the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.login.view.ZMPhoneEmailInputView;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmLoginViewBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismButton btnLoginZoom;

  @NonNull
  public final ZMPhoneEmailInputView edtUserName;

  @NonNull
  public final ZMPrismTextView errorMsgView;

  @NonNull
  public final ZMPrismTextView tvEnterAccountTip;

  /**
   * Refers to the root, not to a child: bind assigns rootView here, so this field and getRoot()
   * are the same object.
   */
  @NonNull
  public final ZMPrismLinearLayout viewLogin;

  /**
   * Holds the stub as found at bind time. A ViewStub replaces itself in its parent when inflated,
   * so after that this field refers to a view no longer in the tree.
   */
  @NonNull
  public final ViewStub viewStubInternational;

  @NonNull
  public final ZMPrismButton zmSigninSwitchAccount;

  private ZmLoginViewBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismButton btnLoginZoom, @NonNull ZMPhoneEmailInputView edtUserName,
      @NonNull ZMPrismTextView errorMsgView, @NonNull ZMPrismTextView tvEnterAccountTip,
      @NonNull ZMPrismLinearLayout viewLogin, @NonNull ViewStub viewStubInternational,
      @NonNull ZMPrismButton zmSigninSwitchAccount) {
    this.rootView = rootView;
    this.btnLoginZoom = btnLoginZoom;
    this.edtUserName = edtUserName;
    this.errorMsgView = errorMsgView;
    this.tvEnterAccountTip = tvEnterAccountTip;
    this.viewLogin = viewLogin;
    this.viewStubInternational = viewStubInternational;
    this.zmSigninSwitchAccount = zmSigninSwitchAccount;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens in the next step when
    // requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.zm_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLoginViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // id is set before each search, so a break out of the block leaves it naming the first view
    // not found.
    missingId: {
      id = R.id.btnLoginZoom;
      ZMPrismButton btnLoginZoom = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLoginZoom == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      ZMPhoneEmailInputView edtUserName =
          (ZMPhoneEmailInputView) ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.errorMsgView;
      ZMPrismTextView errorMsgView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMsgView == null) {
        break missingId;
      }

      id = R.id.tvEnterAccountTip;
      ZMPrismTextView tvEnterAccountTip = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAccountTip == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so id still holds R.id.tvEnterAccountTip. This
      // step cannot trigger a break, only a ClassCastException if the root has another type.
      ZMPrismLinearLayout viewLogin = (ZMPrismLinearLayout) rootView;

      id = R.id.viewStubInternational;
      ViewStub viewStubInternational = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStubInternational == null) {
        break missingId;
      }

      // The field name zmSigninSwitchAccount is the camel-case form of this id.
      id = R.id.zm_signin_switch_account;
      ZMPrismButton zmSigninSwitchAccount = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (zmSigninSwitchAccount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is passed twice, once as rootView
      // and once as viewLogin.
      return new ZmLoginViewBinding((ZMPrismLinearLayout) rootView, btnLoginZoom, edtUserName,
          errorMsgView, tvEnterAccountTip, viewLogin, viewStubInternational, zmSigninSwitchAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
