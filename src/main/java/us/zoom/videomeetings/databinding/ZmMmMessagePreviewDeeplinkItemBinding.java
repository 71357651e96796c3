/*
 * Holds typed references to the views of a message preview item: a collapse button and its layout,
 * title, sender, description, file name and type texts, a type icon, and a GIF-capable image
 * inside a card. The layout has no root of its own, so inflate places its views directly inside a
 * caller-supplied parent and binds against that parent. bind looks up all ten views by id and
 * throws naming the first missing one.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.videomeetings.R;

/**
 * rootView is typed as a plain View because it is whatever container the views were placed into,
 * not a view of this layout.
 */
public final class ZmMmMessagePreviewDeeplinkItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMImageButton collapseButton;

  @NonNull
  public final ConstraintLayout collapseLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ZMGifView imagePreview;

  @NonNull
  public final CardView imageShape;

  @NonNull
  public final TextView previewSender;

  @NonNull
  public final TextView previewTitle;

  @NonNull
  public final ImageView previewType;

  @NonNull
  public final TextView previewTypeText;

  private ZmMmMessagePreviewDeeplinkItemBinding(@NonNull View rootView,
      @NonNull ZMImageButton collapseButton, @NonNull ConstraintLayout collapseLayout,
      @NonNull TextView description, @NonNull TextView fileName, @NonNull ZMGifView imagePreview,
      @NonNull CardView imageShape, @NonNull TextView previewSender, @NonNull TextView previewTitle,
      @NonNull ImageView previewType, @NonNull TextView previewTypeText) {
    this.rootView = rootView;
    this.collapseButton = collapseButton;
    this.collapseLayout = collapseLayout;
    this.description = description;
    this.fileName = fileName;
    this.imagePreview = imagePreview;
    this.imageShape = imageShape;
    this.previewSender = previewSender;
    this.previewTitle = previewTitle;
    this.previewType = previewType;
    this.previewTypeText = previewTypeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, or the view given to bind, which may also hold views
    // that are not part of this layout.
    return rootView;
  }

  // The layout is a merge layout: it is always inflated into the given parent.
  @NonNull
  public static ZmMmMessagePreviewDeeplinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards Java callers that pass null despite the annotation, failing early with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's children straight to
    // the parent; there is no separate root to add.
    inflater.inflate(R.layout.zm_mm_message_preview_deeplink_item, parent);
    // bind searches the parent's descendants, so if the parent already contains views with the
    // same ids, such as from inflating this layout into it twice, the lookups return whichever
    // match is found first.
    return bind(parent);
  }

  @NonNull
  public static ZmMmMessagePreviewDeeplinkItemBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, id still holds that view's identifier, which the code after the block
    // turns into the message.
    missingId: {
      id = R.id.collapse_button;
      ZMImageButton collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      ConstraintLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ZMGifView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_shape;
      CardView imageShape = ViewBindings.findChildViewById(rootView, id);
      if (imageShape == null) {
        break missingId;
      }

      id = R.id.preview_sender;
      TextView previewSender = ViewBindings.findChildViewById(rootView, id);
      if (previewSender == null) {
        break missingId;
      }

      id = R.id.preview_title;
      TextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      id = R.id.preview_type;
      ImageView previewType = ViewBindings.findChildViewById(rootView, id);
      if (previewType == null) {
        break missingId;
      }

      id = R.id.preview_type_text;
      TextView previewTypeText = ViewBindings.findChildViewById(rootView, id);
      if (previewTypeText == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any container type is
      // accepted.
      return new ZmMmMessagePreviewDeeplinkItemBinding(rootView, collapseButton, collapseLayout,
          description, fileName, imagePreview, imageShape, previewSender, previewTitle,
          previewType, previewTypeText);
    }
    // Converts the missing view's id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
