/*
 * Binds a list item layout with a FrameLayout root to five typed child views: a plain cover view,
 * an AppCompatImageView, two RoundedImageViews and a TextView. Either inflate method builds the
 * tree and calls bind, the only caller of the private constructor. bind checks each view in turn
 * and throws an exception naming the first ID it cannot find, so a built instance always has every
 * field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class ZmPickerHorizentalItemPhotov2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View cover;

  /**
   * bind casts the view under this ID to AppCompatImageView, so the layout must supply that class
   * or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final RoundedImageView mask;

  @NonNull
  public final TextView txtDuration;

  /**
   * bind calls this only once every argument is known to be non-null.
   */
  private ZmPickerHorizentalItemPhotov2Binding(@NonNull FrameLayout rootView, @NonNull View cover,
      @NonNull AppCompatImageView ivDelete, @NonNull RoundedImageView ivPhoto,
      @NonNull RoundedImageView mask, @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.mask = mask;
    this.txtDuration = txtDuration;
  }

  /**
   * Narrows the return type to FrameLayout, so callers can use the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static ZmPickerHorizentalItemPhotov2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent throws at addView, before bind runs.
   */
  @NonNull
  public static ZmPickerHorizentalItemPhotov2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater only reads layout params from the parent; the add,
    // when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.zm_picker_horizental_item_photov2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root; each lookup searches under it by ID and casts
   * the result.
   */
  @NonNull
  public static ZmPickerHorizentalItemPhotov2Binding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and goes straight to the error path that reports
    // the current id.
    missingId: {
      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five lookups have succeeded; a root of the wrong class then fails
      // this cast.
      return new ZmPickerHorizentalItemPhotov2Binding((FrameLayout) rootView, cover, ivDelete,
          ivPhoto, mask, txtDuration);
    }
    // getResourceName gives a readable name of the form package:id/iv_delete for the missing view,
    // and that name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
