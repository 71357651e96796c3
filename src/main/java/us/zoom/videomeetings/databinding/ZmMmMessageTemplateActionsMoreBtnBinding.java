/*
 * Binds the zm_mm_message_template_actions_more_btn layout, whose root is itself a TextView.
 * inflate creates the view unattached, adds it to parent on request, and passes it to bind, which
 * exposes that same TextView both as getRoot and as templateActionBtnMore.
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

public final class ZmMmMessageTemplateActionsMoreBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView templateActionBtnMore;

  @NonNull
  public static ZmMmMessageTemplateActionsMoreBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateActionsMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.zm_mm_message_template_actions_more_btn, parent, false);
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

  private ZmMmMessageTemplateActionsMoreBtnBinding(@NonNull TextView rootView,
      @NonNull TextView templateActionBtnMore) {
    this.rootView = rootView;

    this.templateActionBtnMore = templateActionBtnMore;
  }

  @NonNull
  public static ZmMmMessageTemplateActionsMoreBtnBinding bind(@NonNull View rootView) {
    // No ID lookup happens here, so the only failure points are a null root and the casts, which
    // throw ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the button.
    TextView templateActionBtnMore = (TextView) rootView;

    return new ZmMmMessageTemplateActionsMoreBtnBinding((TextView) rootView, templateActionBtnMore);
  }
}
