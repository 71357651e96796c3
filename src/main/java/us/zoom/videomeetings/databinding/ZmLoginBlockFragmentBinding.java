/*
 * Gives typed access to the zm_login_block_fragment layout: two buttons, two text inputs for email
 * and full name, a title bar and four labels. inflate creates the tree detached and passes its
 * root to bind, which finds nine children by id in a fixed order. The tenth reference, viewLogin,
 * is the root itself rather than a looked-up child. Either every required view is present and a
 * binding is returned, or a NullPointerException names the first absent id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmLoginBlockFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView txtEmail;

  @NonNull
  public final ZMCommonTextView txtName;

  @NonNull
  public final ZMCommonTextView txtPrivacy;

  @NonNull
  public final ZMCommonTextView txtTitle;

  /**
   * Not a separate child: bind assigns the root to this field, so viewLogin and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout viewLogin;

  private ZmLoginBlockFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSubmit, @NonNull EditText edtEmail, @NonNull EditText edtFullName,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMCommonTextView txtEmail,
      @NonNull ZMCommonTextView txtName, @NonNull ZMCommonTextView txtPrivacy,
      @NonNull ZMCommonTextView txtTitle, @NonNull LinearLayout viewLogin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.panelTitleBar = panelTitleBar;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPrivacy = txtPrivacy;
    this.txtTitle = txtTitle;
    this.viewLogin = viewLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLoginBlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLoginBlockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root here. attachToParent true with a null
    // parent fails at the addView call below.
    View root = inflater.inflate(R.layout.zm_login_block_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLoginBlockFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // id is updated before each search, so a break leaves it at the first child not found. With
    // nine lookups, a missing txtPrivacy stops the search before txtTitle is tried.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      EditText edtFullName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      ZMCommonTextView txtEmail = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtName;
      ZMCommonTextView txtName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      ZMCommonTextView txtPrivacy = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is reused, so this step can fail only through the
      // cast, if the root is not a LinearLayout.
      LinearLayout viewLogin = (LinearLayout) rootView;

      return new ZmLoginBlockFragmentBinding((LinearLayout) rootView, btnBack, btnSubmit, edtEmail,
          edtFullName, panelTitleBar, txtEmail, txtName, txtPrivacy, txtTitle, viewLogin);
    }
    // Reached only by a break above; the resource name of the last id tried becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
