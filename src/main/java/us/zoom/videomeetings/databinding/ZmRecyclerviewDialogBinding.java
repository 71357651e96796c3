/*
 * Binds the zm_recyclerview_dialog layout, whose root is itself a RecyclerView. inflate creates
 * the view and passes it to bind. bind has no children to look up, so it only checks the root for
 * null, casts it, and stores the same object both as the root and as recyclerView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmRecyclerviewDialogBinding implements ViewBinding {
  /**
   * Holds the same object that getRoot returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ZmRecyclerviewDialogBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmRecyclerviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached RecyclerView. The caller must place it, for example in a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRecyclerviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is added to below.
    View root = inflater.inflate(R.layout.zm_recyclerview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRecyclerviewDialogBinding bind(@NonNull View rootView) {
    // There are no id lookups, so a null root is the only failure reported by
    // NullPointerException. A root that is not a RecyclerView throws ClassCastException on the
    // next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ZmRecyclerviewDialogBinding((RecyclerView) rootView, recyclerView);
  }

  /**
   * Declared after the methods, but, like any final field, it is assigned exactly once, in the
   * constructor.
   */
  @NonNull
  private final RecyclerView rootView;
}
