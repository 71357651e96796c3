/*
 * Wraps a panel layout whose only bound view is its LinearLayout root, so bind performs no child
 * lookups and just checks and casts the view it is given.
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

public final class ZmMmThreadsMyNotesPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ZmMmThreadsMyNotesPanelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmThreadsMyNotesPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmThreadsMyNotesPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters. The root is added on the
    // next line only when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_threads_my_notes_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmThreadsMyNotesPanelBinding bind(@NonNull View rootView) {
    // A null root fails fast with the parameter name. A non-null root that is not a LinearLayout
    // fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmMmThreadsMyNotesPanelBinding((LinearLayout) rootView);
  }
}
