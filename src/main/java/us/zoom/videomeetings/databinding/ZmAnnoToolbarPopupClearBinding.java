/*
 * Binds the clear popup layout of the annotation toolbar, a LinearLayout root holding three
 * AppCompatTextView entries: tvClearAll, tvClearMine and tvClearViewer. Both inflate methods pass
 * the new tree to bind. bind finds the three views by id and builds the binding only when all
 * exist, otherwise it throws NullPointerException naming the missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;


import us.zoom.videomeetings.R;

public final class ZmAnnoToolbarPopupClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvClearAll;

  @NonNull
  public final AppCompatTextView tvClearMine;

  @NonNull
  public final AppCompatTextView tvClearViewer;

  private ZmAnnoToolbarPopupClearBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvClearAll, @NonNull AppCompatTextView tvClearMine,
      @NonNull AppCompatTextView tvClearViewer) {
    this.rootView = rootView;
    this.tvClearAll = tvClearAll;
    this.tvClearMine = tvClearMine;
    this.tvClearViewer = tvClearViewer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAnnoToolbarPopupClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAnnoToolbarPopupClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_anno_toolbar_popup_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tvClearAll, tvClearMine and tvClearViewer in that order and stops at the first absent
   * one.
   */
  @NonNull
  public static ZmAnnoToolbarPopupClearBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it names the failing view; for example,
      // with only tvClearViewer absent, the first two lookups succeed and the message names
      // tvClearViewer.
      id = R.id.tvClearAll;
      // The cast throws ClassCastException if a view with this id is not an AppCompatTextView.
      AppCompatTextView tvClearAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvClearMine;
      AppCompatTextView tvClearMine = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClearMine == null) {
        break missingId;
      }

      id = R.id.tvClearViewer;
      AppCompatTextView tvClearViewer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClearViewer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ZmAnnoToolbarPopupClearBinding((LinearLayout) rootView, tvClearAll, tvClearMine,
          tvClearViewer);
    }
    // Reached only via a break; getResourceName gives the id's full name (package:id/entry) for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
