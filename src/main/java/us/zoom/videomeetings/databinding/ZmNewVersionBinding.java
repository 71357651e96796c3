/*
 * Binds the zm_new_version layout, a LinearLayout root with three text views and a RelativeLayout,
 * which bind finds by ID and keeps in final fields. inflate builds the view tree and passes it to
 * bind. bind either returns a binding with all four children or throws for the first one absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmNewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel case while their layout IDs use underscores, as bind shows:
   * current_version_title maps to currentVersionTitle.
   */
  @NonNull
  public final TextView currentVersionTitle;

  @NonNull
  public final TextView newVersionTitle;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final RelativeLayout zmUpdateVersionLayout;

  private ZmNewVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentVersionTitle, @NonNull TextView newVersionTitle,
      @NonNull TextView txtNote, @NonNull RelativeLayout zmUpdateVersionLayout) {
    this.rootView = rootView;
    this.currentVersionTitle = currentVersionTitle;
    this.newVersionTitle = newVersionTitle;
    this.txtNote = txtNote;
    this.zmUpdateVersionLayout = zmUpdateVersionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which bind needs; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.zm_new_version, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNewVersionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.current_version_title;
      TextView currentVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionTitle == null) {
        break missingId;
      }

      id = R.id.new_version_title;
      TextView newVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newVersionTitle == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // Checked last, so if both new_version_title and zm_update_version_layout are absent, only
      // new_version_title is reported.
      id = R.id.zm_update_version_layout;
      RelativeLayout zmUpdateVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (zmUpdateVersionLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a missing
      // child is reported before any ClassCastException.
      return new ZmNewVersionBinding((LinearLayout) rootView, currentVersionTitle, newVersionTitle,
          txtNote, zmUpdateVersionLayout);
    }
    // Reached only by a break; id names the failed lookup, so for example a missing R.id.txtNote
    // gives a message ending in id/txtNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
