/*
 * Binds a small presence indicator layout with an image view and a device-type text under a
 * LinearLayout root. Both inflate overloads delegate to bind. bind checks that the two children
 * exist before building the object, and otherwise throws with the missing id's resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmPresenceStateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPresences;

  @NonNull
  public final TextView txtDeviceType;

  @NonNull
  public static ZmMmPresenceStateViewBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmPresenceStateViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, if any, only provides layout params at inflation time. addView attaches
    // afterwards and fails on a null parent.
    final View root = inflater.inflate(R.layout.zm_mm_presence_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmPresenceStateViewBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView imgPresences, @NonNull final TextView txtDeviceType) {
    this.rootView = rootView;
    this.imgPresences = imgPresences;
    this.txtDeviceType = txtDeviceType;
  }

  @NonNull
  public static ZmMmPresenceStateViewBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup records its id first, so the error path below reports exactly the view that was
    // absent.
    missingId: {
      id = R.id.imgPresences;
      final ImageView imgPresences = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPresences == null) {
        break missingId;
      }

      id = R.id.txtDeviceType;
      final TextView txtDeviceType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceType == null) {
        break missingId;
      }

      return new ZmMmPresenceStateViewBinding((LinearLayout) rootView, imgPresences, txtDeviceType);
    }

    final String missingName;
    missingName = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the readable resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
