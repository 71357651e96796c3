/*
 * Binds the progress-bar template layout, whose root is itself the ProgressBar. bind does no child
 * lookup: it checks rootView for null and stores the same view as both root and
 * templateProgressBar. The two fields therefore always refer to one object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;

public final class ZmMmMessageTemplateProgressbarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * The same reference as rootView; this field lets callers use the view by name.
   */
  @NonNull
  public final ProgressBar templateProgressBar;

  @NonNull
  public static ZmMmMessageTemplateProgressbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateProgressbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent below only when attachToParent is true; that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_message_template_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ProgressBar getRoot() {
    return rootView;
  }

  private ZmMmMessageTemplateProgressbarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar templateProgressBar) {
    this.rootView = rootView;
    this.templateProgressBar = templateProgressBar;
  }

  @NonNull
  public static ZmMmMessageTemplateProgressbarBinding bind(@NonNull View rootView) {
    // The only checked failure is a null root, which throws with the message "rootView"; any
    // non-null root passes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar throws ClassCastException here.
    ProgressBar templateProgressBar = (ProgressBar) rootView;

    return new ZmMmMessageTemplateProgressbarBinding((ProgressBar) rootView, templateProgressBar);
  }
}
