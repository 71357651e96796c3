/*
 * Holds typed references to six views under one LinearLayout root: an ImageButton, a Button, a
 * title bar layout, two TextViews and an EditText. inflate builds the tree and passes it to bind.
 * bind looks up the six ids in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first missing id. The binding
 * keeps no other state.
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
import us.zoom.videomeetings.R;

public final class ZmConfirmAgeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnCancel;

  public final Button btnSignupContinue;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final TextView txtBirth;

  public final EditText txtBirthEditText;

  public final TextView txtTitle;

  private ZmConfirmAgeBinding(LinearLayout rootView, ImageButton btnCancel,
      Button btnSignupContinue, ZMIOSStyleTitlebarLayout panelTitleBar,
      TextView txtBirth, EditText txtBirthEditText, TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSignupContinue = btnSignupContinue;
    this.panelTitleBar = panelTitleBar;
    this.txtBirth = txtBirth;
    this.txtBirthEditText = txtBirthEditText;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmConfirmAgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmConfirmAgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_confirm_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order btnCancel, btnSignupContinue, panelTitleBar, txtBirth,
   * txtBirthEditText, txtTitle; if panelTitleBar and txtTitle are both absent, id is
   * R.id.panelTitleBar at the break and only that name is reported.
   */
  public static ZmConfirmAgeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSignupContinue;
      Button btnSignupContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSignupContinue == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // The search covers every descendant below the root, so the title bar may sit at any depth,
      // but the cast requires the view under this id to be a ZMIOSStyleTitlebarLayout.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtBirth;
      TextView txtBirth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBirth == null) {
        break missingId;
      }

      id = R.id.txtBirthEditText;
      // txtBirth and txtBirthEditText are separate ids and separate views; this cast requires an
      // EditText, while txtBirth may be any TextView.
      EditText txtBirthEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtBirthEditText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, and the cast fails if the root
      // is not a LinearLayout.
      return new ZmConfirmAgeBinding((LinearLayout) rootView, btnCancel, btnSignupContinue,
          panelTitleBar, txtBirth, txtBirthEditText, txtTitle);
    }
    // Resolves the id captured at the break into its resource name through the root's Resources,
    // so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
