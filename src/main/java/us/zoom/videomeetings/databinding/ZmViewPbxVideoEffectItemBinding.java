/*
 * Binds one video effect item laid out in a ConstraintLayout: a delete button, a RoundedImageView,
 * a name text with its icon, and a progress bar. Callers inflate it with or without a parent, or
 * pass an existing view to bind. bind looks up all five children once and returns an object that
 * keeps them in final fields. If any child is absent, no binding is built and bind throws instead.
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


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class ZmViewPbxVideoEffectItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnDelete;

  public final RoundedImageView image;

  public final ZMCommonTextView name;

  public final ImageView nameIcon;

  public final ProgressBar progressBar;

  private ZmViewPbxVideoEffectItemBinding(ConstraintLayout rootView, ImageView btnDelete,
      RoundedImageView image, ZMCommonTextView name, ImageView nameIcon, ProgressBar progressBar) {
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

  public static ZmViewPbxVideoEffectItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmViewPbxVideoEffectItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only shapes layout params during inflation. Attachment happens through
    // addView afterwards, so inflate returns the item root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.zm_view_pbx_video_effect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmViewPbxVideoEffectItemBinding bind(View rootView) {
    int id;
    // Order matters for the error message. If btnDelete and image are found but name is not, id is
    // R.id.name when the block exits.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.image;
      // A view with this id that is not a RoundedImageView throws ClassCastException here, not the
      // missing-view NullPointerException.
      RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ZmViewPbxVideoEffectItemBinding((ConstraintLayout) rootView, btnDelete, image,
          name, nameIcon, progressBar);
    }
    // getResourceName turns the int id into its full resource name, so the exception text names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
