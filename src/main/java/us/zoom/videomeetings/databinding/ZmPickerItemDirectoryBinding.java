/*
 * Binds a list row layout with a LinearLayout root to an image view and two text views. inflate
 * builds the tree and calls bind. bind finds the three views by ID in order and either builds the
 * instance or throws an exception naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmPickerItemDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, this is set once by the constructor after bind has checked it
   * for null.
   */
  @NonNull
  public final ImageView ivDirCover;

  @NonNull
  public final TextView tvDirCount;

  @NonNull
  public final TextView tvDirName;

  /**
   * bind is the only caller, and it passes views that are already non-null.
   */
  private ZmPickerItemDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDirCover, @NonNull TextView tvDirCount, @NonNull TextView tvDirName) {
    this.rootView = rootView;
    this.ivDirCover = ivDirCover;
    this.tvDirCount = tvDirCount;
    this.tvDirName = tvDirName;
  }

  /**
   * Returns the root typed as LinearLayout, the class the root is cast to in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPickerItemDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ZmPickerItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attach set to false, the inflater takes its layout params from the
    // parent but does not attach the root, which is done below only on request.
    View root = inflater.inflate(R.layout.zm_picker_item_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; the ImageView and TextView casts throw
   * if the layout supplies other classes.
   */
  @NonNull
  public static ZmPickerItemDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the ID that failed, and execution continues at the error path after
    // the block.
    missingId: {
      id = R.id.iv_dir_cover;
      ImageView ivDirCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDirCover == null) {
        break missingId;
      }

      id = R.id.tv_dir_count;
      TextView tvDirCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDirCount == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      TextView tvDirName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDirName == null) {
        break missingId;
      }

      return new ZmPickerItemDirectoryBinding((LinearLayout) rootView, ivDirCover, tvDirCount,
          tvDirName);
    }
    // Example: if tv_dir_count is missing, the first lookup succeeds, the second breaks, and the
    // message names package:id/tv_dir_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
