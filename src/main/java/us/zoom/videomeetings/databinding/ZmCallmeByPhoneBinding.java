/*
 * Binds the call-me-by-phone layout, exposing sixteen child views as final fields on one immutable
 * object; they range from Buttons and an EditText to a ScrollView and a RecyclerView. Either
 * inflate overload inflates the layout and passes its root to bind. bind checks every child in a
 * fixed order, then either calls the private constructor or throws an exception naming the missing
 * id. Callers get the LinearLayout root from getRoot to place on screen.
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

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.banner.ZMPrismBannerView;
import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmCallmeByPhoneBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button btnBack;

  public final Button btnCall;

  public final Button btnHangup;

  /**
   * Typed as LinearLayout despite the btn prefix, so callers get no Button API from this field.
   */
  public final LinearLayout btnSelectCountryCode;

  public final ZMSettingsCategory callPhonePanel;

  public final ZMCheckedTextView chkRememberMyNumber;

  public final EditText edtNumber;

  public final LinearLayout llSelectPhonePanel;

  public final ZMPrismBannerView panelAlert;

  public final ScrollView panelOptions;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * Bound from R.id.remember_my_number; the snake_case id becomes a camelCase field name, as
   * rv_userPhone does below.
   */
  public final LinearLayout rememberMyNumber;

  public final RecyclerView rvUserPhone;

  public final TextView txtCountryCode;

  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Declared as a plain View, so bind performs no cast and accepts whatever view type carries this
   * id.
   */
  public final View viewRight;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ZmCallmeByPhoneBinding(LinearLayout rootView, Button btnBack,
      Button btnCall, Button btnHangup,
      LinearLayout btnSelectCountryCode, ZMSettingsCategory callPhonePanel,
      ZMCheckedTextView chkRememberMyNumber, EditText edtNumber,
      LinearLayout llSelectPhonePanel, ZMPrismBannerView panelAlert,
      ScrollView panelOptions, ZMIOSStyleTitlebarLayout panelTitleBar,
      LinearLayout rememberMyNumber, RecyclerView rvUserPhone,
      TextView txtCountryCode, ZMDynTextSizeTextView txtTitle,
      View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnHangup = btnHangup;
    this.btnSelectCountryCode = btnSelectCountryCode;
    this.callPhonePanel = callPhonePanel;
    this.chkRememberMyNumber = chkRememberMyNumber;
    this.edtNumber = edtNumber;
    this.llSelectPhonePanel = llSelectPhonePanel;
    this.panelAlert = panelAlert;
    this.panelOptions = panelOptions;
    this.panelTitleBar = panelTitleBar;
    this.rememberMyNumber = rememberMyNumber;
    this.rvUserPhone = rvUserPhone;
    this.txtCountryCode = txtCountryCode;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; the caller adds getRoot() to a container
   * itself.
   */
  public static ZmCallmeByPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmCallmeByPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than parent,
    // while parent can still supply layout params. Attaching by hand afterwards keeps bind working
    // on the root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zm_callme_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmCallmeByPhoneBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup break out with id still set. The normal path
    // leaves through the return, so the throw below runs only after a break. For example, if only
    // txtCountryCode is absent, thirteen lookups succeed, the fourteenth breaks, and the message
    // names txtCountryCode.
    missingId: {
      id = R.id.btnBack;
      // A view found under this id but of another class fails here with ClassCastException, not
      // with the missing-view message.
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCall;
      Button btnCall = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnHangup;
      Button btnHangup = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnHangup == null) {
        break missingId;
      }

      id = R.id.btnSelectCountryCode;
      LinearLayout btnSelectCountryCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCountryCode == null) {
        break missingId;
      }

      id = R.id.callPhonePanel;
      ZMSettingsCategory callPhonePanel = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (callPhonePanel == null) {
        break missingId;
      }

      id = R.id.chkRememberMyNumber;
      ZMCheckedTextView chkRememberMyNumber = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkRememberMyNumber == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      EditText edtNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.llSelectPhonePanel;
      LinearLayout llSelectPhonePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectPhonePanel == null) {
        break missingId;
      }

      id = R.id.panelAlert;
      ZMPrismBannerView panelAlert = (ZMPrismBannerView) ViewBindings.findChildViewById(rootView, id);
      if (panelAlert == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.remember_my_number;
      LinearLayout rememberMyNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rememberMyNumber == null) {
        break missingId;
      }

      id = R.id.rv_userPhone;
      RecyclerView rvUserPhone = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserPhone == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextView txtCountryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type is detected
      // only after all sixteen lookups pass.
      return new ZmCallmeByPhoneBinding((LinearLayout) rootView, btnBack, btnCall, btnHangup,
          btnSelectCountryCode, callPhonePanel, chkRememberMyNumber, edtNumber, llSelectPhonePanel,
          panelAlert, panelOptions, panelTitleBar, rememberMyNumber, rvUserPhone, txtCountryCode,
          txtTitle, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name, ending in id/edtNumber when
    // that lookup failed. A NullPointerException is the error type used for an absent required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
