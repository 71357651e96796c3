/*
 * Wraps a layout that is a single border view with no bound children, so the binding holds only
 * its root. inflate creates that view, and bind checks it for null and casts it, with no child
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


import us.zoom.component.businessline.meeting.render.extension.ZmVideoBorderView;
import us.zoom.videomeetings.R;

public final class ZmLayoutVideoUnitBorderBinding implements ViewBinding {
  @NonNull
  private final ZmVideoBorderView rootView;

  private ZmLayoutVideoUnitBorderBinding(@NonNull ZmVideoBorderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZmVideoBorderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutVideoUnitBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutVideoUnitBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_layout_video_unit_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLayoutVideoUnitBorderBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast below and be stored as the root. Apart from
    // this, the only failure is a ClassCastException when the root is not the border view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are resolved, so this binding cannot throw the missing-view error the other bindings
    // use.
    return new ZmLayoutVideoUnitBorderBinding((ZmVideoBorderView) rootView);
  }
}
