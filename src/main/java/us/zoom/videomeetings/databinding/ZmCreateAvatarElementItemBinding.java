/*
 * Binds the zm_create_avatar_element_item layout, whose root is a ConstraintLayout, to typed
 * fields for a container, a ShapeableImageView, an icon and a ProgressBar. inflate creates the
 * tree and bind looks up the four required children, returning the holder only when all are found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.imageview.ShapeableImageView;

import us.zoom.videomeetings.R;

public final class ZmCreateAvatarElementItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ShapeableImageView image;

  public final ImageView nameIcon;

  public final ProgressBar progressBar;

  public static ZmCreateAvatarElementItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so root is the layout root. It is then added to parent only
   * when asked, which requires parent to be non-null.
   */
  public static ZmCreateAvatarElementItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_create_avatar_element_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmCreateAvatarElementItemBinding(ConstraintLayout rootView,
      ConstraintLayout container, ShapeableImageView image,
      ImageView nameIcon, ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.nameIcon = nameIcon;
    this.progressBar = progressBar;
  }

  public static ZmCreateAvatarElementItemBinding bind(View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set to the
    // missing ID. With container and image present but nameIcon absent, the exception names
    // nameIcon.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nameIcon;
      ImageView nameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Succeeds only if the root really is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ZmCreateAvatarElementItemBinding((ConstraintLayout) rootView, container, image,
          nameIcon, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
