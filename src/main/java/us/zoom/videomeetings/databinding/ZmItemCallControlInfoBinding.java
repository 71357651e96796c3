/*
 * Wraps the zm_item_call_control_info layout, whose root view is itself a ZMCommonTextView with no
 * bound children. inflate builds it and bind casts it directly, so the binding holds only the
 * root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmItemCallControlInfoBinding implements ViewBinding {
  @NonNull
  private final ZMCommonTextView rootView;

  private ZmItemCallControlInfoBinding(@NonNull ZMCommonTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMCommonTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmItemCallControlInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmItemCallControlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the text view itself is returned.
    View root = inflater.inflate(R.layout.zm_item_call_control_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmItemCallControlInfoBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is this explicit null test, which reports rootView
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ZMCommonTextView.
    return new ZmItemCallControlInfoBinding((ZMCommonTextView) rootView);
  }
}
