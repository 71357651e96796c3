/*
 * Wraps the divider template layout, whose LinearLayout root holds a single view looked up by id.
 * Both inflate methods create the root detached and end in bind. bind either returns a binding
 * holding the root and the divider or throws when the divider is absent.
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

public final class ZmMmMessageTemplateDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget class may carry this id in the layout.
   */
  @NonNull
  public final View templateDivider;

  @NonNull
  public static ZmMmMessageTemplateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below by addView rather than by the inflater; here parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.zm_mm_message_template_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmMessageTemplateDividerBinding(@NonNull LinearLayout rootView,
      @NonNull View templateDivider) {
    this.rootView = rootView;
    this.templateDivider = templateDivider;
  }

  @NonNull
  public static ZmMmMessageTemplateDividerBinding bind(@NonNull View rootView) {
    // With a single required child, no labeled block is needed: the check and the throw sit
    // inline.
    int id = R.id.templateDivider;
    View templateDivider = ViewBindings.findChildViewById(rootView, id);
    if (templateDivider == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's top element is a LinearLayout.
    return new ZmMmMessageTemplateDividerBinding((LinearLayout) rootView, templateDivider);
  }
}
