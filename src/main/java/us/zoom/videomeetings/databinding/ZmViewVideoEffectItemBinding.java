/*
 * Binds a video effect item: a ConstraintLayout root with a delete button, a ShapeableImageView
 * image, a name text and its icon, and a progress bar. bind fills all five fields or none. The
 * inflate overloads only create the view tree and then call bind. The fields match
 * ZmViewPbxVideoEffectItemBinding except for the image's type.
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

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmViewVideoEffectItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnDelete;

  public final ShapeableImageView image;

  public final ZMCommonTextView name;

  public final ImageView nameIcon;

  public final ProgressBar progressBar;

  private ZmViewVideoEffectItemBinding(ConstraintLayout rootView, ImageView btnDelete,
      ShapeableImageView image, ZMCommonTextView name, ImageView nameIcon, ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.image = image;
    this.name = name;
    this.nameIcon = nameIcon;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmViewVideoEffectItemBinding inflate(LayoutInflater inflater) {
    // A null parent gives inflation no container to size against, so the root's layout attributes
    // are ignored. The returned view stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  public static ZmViewVideoEffectItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_view_video_effect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmViewVideoEffectItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.image;
      // The layout must give R.id.image a ShapeableImageView or a subclass of it. Any other image
      // type is found but fails this cast with ClassCastException.
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      ZMCommonTextView name = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameIcon;
      ImageView nameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      // progressBar is the last lookup, so reaching the return means every earlier lookup was
      // non-null.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ZmViewVideoEffectItemBinding((ConstraintLayout) rootView, btnDelete, image, name,
          nameIcon, progressBar);
    }
    // When this line runs, id holds the first missing child. For example, a layout lacking only
    // nameIcon yields a message ending in the resource name of R.id.nameIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
