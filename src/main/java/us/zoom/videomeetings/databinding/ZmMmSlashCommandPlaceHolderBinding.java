/*
 * Binds a layout that consists of a single LinearLayout with no child references, so the binding
 * only carries the root.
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

public final class ZmMmSlashCommandPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ZmMmSlashCommandPlaceHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmSlashCommandPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmSlashCommandPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the inflated LinearLayout; addView below attaches it
    // when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.zm_mm_slash_command_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmSlashCommandPlaceHolderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only thing stopping a null root from
    // yielding a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a LinearLayout.
    return new ZmMmSlashCommandPlaceHolderBinding((LinearLayout) rootView);
  }
}
