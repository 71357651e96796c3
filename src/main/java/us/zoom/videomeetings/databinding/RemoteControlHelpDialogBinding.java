/*
 * Wraps the remote-control help dialog layout, whose root is a LinearLayout and which has no child
 * views to bind; inflate builds the tree, and bind only checks and casts the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class RemoteControlHelpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static RemoteControlHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_control_help_dialog, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; the one-argument inflate passes null with
      // attach false, so this step is skipped there.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private RemoteControlHelpDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static RemoteControlHelpDialogBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root that is not a
    // LinearLayout then fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RemoteControlHelpDialogBinding((LinearLayout) rootView);
  }
}
