/*
 * Wraps the zm_share_screen layout: a LinearLayout root holding an EditText for an entry and a
 * TextView description. inflate builds the tree and hands the root to bind. bind looks up the
 * EditText, then the TextView, and builds the binding only once both are found; otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class ZmShareScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtShareId;

  @NonNull
  public final TextView txtShareDesc;

  private ZmShareScreenBinding(@NonNull LinearLayout rootView, @NonNull EditText edtShareId,
      @NonNull TextView txtShareDesc) {
    this.rootView = rootView;
    this.edtShareId = edtShareId;
    this.txtShareDesc = txtShareDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the view is returned unattached and without parent-built
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout, which bind needs. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.zm_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmShareScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.edtShareId;
      // If the view with this id is not an EditText, the cast throws ClassCastException rather
      // than reporting a missing view.
      EditText edtShareId = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtShareId == null) {
        break missingId;
      }

      id = R.id.txtShareDesc;
      TextView txtShareDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShareDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ZmShareScreenBinding((LinearLayout) rootView, edtShareId, txtShareDesc);
    }
    // If edtShareId is absent, id still equals R.id.edtShareId, so the message names it and
    // txtShareDesc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
