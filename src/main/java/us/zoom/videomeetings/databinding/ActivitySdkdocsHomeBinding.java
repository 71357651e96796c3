/*
 * Wraps the SDK docs home layout, whose ConstraintLayout root is exposed both through getRoot and
 * as the field main. inflate builds the tree and bind wraps it after a null check, with no child
 * lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ActivitySdkdocsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public static ActivitySdkdocsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySdkdocsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sdkdocs_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdkdocsHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main is the root itself rather than a looked-up child, so no missing-view error can occur;
    // only a null root or a root that is not a ConstraintLayout fails.
    ConstraintLayout main = (ConstraintLayout) rootView;
    return new ActivitySdkdocsHomeBinding((ConstraintLayout) rootView, main);
  }

  private ActivitySdkdocsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
