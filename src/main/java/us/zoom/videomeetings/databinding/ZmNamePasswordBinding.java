/*
 * Binds the zm_name_password layout to typed final fields: its LinearLayout root, the screen-name
 * and password inputs, their enclosing panels and an instruction text. The inflate overloads
 * inflate the layout and call bind. bind looks up the five children by id in a fixed order. It
 * either builds the binding through the private constructor or throws NullPointerException naming
 * the first id not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

/**
 * Binding for R.layout.zm_name_password
 */
public final class ZmNamePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtScreenName;

  @NonNull
  public final LinearLayout panelPassword;

  @NonNull
  public final LinearLayout panelScreenName;

  @NonNull
  public final TextView txtInstructions;

  private ZmNamePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPassword,
      @NonNull EditText edtScreenName, @NonNull LinearLayout panelPassword,
      @NonNull LinearLayout panelScreenName, @NonNull TextView txtInstructions) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.edtScreenName = edtScreenName;
    this.panelPassword = panelPassword;
    this.panelScreenName = panelScreenName;
    this.txtInstructions = txtInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmNamePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNamePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; the root is added to parent only by the
    // explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_name_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNamePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any lookup jumps to the resource-name lookup and the throw after this block.
    missingId: {
      id = R.id.edtPassword;
      EditText edtPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtScreenName;
      EditText edtScreenName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtScreenName == null) {
        break missingId;
      }

      id = R.id.panelPassword;
      LinearLayout panelPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPassword == null) {
        break missingId;
      }

      id = R.id.panelScreenName;
      LinearLayout panelScreenName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelScreenName == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      // For instance, if only txtInstructions is absent, the four earlier lookups pass, id becomes
      // R.id.txtInstructions, and the exception message ends with that id's resource name.
      TextView txtInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      // The fields are set once here and are final; if a child is later replaced in the hierarchy,
      // the binding still holds the old view.
      return new ZmNamePasswordBinding((LinearLayout) rootView, edtPassword, edtScreenName,
          panelPassword, panelScreenName, txtInstructions);
    }
    // getResourceName turns the failed integer id into its readable name, of the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
