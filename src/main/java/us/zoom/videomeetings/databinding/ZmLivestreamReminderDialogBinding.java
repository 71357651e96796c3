/*
 * Binds the livestream reminder dialog, a ConstraintLayout root that holds one FrameLayout page.
 * inflate builds the layout and optionally attaches it. bind finds the FrameLayout by ID or throws
 * a NullPointerException that names the missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmLivestreamReminderDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bound is this FrameLayout. Any other views in the layout are reachable only
   * through getRoot.
   */
  @NonNull
  public final FrameLayout livestreamWebViewPage;

  private ZmLivestreamReminderDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout livestreamWebViewPage) {
    this.rootView = rootView;
    this.livestreamWebViewPage = livestreamWebViewPage;
  }

  @NonNull
  public static ZmLivestreamReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLivestreamReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately lets the binding always
    // return the inflated root, whether or not it was attached.
    View root = inflater.inflate(R.layout.zm_livestream_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLivestreamReminderDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID livestream_webViewPage maps to the field livestreamWebViewPage, and
      // findChildViewById looks for it only beneath the root.
      id = R.id.livestream_webViewPage;
      FrameLayout livestreamWebViewPage = ViewBindings.findChildViewById(rootView, id);
      if (livestreamWebViewPage == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws a ClassCastException here, after the
      // child lookup has succeeded.
      return new ZmLivestreamReminderDialogBinding((ConstraintLayout) rootView,
          livestreamWebViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
