/*
 * Binds the zm_mm_message_template_actions_overflow_btn layout, whose single TextView root is the
 * only view the holder exposes, through getRoot. inflate produces the view unattached, optionally
 * adds it to parent, and calls bind, which checks only for null before wrapping the cast root.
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

public final class ZmMmMessageTemplateActionsOverflowBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static ZmMmMessageTemplateActionsOverflowBtnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateActionsOverflowBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_template_actions_overflow_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ZmMmMessageTemplateActionsOverflowBtnBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ZmMmMessageTemplateActionsOverflowBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a view that is not a TextView, and with no child IDs
    // to look up this is the only type check.
    return new ZmMmMessageTemplateActionsOverflowBtnBinding((TextView) rootView);
  }
}
