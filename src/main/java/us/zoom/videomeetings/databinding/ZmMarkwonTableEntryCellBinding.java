/*
 * Wraps a layout whose only view is its root ZMPrismTextView, with no child fields exposed. The
 * inflate methods inflate the layout, attach it if asked, and pass it to bind, which null-checks
 * and casts the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmMarkwonTableEntryCellBinding implements ViewBinding {
  @NonNull
  private final ZMPrismTextView rootView;

  private ZmMarkwonTableEntryCellBinding(@NonNull ZMPrismTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMPrismTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMarkwonTableEntryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMarkwonTableEntryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView runs on it after inflation.
    View root = inflater.inflate(R.layout.zm_markwon_table_entry_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMarkwonTableEntryCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ZMPrismTextView makes this cast throw ClassCastException.
    return new ZmMarkwonTableEntryCellBinding((ZMPrismTextView) rootView);
  }
}
