/*
 * Binds the zm_plist_item_local_time layout. inflate builds the tree; bind finds two child views
 * by id and reuses the root LinearLayout as a third reference. It fails with a
 * NullPointerException that names the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPlistItemLocalTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTimeZone;

  /**
   * The same object as rootView, not a separate child. bind stores the root under this name too,
   * so llLocalTime and getRoot() always return one instance.
   */
  @NonNull
  public final LinearLayout llLocalTime;

  @NonNull
  public final ZMCommonTextView txtLocalTime;

  private ZmPlistItemLocalTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTimeZone, @NonNull LinearLayout llLocalTime,
      @NonNull ZMCommonTextView txtLocalTime) {
    this.rootView = rootView;
    this.imgTimeZone = imgTimeZone;
    this.llLocalTime = llLocalTime;
    this.txtLocalTime = txtLocalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPlistItemLocalTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPlistItemLocalTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other bindings: parent supplies layout params, but attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_plist_item_local_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPlistItemLocalTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.imgTimeZone;
      ImageView imgTimeZone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTimeZone == null) {
        break missingId;
      }

      // The root view itself is the local time layout.
      LinearLayout llLocalTime = (LinearLayout) rootView;

      // The root was cast to LinearLayout just above, before this lookup. So once imgTimeZone is
      // found, a root of another class fails with ClassCastException even when txtLocalTime is
      // missing.
      id = R.id.txtLocalTime;
      ZMCommonTextView txtLocalTime = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLocalTime == null) {
        break missingId;
      }

      return new ZmPlistItemLocalTimeBinding((LinearLayout) rootView, imgTimeZone, llLocalTime,
          txtLocalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
