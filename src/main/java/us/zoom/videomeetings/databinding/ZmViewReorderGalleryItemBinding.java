package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Binding for a ConstraintLayout row with an avatar image and a name label. bind requires both.
 */
public final class ZmViewReorderGalleryItemBinding implements a_2 {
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
    // attachToRoot is false, so layout parameters come from parent if one is given. The
    // one-argument overload passes null and gets none.
    View root = inflater.inflate(R.layout.zm_view_reorder_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmViewReorderGalleryItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block instead of returning, so one throw below covers
    // every missing ID.
    missingId: {
      id = R.ViewIds.imgAvatar;
      ImageView imgAvatar = (ImageView) b_2.a(id, rootView);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.txtName;
      ZMCommonTextView txtName = (ZMCommonTextView) b_2.a(id, rootView);
      if (txtName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ZmViewReorderGalleryItemBinding((ConstraintLayout) rootView, imgAvatar, txtName);
    }
    // id names imgAvatar if it was missing, otherwise txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
