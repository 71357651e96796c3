/*
 * Binds zm_mm_message_template_checkbox_item, a layout whose root is a single CheckBox with no
 * child fields. inflate builds it detached, attaches it on request and calls bind, which throws
 * for a null view and otherwise wraps the root cast to CheckBox.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmMessageTemplateCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public static ZmMmMessageTemplateCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_template_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  private ZmMmMessageTemplateCheckboxItemBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ZmMmMessageTemplateCheckboxItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException here, since bind has no ID lookups
    // that could fail first.
    return new ZmMmMessageTemplateCheckboxItemBinding((CheckBox) rootView);
  }
}
