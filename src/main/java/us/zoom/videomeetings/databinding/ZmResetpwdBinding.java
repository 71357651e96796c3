/*
 * Binds the zm_resetpwd layout and exposes its two buttons, three edit texts, title bar panel and
 * three text views as non-null fields. Callers get an instance either through inflate, which
 * creates the tree and hands it to bind, or by calling bind directly on a view that already holds
 * this layout. bind fetches the nine children in a fixed order and stops at the first one that is
 * absent, throwing with its resource name, so a binding that is returned has every field set. The
 * root view stays private and is reached through getRoot.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmResetpwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtVerifyPassword;

  @NonNull
  public final LinearLayout panelTitleBar;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public static ZmResetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmResetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the LinearLayout itself; attaching happens in a separate
    // step below.
    View root = inflater.inflate(R.layout.zm_resetpwd, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which means parent must be non-null whenever that
      // flag is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to create an instance, and it does so only after all nine
   * lookups have succeeded.
   */
  private ZmResetpwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnOK, @NonNull EditText edtEmail, @NonNull EditText edtPassword,
      @NonNull EditText edtVerifyPassword, @NonNull LinearLayout panelTitleBar,
      @NonNull TextView txtError, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOK = btnOK;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.edtVerifyPassword = edtVerifyPassword;
    this.panelTitleBar = panelTitleBar;
    this.txtError = txtError;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ZmResetpwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If several views are missing, only the first one reached is
      // reported: with edtEmail and txtTitle both absent, the message names edtEmail.
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        id = R.id.btnBack;
        break missingId;
      }

      Button btnOK = (Button) ViewBindings.findChildViewById(rootView, R.id.btnOK);
      if (btnOK == null) {
        id = R.id.btnOK;
        break missingId;
      }

      EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtEmail);
      if (edtEmail == null) {
        id = R.id.edtEmail;
        break missingId;
      }

      EditText edtPassword = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtPassword);
      if (edtPassword == null) {
        id = R.id.edtPassword;
        break missingId;
      }

      EditText edtVerifyPassword =
          (EditText) ViewBindings.findChildViewById(rootView, R.id.edtVerifyPassword);
      if (edtVerifyPassword == null) {
        id = R.id.edtVerifyPassword;
        break missingId;
      }

      LinearLayout panelTitleBar =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panelTitleBar);
      if (panelTitleBar == null) {
        id = R.id.panelTitleBar;
        break missingId;
      }

      TextView txtError = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtError);
      if (txtError == null) {
        id = R.id.txtError;
        break missingId;
      }

      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMessage);
      if (txtMessage == null) {
        id = R.id.txtMessage;
        break missingId;
      }

      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ZmResetpwdBinding((LinearLayout) rootView, btnBack, btnOK, edtEmail, edtPassword,
          edtVerifyPassword, panelTitleBar, txtError, txtMessage, txtTitle);
    }
    // Maps the id recorded at the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
