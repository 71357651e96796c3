/*
 * Binds a pager page layout with a FrameLayout root to three typed child views: an ImageView, a
 * ZMGifView and a TouchImageView. inflate builds the tree and passes its root to bind. bind finds
 * each view by ID and either builds the instance or throws an exception naming the first missing
 * ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.photopicker.TouchImageView;

public final class ZmPickerPickerItemPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  /**
   * bind casts the view under this ID to ZMGifView, so the layout must supply that class or a
   * subclass; the same applies to viewImage with TouchImageView.
   */
  @NonNull
  public final ZMGifView viewGif;

  @NonNull
  public final TouchImageView viewImage;

  /**
   * bind, the only caller, passes views that have already been checked for null.
   */
  private ZmPickerPickerItemPagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ZMGifView viewGif, @NonNull TouchImageView viewImage) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.viewGif = viewGif;
    this.viewImage = viewImage;
  }

  /**
   * Returns the root typed as FrameLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPickerPickerItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ZmPickerPickerItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; the root is attached by the addView
    // below, and only when requested.
    View root = inflater.inflate(R.layout.zm_picker_picker_item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for btnPlay, viewGif and viewImage in that order, and breaks out at
   * the first one that is absent.
   */
  @NonNull
  public static ZmPickerPickerItemPagerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.btnPlay;
      ImageView btnPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.viewGif;
      ZMGifView viewGif = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
      if (viewGif == null) {
        break missingId;
      }

      id = R.id.viewImage;
      TouchImageView viewImage = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      return new ZmPickerPickerItemPagerBinding((FrameLayout) rootView, btnPlay, viewGif,
          viewImage);
    }
    // Example: if viewGif is absent, btnPlay is found first, id is left on viewGif's ID, and the
    // message names package:id/viewGif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
