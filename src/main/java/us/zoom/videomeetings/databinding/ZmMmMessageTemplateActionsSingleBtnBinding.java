/*
 * Holds the TextView root of zm_mm_message_template_actions_single_btn as a ViewBinding with no
 * child fields. The two inflate overloads funnel into one path: inflate detached, attach when
 * asked, then bind, which rejects a null view and wraps any other.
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

public final class ZmMmMessageTemplateActionsSingleBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static ZmMmMessageTemplateActionsSingleBtnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateActionsSingleBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterward lets bind run the same way whether or not the caller
    // attaches; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_mm_message_template_actions_single_btn, parent, false);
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

  private ZmMmMessageTemplateActionsSingleBtnBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ZmMmMessageTemplateActionsSingleBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmMmMessageTemplateActionsSingleBtnBinding((TextView) rootView);
  }
}
