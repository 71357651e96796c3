/*
 * Binds the zm_create_profile layout to typed fields: two buttons, four EditText fields, a title
 * bar LinearLayout and three TextViews. inflate creates the tree and passes its root to bind,
 * which checks ten required children in declaration order. bind either returns a holder with every
 * field non-null or throws a NullPointerException naming the first missing ID.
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


import us.zoom.videomeetings.R;

public final class ZmCreateProfileBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnBack;

  public final Button btnOK;

  public final EditText edtFirstName;

  public final EditText edtLastName;

  public final EditText edtPassword;

  public final EditText edtVerifyPassword;

  public final LinearLayout panelTitleBar;

  public final TextView txtError;

  public final TextView txtMessage;

  public final TextView txtTitle;

  /**
   * Builds a detached tree with no parent, so nothing is added to any container.
   */
  public static ZmCreateProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmCreateProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated layout root and not parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zm_create_profile, parent, false);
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
   * Private, so only bind creates instances, after all ten lookups have succeeded.
   */
  private ZmCreateProfileBinding(LinearLayout rootView, Button btnBack,
      Button btnOK, EditText edtFirstName, EditText edtLastName,
      EditText edtPassword, EditText edtVerifyPassword,
      LinearLayout panelTitleBar, TextView txtError, TextView txtMessage,
      TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOK = btnOK;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPassword = edtPassword;
    this.edtVerifyPassword = edtVerifyPassword;
    this.panelTitleBar = panelTitleBar;
    this.txtError = txtError;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  public static ZmCreateProfileBinding bind(View rootView) {
    int id;
    // id is assigned before every lookup, so at a break it holds the ID whose view was null. If
    // edtPassword and txtError are both missing, the message names edtPassword because it is
    // checked first.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtVerifyPassword;
      EditText edtVerifyPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyPassword == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // panelTitleBar is cast to LinearLayout, so a view of another class under this ID throws
      // ClassCastException instead of the missing-ID error.
      LinearLayout panelTitleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails.
      return new ZmCreateProfileBinding((LinearLayout) rootView, btnBack, btnOK, edtFirstName,
          edtLastName, edtPassword, edtVerifyPassword, panelTitleBar, txtError, txtMessage, txtTitle);
    }
    // Converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
