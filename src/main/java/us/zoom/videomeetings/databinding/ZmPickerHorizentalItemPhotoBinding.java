/*
 * Binds a list item layout with a FrameLayout root to five typed child views: a plain cover view,
 * an ImageView, two RoundedImageViews and a TextView. inflate turns the layout into a view tree
 * and passes the root to bind. bind looks up each view by ID, builds the instance only if all are
 * found, and otherwise throws an exception naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class ZmPickerHorizentalItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain View, so bind accepts a view of any class for this ID without casting.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Cast to RoundedImageView in bind, so the layout must supply that class or a subclass for this
   * ID; the same holds for mask.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final RoundedImageView mask;

  @NonNull
  public final TextView txtDuration;

  /**
   * bind passes only views that have already been null-checked, so every field set here is
   * non-null.
   */
  private ZmPickerHorizentalItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull View cover,
      @NonNull ImageView ivDelete, @NonNull RoundedImageView ivPhoto,
      @NonNull RoundedImageView mask, @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.mask = mask;
    this.txtDuration = txtDuration;
  }

  /**
   * Returns the root as a FrameLayout, so callers do not need to cast it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPickerHorizentalItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ZmPickerHorizentalItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the root is attached only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.zm_picker_horizental_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order cover, ivDelete, ivPhoto, mask, txtDuration; the first one
   * missing decides which ID the error names.
   */
  @NonNull
  public static ZmPickerHorizentalItemPhotoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it is the ID that failed.
    int id;
    missingId: {
      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.mask;
      RoundedImageView mask = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a FrameLayout.
      return new ZmPickerHorizentalItemPhotoBinding((FrameLayout) rootView, cover, ivDelete,
          ivPhoto, mask, txtDuration);
    }
    // Example: if only mask is absent, the first three lookups succeed, id is left on mask's ID,
    // and the message ends with a name of the form package:id/mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
