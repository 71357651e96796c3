/*
 * Binds the zm_mm_error_confirm_dialog layout, giving typed references to its LinearLayout root,
 * three TextViews and one untyped divider view. Both inflate overloads end in bind, which looks up
 * btnOK, lineButton, msg and title in that order and builds the instance only if all four exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmErrorConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOK;

  /**
   * Held as plain View, so any view class carrying this ID satisfies the binding.
   */
  @NonNull
  public final View lineButton;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  private ZmMmErrorConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOK,
      @NonNull View lineButton, @NonNull TextView msg, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.lineButton = lineButton;
    this.msg = msg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmErrorConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmErrorConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_error_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmErrorConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block, while success returns from inside it;
    // id still holds the failing ID at that point.
    missingId: {
      id = R.id.btnOK;
      TextView btnOK = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.lineButton;
      // No cast here, so unlike the other lookups this one can fail only by the ID being absent,
      // never with ClassCastException.
      View lineButton = ViewBindings.findChildViewById(rootView, id);
      if (lineButton == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new ZmMmErrorConfirmDialogBinding((LinearLayout) rootView, btnOK, lineButton, msg,
          title);
    }
    // For example, if msg is absent, btnOK and lineButton were already found, title is never
    // looked up, and the message names msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
