/*
 * Binds a small layout whose root is a FrameLayout and gives typed access to its title text.
 * inflate builds the view tree and hands it to bind, which finds the title by ID and either builds
 * the binding or throws an exception naming the missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmSipNoEmergencyCallWarningPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static ZmSipNoEmergencyCallWarningPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipNoEmergencyCallWarningPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while the
    // root itself is returned, so bind gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.zm_sip_no_emergency_call_warning_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ZmSipNoEmergencyCallWarningPopBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ZmSipNoEmergencyCallWarningPopBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID looked up, so after the break it names the view that was not found.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ZmSipNoEmergencyCallWarningPopBinding((FrameLayout) rootView, tvTitle);
    }
    // getResourceName gives the full name, such as package:id/tv_title, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
