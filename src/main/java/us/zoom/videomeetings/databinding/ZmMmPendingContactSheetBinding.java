/*
 * Gives typed access to a sheet layout containing a cancel button, a subtitle text and a
 * view-request button under a LinearLayout root. Callers inflate it through one of the inflate
 * overloads, or pass an already inflated root to bind. Both routes resolve the three views by id
 * before any instance is created, so the fields are never null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmPendingContactSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView subTitleTxt;

  @NonNull
  public final Button viewRequestBtn;

  @NonNull
  public static ZmMmPendingContactSheetBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is supplied, so the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmPendingContactSheetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so inflate returns the sheet's own root rather than the parent.
    final View root = inflater.inflate(R.layout.zm_mm_pending_contact_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmPendingContactSheetBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button cancelBtn, @NonNull final TextView subTitleTxt,
      @NonNull final Button viewRequestBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.subTitleTxt = subTitleTxt;
    this.viewRequestBtn = viewRequestBtn;
  }

  @NonNull
  public static ZmMmPendingContactSheetBinding bind(@NonNull final View rootView) {
    int id;
    // This is a labeled block: a break jumps straight to the error path with id still set to the
    // failing lookup.
    missingId: {
      id = R.id.cancelBtn;
      final Button cancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.subTitleTxt;
      final TextView subTitleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTxt == null) {
        break missingId;
      }

      id = R.id.viewRequestBtn;
      final Button viewRequestBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewRequestBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ZmMmPendingContactSheetBinding((LinearLayout) rootView, cancelBtn, subTitleTxt, viewRequestBtn);
    }

    final String missingName;
    missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
