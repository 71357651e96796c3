/*
 * Binds one row of the opened-app list: a ConstraintLayout root holding a text view, an icon and a
 * ZMPrismImageView named for selection. The three-argument inflate lets a list adapter pass the
 * parent for correct layout params without attaching the row. bind then finds the children in
 * turn, and the constructor stores them, so a row binding exists only when all three views are
 * present.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.videomeetings.R;

public final class ZmZappOpenedAppListItemViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView contentTextView;

  public final ImageView iconView;

  /**
   * Typed as ZMPrismImageView rather than ImageView. The layout must declare that class for this
   * id, or the cast in bind throws ClassCastException.
   */
  public final ZMPrismImageView selectedImageView;

  private ZmZappOpenedAppListItemViewBinding(ConstraintLayout rootView,
      TextView contentTextView, ImageView iconView,
      ZMPrismImageView selectedImageView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.iconView = iconView;
    this.selectedImageView = selectedImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmZappOpenedAppListItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmZappOpenedAppListItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_zapp_opened_app_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmZappOpenedAppListItemViewBinding bind(View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      ZMPrismImageView selectedImageView = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all three lookups succeed.
      return new ZmZappOpenedAppListItemViewBinding((ConstraintLayout) rootView, contentTextView,
          iconView, selectedImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
