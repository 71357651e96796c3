/*
 * Binds the disk-full alert layout, whose root is a ZMAlertView with no child views looked up.
 * inflate builds the view and bind wraps the root after a null check.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.videomeetings.R;

public final class ZmMmChatsListDiskFullAlertViewBinding implements ViewBinding {
  @NonNull
  private final ZMAlertView rootView;

  /**
   * Holds only the root, because the binding exposes no children.
   */
  private ZmMmChatsListDiskFullAlertViewBinding(@NonNull ZMAlertView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmChatsListDiskFullAlertViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatsListDiskFullAlertViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens on the next lines, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_chats_list_disk_full_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmChatsListDiskFullAlertViewBinding bind(@NonNull View rootView) {
    // bind looks up no children, so it checks for null explicitly. A null argument therefore fails
    // with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a ZMAlertView fails here with ClassCastException.
    return new ZmMmChatsListDiskFullAlertViewBinding((ZMAlertView) rootView);
  }
}
