/*
 * Binds a layout made of a single TextView, which serves both as the root and as txtNumber. bind
 * rejects a null root and casts it, with no ID lookup, so both fields refer to the same view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmSipContactPbxNumberItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public static ZmSipContactPbxNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipContactPbxNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_contact_pbx_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  private ZmSipContactPbxNumberItemBinding(@NonNull TextView rootView,
      @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.txtNumber = txtNumber;
  }

  @NonNull
  public static ZmSipContactPbxNumberItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this check is what turns a null root into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the number text. A root that is not a TextView fails here with
    // ClassCastException, and getRoot() returns this same object.
    TextView txtNumber = (TextView) rootView;

    return new ZmSipContactPbxNumberItemBinding((TextView) rootView, txtNumber);
  }
}
