/*
 * Binds a layout whose root is a MessageMultiFileImprovementsLayout and exposes no child views.
 * inflate produces the root view, and bind wraps it after a null check and a cast, so getRoot is
 * the only access point.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MessageMultiFileImprovementsLayout;

public final class ZmMessageMultipleFilesImprovementsViewBinding implements ViewBinding {
  @NonNull
  private final MessageMultiFileImprovementsLayout rootView;

  private ZmMessageMultipleFilesImprovementsViewBinding(
      @NonNull MessageMultiFileImprovementsLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MessageMultiFileImprovementsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageMultipleFilesImprovementsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageMultipleFilesImprovementsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.zm_message_multiple_files_improvements_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageMultipleFilesImprovementsViewBinding bind(@NonNull View rootView) {
    // bind looks up no children, so it fails in only two ways: a null root, reported as
    // NullPointerException naming rootView, and a root of another type, which throws
    // ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmMessageMultipleFilesImprovementsViewBinding((MessageMultiFileImprovementsLayout) rootView);
  }
}
