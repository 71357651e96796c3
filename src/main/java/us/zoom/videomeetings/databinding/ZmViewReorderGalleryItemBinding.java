/*
 * Binds a ConstraintLayout item that holds an avatar ImageView and a ZMCommonTextView name. bind
 * resolves both children once and keeps them in final fields, so a caller that holds the binding
 * needs no further lookups. The inflate overloads only create the view and then delegate to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmViewReorderGalleryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgAvatar;

  public final ZMCommonTextView txtName;

  private ZmViewReorderGalleryItemBinding(ConstraintLayout rootView, ImageView imgAvatar,
      ZMCommonTextView txtName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.txtName = txtName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmViewReorderGalleryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmViewReorderGalleryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_view_reorder_gallery_item, parent, false);
    // parent must be non-null whenever attachToParent is true. addView is called only here, after
    // inflation, so the binding's root is the item itself in either case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmViewReorderGalleryItemBinding bind(View rootView) {
    int id;
    // Lookups run imgAvatar first, then txtName. The first null result breaks out with id still
    // set to that view's id, and no later lookup runs.
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.txtName;
      ZMCommonTextView txtName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ZmViewReorderGalleryItemBinding((ConstraintLayout) rootView, imgAvatar, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
