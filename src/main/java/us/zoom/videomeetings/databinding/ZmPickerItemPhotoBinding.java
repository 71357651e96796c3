/*
 * Binds a grid item layout, whose root is a SquareItemLayout, to five child views: two plain
 * views, two ImageViews and a TextView. inflate builds the tree and calls bind. bind looks up each
 * view by ID in a fixed order, builds the instance only when all of them are present, and
 * otherwise throws an exception naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.photopicker.SquareItemLayout;

public final class ZmPickerItemPhotoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as SquareItemLayout, which is the class bind casts
   * the root to.
   */
  @NonNull
  private final SquareItemLayout rootView;

  /**
   * cover and mask are plain Views, so bind accepts a view of any class for these IDs without
   * casting.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final ImageView vSelected;

  /**
   * bind calls this only after all five child views have passed their null checks.
   */
  private ZmPickerItemPhotoBinding(@NonNull SquareItemLayout rootView, @NonNull View cover,
      @NonNull ImageView ivPhoto, @NonNull View mask, @NonNull TextView txtDuration,
      @NonNull ImageView vSelected) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivPhoto = ivPhoto;
    this.mask = mask;
    this.txtDuration = txtDuration;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent together with attachToParent set to true throws at addView.
   */
  @NonNull
  public static ZmPickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.zm_picker_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is cover, ivPhoto, mask, txtDuration, vSelected, and the first view missing
   * decides the reported ID.
   */
  @NonNull
  public static ZmPickerItemPhotoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the failed view.
    int id;
    missingId: {
      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.v_selected;
      ImageView vSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a SquareItemLayout, even when
      // every child was found.
      return new ZmPickerItemPhotoBinding((SquareItemLayout) rootView, cover, ivPhoto, mask,
          txtDuration, vSelected);
    }
    // Example: if only v_selected is absent, the first four lookups succeed and the message ends
    // with a name of the form package:id/v_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
