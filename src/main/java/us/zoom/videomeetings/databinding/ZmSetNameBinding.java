/*
 * Binds the zm_set_name layout, a LinearLayout root with two required text inputs, one for the
 * first name and one for the last. inflate builds the root, optionally adds it to a parent, and
 * calls bind. bind finds the first-name input and then the last-name input, and throws a
 * NullPointerException naming whichever id is missing first.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmSetNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  private ZmSetNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName) {
    this.rootView = rootView;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.zm_set_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSetNameBinding bind(@NonNull View rootView) {
    // Holds the id tried last; if edtFirstName is missing the message names R.id.edtFirstName and
    // edtLastName is never looked up.
    int id;
    missingId: {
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

      // The root is cast to LinearLayout only after both inputs were found.
      return new ZmSetNameBinding((LinearLayout) rootView, edtFirstName, edtLastName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
