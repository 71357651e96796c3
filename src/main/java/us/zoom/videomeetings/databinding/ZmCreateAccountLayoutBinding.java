/*
 * Binds the zm_create_account_layout views to typed fields. inflate builds the tree and passes its
 * root to bind, which looks up nine required children in a fixed order. bind then either builds
 * the holder, whose fields are all non-null, or throws a NullPointerException naming the first
 * absent ID.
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
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class ZmCreateAccountLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnCancel;

  public final Button btnCreateAccount;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final EditText txtFirstName;

  public final EditText txtLastName;

  public final EditText txtPassword;

  public final TextView txtTitle;

  public final Button zmSignupPwdShowBtn;

  public final ZMTextView zmSignupPwdValidationTip;

  /**
   * Inflates without a parent, so the returned tree is detached and nothing is added anywhere.
   */
  public static ZmCreateAccountLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmCreateAccountLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the layout root rather than parent, then attaches by
    // hand. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.zm_create_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ZmCreateAccountLayoutBinding(LinearLayout rootView,
      ImageButton btnCancel, Button btnCreateAccount,
      ZMIOSStyleTitlebarLayout panelTitleBar, EditText txtFirstName,
      EditText txtLastName, EditText txtPassword, TextView txtTitle,
      Button zmSignupPwdShowBtn, ZMTextView zmSignupPwdValidationTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreateAccount = btnCreateAccount;
    this.panelTitleBar = panelTitleBar;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtPassword = txtPassword;
    this.txtTitle = txtTitle;
    this.zmSignupPwdShowBtn = zmSignupPwdShowBtn;
    this.zmSignupPwdValidationTip = zmSignupPwdValidationTip;
  }

  public static ZmCreateAccountLayoutBinding bind(View rootView) {
    int id;
    // Checks run from btnCancel to zmSignupPwdValidationTip, and id is updated before each lookup,
    // so a break leaves it on the first missing view. If both txtLastName and txtPassword are
    // absent, only txtLastName is reported.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCreateAccount;
      Button btnCreateAccount = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // If a view with this ID exists but is not a ZMIOSStyleTitlebarLayout, the cast throws
      // ClassCastException instead of reaching the missing-ID message.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      EditText txtFirstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      EditText txtLastName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.zm_signup_pwd_show_btn;
      Button zmSignupPwdShowBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmSignupPwdShowBtn == null) {
        break missingId;
      }

      id = R.id.zm_signup_pwd_validation_tip;
      ZMTextView zmSignupPwdValidationTip = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (zmSignupPwdValidationTip == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind needs a root of that type.
      return new ZmCreateAccountLayoutBinding((LinearLayout) rootView, btnCancel, btnCreateAccount,
          panelTitleBar, txtFirstName, txtLastName, txtPassword, txtTitle, zmSignupPwdShowBtn,
          zmSignupPwdValidationTip);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
