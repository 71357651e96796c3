/*
 * Binds the zm_mm_content_file_item2 layout, whose root is a ConstraintLayout, to typed fields for
 * its children. Each inflate overload builds the tree and passes the root to bind. bind finds
 * every required child by id, in a fixed order, and throws with the first missing id. The root is
 * exposed both through getRoot and through itemMmContentFileItem2, which refer to the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;

public final class ZmMmContentFileItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView externalFileLinkIndicatorImageView;

  @NonNull
  public final FrameLayout iconFrameLayout;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final TextView imgEmoji;

  @NonNull
  public final ZMGifView imgFileLogo;

  /**
   * Set from rootView itself in bind, so it is always the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemMmContentFileItem2;

  /**
   * Declared as a plain View, so bind applies no cast and any view class under this id satisfies
   * it.
   */
  @NonNull
  public final View separatorLine;

  /**
   * When a ViewStub is inflated it replaces itself in its parent, and this field keeps pointing at
   * the detached stub. A second inflate call on it throws IllegalStateException, so callers must
   * keep the view that inflate returns. The same holds for subSenderNameTextView.
   */
  @NonNull
  public final ViewStub subFileName;

  @NonNull
  public final ViewStub subSenderNameTextView;

  @NonNull
  public final FrameLayout titleFrameLayout;

  @NonNull
  public final TextView txtFileFrom;

  private ZmMmContentFileItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView externalFileLinkIndicatorImageView, @NonNull FrameLayout iconFrameLayout,
      @NonNull ImageView iconVideo, @NonNull TextView imgEmoji, @NonNull ZMGifView imgFileLogo,
      @NonNull ConstraintLayout itemMmContentFileItem2, @NonNull View separatorLine,
      @NonNull ViewStub subFileName, @NonNull ViewStub subSenderNameTextView,
      @NonNull FrameLayout titleFrameLayout, @NonNull TextView txtFileFrom) {
    this.rootView = rootView;
    this.externalFileLinkIndicatorImageView = externalFileLinkIndicatorImageView;
    this.iconFrameLayout = iconFrameLayout;
    this.iconVideo = iconVideo;
    this.imgEmoji = imgEmoji;
    this.imgFileLogo = imgFileLogo;
    this.itemMmContentFileItem2 = itemMmContentFileItem2;
    this.separatorLine = separatorLine;
    this.subFileName = subFileName;
    this.subSenderNameTextView = subSenderNameTextView;
    this.titleFrameLayout = titleFrameLayout;
    this.txtFileFrom = txtFileFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmContentFileItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmContentFileItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_content_file_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmContentFileItem2Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves the block and is reported by id.
    int id;
    missingId: {
      id = R.id.externalFileLinkIndicatorImageView;
      ImageView externalFileLinkIndicatorImageView =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (externalFileLinkIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.iconFrameLayout;
      FrameLayout iconFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconFrameLayout == null) {
        break missingId;
      }

      id = R.id.iconVideo;
      ImageView iconVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.imgEmoji;
      TextView imgEmoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.imgFileLogo;
      ZMGifView imgFileLogo = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
      if (imgFileLogo == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root could never be found by id. It is
      // taken directly from rootView, with no id and no null check. A root of another class fails
      // this cast before the remaining lookups run.
      ConstraintLayout itemMmContentFileItem2 = (ConstraintLayout) rootView;

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.subFileName;
      ViewStub subFileName = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subFileName == null) {
        break missingId;
      }

      id = R.id.subSenderNameTextView;
      ViewStub subSenderNameTextView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subSenderNameTextView == null) {
        break missingId;
      }

      id = R.id.titleFrameLayout;
      FrameLayout titleFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleFrameLayout == null) {
        break missingId;
      }

      id = R.id.txtFileFrom;
      TextView txtFileFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileFrom == null) {
        break missingId;
      }

      return new ZmMmContentFileItem2Binding((ConstraintLayout) rootView,
          externalFileLinkIndicatorImageView, iconFrameLayout, iconVideo, imgEmoji, imgFileLogo,
          itemMmContentFileItem2, separatorLine, subFileName, subSenderNameTextView,
          titleFrameLayout, txtFileFrom);
    }
    // Turns the failed id into its package:type/entry name, for example ending in id/txtFileFrom,
    // and throws it as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
