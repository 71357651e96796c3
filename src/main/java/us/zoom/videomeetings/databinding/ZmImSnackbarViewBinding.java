/*
 * Binds the zm_im_snackbar_view layout, whose root is a ZMIMSnackbarView. inflate hands that root
 * to bind, which checks it for null and casts it; there are no child lookups.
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
import us.zoom.zimmsg.view.ZMIMSnackbarView;

public final class ZmImSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final ZMIMSnackbarView rootView;

  /**
   * Refers to the same object as rootView, so zmSnackbarView and getRoot() are interchangeable.
   */
  @NonNull
  public final ZMIMSnackbarView zmSnackbarView;

  private ZmImSnackbarViewBinding(@NonNull ZMIMSnackbarView rootView,
      @NonNull ZMIMSnackbarView zmSnackbarView) {
    this.rootView = rootView;
    this.zmSnackbarView = zmSnackbarView;
  }

  @Override
  @NonNull
  public ZMIMSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmImSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_im_snackbar_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmImSnackbarViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because the casts below would accept null and store it in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than a child being searched for; a root of another type throws
    // ClassCastException here, before the binding is built.
    ZMIMSnackbarView zmSnackbarView = (ZMIMSnackbarView) rootView;

    return new ZmImSnackbarViewBinding((ZMIMSnackbarView) rootView, zmSnackbarView);
  }
}
