/*
 * Binds the zm_dialog_progress_hud layout, a ConstraintLayout root holding an ImageView and a
 * TextView, to typed public fields. inflate creates the view and hands it to bind, which finds
 * both children once; after that the holder only returns those references.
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


import us.zoom.videomeetings.R;

public final class ZmDialogProgressHudBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final TextView textView;

  public static ZmDialogProgressHudBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the parent is used only for layout params. addView attaches
   * the view only on request, so a null parent with attachToParent true fails.
   */
  public static ZmDialogProgressHudBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.zm_dialog_progress_hud, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmDialogProgressHudBinding(ConstraintLayout rootView, ImageView image,
      TextView textView) {
    this.rootView = rootView;
    this.image = image;
    this.textView = textView;
  }

  public static ZmDialogProgressHudBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // image is checked before textView, so if both are absent the error names image.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ZmDialogProgressHudBinding((ConstraintLayout) rootView, image, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
