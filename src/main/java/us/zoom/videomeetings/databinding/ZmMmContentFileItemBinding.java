/*
 * Binds the zm_mm_content_file_item layout, whose root is a LinearLayout, to typed fields for its
 * children. The inflate overloads build the tree and hand the root to bind. bind resolves each
 * required child by id in a fixed order, casts it to its declared type, and passes them all to the
 * private constructor. If any child is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMmContentFileItemBinding implements ViewBinding {
  /**
   * The view passed to bind. getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView externalFileLinkIndicatorImageView;

  @NonNull
  public final ImageView iconVideo;

  /**
   * In the item2 binding, imgEmoji is a plain TextView. Here the cast requires a
   * CommonEmojiTextView, so each layout must use the class its own binding expects.
   */
  @NonNull
  public final CommonEmojiTextView imgEmoji;

  @NonNull
  public final ZMGifView imgFileLogo;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView txtFileGroups;

  /**
   * bind casts both name views to ZMSimpleEmojiTextView. A plain TextView under these ids would
   * fail with ClassCastException.
   */
  @NonNull
  public final ZMSimpleEmojiTextView txtFileName;

  @NonNull
  public final ZMSimpleEmojiTextView txtFileOwner;

  /**
   * Called only from bind, after every argument has passed its null check. It stores the
   * references and nothing else.
   */
  private ZmMmContentFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView externalFileLinkIndicatorImageView, @NonNull ImageView iconVideo,
      @NonNull CommonEmojiTextView imgEmoji, @NonNull ZMGifView imgFileLogo,
      @NonNull ImageView imgShare, @NonNull TextView txtFileGroups,
      @NonNull ZMSimpleEmojiTextView txtFileName, @NonNull ZMSimpleEmojiTextView txtFileOwner) {
    this.rootView = rootView;
    this.externalFileLinkIndicatorImageView = externalFileLinkIndicatorImageView;
    this.iconVideo = iconVideo;
    this.imgEmoji = imgEmoji;
    this.imgFileLogo = imgFileLogo;
    this.imgShare = imgShare;
    this.txtFileGroups = txtFileGroups;
    this.txtFileName = txtFileName;
    this.txtFileOwner = txtFileOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmContentFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmContentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_content_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmContentFileItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves the block and is reported by id.
    int id;
    missingId: {
      id = R.id.externalFileLinkIndicatorImageView;
      ImageView externalFileLinkIndicatorImageView =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (externalFileLinkIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.iconVideo;
      ImageView iconVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.imgEmoji;
      CommonEmojiTextView imgEmoji =
          (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.imgFileLogo;
      ZMGifView imgFileLogo = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
      if (imgFileLogo == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.txtFileGroups;
      TextView txtFileGroups = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileGroups == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      ZMSimpleEmojiTextView txtFileName =
          (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFileOwner;
      ZMSimpleEmojiTextView txtFileOwner =
          (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileOwner == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast is the last check.
      return new ZmMmContentFileItemBinding((LinearLayout) rootView,
          externalFileLinkIndicatorImageView, iconVideo, imgEmoji, imgFileLogo, imgShare,
          txtFileGroups, txtFileName, txtFileOwner);
    }
    // Maps the failed id to its resource name, for example ending in id/imgShare, and throws it as
    // an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
