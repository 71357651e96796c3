/*
 * Binds the zm_recyclerview_footer layout, a LinearLayout root holding a progress bar and a
 * message text. inflate creates the footer and passes it to bind. bind looks up progressBar first
 * and txtMsg second, and returns the binding only when both exist; otherwise it throws naming the
 * first id it could not find. The references never change after construction.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmRecyclerviewFooterBinding implements ViewBinding {
  /**
   * A child of the root found by id. Showing or hiding it is up to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  private final LinearLayout rootView;

  private ZmRecyclerviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the footer's LinearLayout.
    return rootView;
  }

  @NonNull
  public static ZmRecyclerviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a footer with no parent. An adapter usually supplies its list as the parent through
    // the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRecyclerviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the parent only supplies layout params. attachToParent
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_recyclerview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRecyclerviewFooterBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Checked only after progressBar was found, so a footer missing both reports progressBar.
      id = R.id.txtMsg;
      TextView txtMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, after both children were found.
      return new ZmRecyclerviewFooterBinding((LinearLayout) rootView, progressBar, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
