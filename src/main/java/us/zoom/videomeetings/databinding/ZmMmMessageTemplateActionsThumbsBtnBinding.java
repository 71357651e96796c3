/*
 * Wraps the zm_mm_message_template_actions_thumbs_btn layout, a lone TextView, so callers reach it
 * through getRoot. Inflation goes through the three-argument inflate, which builds the view
 * without attaching, adds it to parent only if asked, and leaves the null check and cast to bind.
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

public final class ZmMmMessageTemplateActionsThumbsBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static ZmMmMessageTemplateActionsThumbsBtnBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateActionsThumbsBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_template_actions_thumbs_btn, parent, false);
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

  private ZmMmMessageTemplateActionsThumbsBtnBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ZmMmMessageTemplateActionsThumbsBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-TextView root fails here with ClassCastException.
    return new ZmMmMessageTemplateActionsThumbsBtnBinding((TextView) rootView);
  }
}
