/*
 * Binds zm_mm_message_template_attachments_img_item, a LinearLayout root holding three TextViews,
 * a RoundedImageView, an inner LinearLayout and a plain ImageView. inflate builds the view
 * detached, attaches it when asked and calls bind. bind looks up the six children one by one and
 * either returns a holder with all of them or throws, naming the first missing ID. Fields are
 * final and set once in the private constructor, so the holder keeps the views found at bind time.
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


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.roundedview.RoundedImageView;

public final class ZmMmMessageTemplateAttachmentsImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachmentsFileDescription;

  @NonNull
  public final TextView attachmentsFileName;

  @NonNull
  public final TextView attachmentsFileSub;

  @NonNull
  public final RoundedImageView attachmentsImg;

  @NonNull
  public final LinearLayout attachmentsImgContent;

  @NonNull
  public final ImageView img;

  @NonNull
  public static ZmMmMessageTemplateAttachmentsImgItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attachment off, so the returned root is
    // detached and has no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateAttachmentsImgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_template_attachments_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmMessageTemplateAttachmentsImgItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachmentsFileDescription, @NonNull TextView attachmentsFileName,
      @NonNull TextView attachmentsFileSub, @NonNull RoundedImageView attachmentsImg,
      @NonNull LinearLayout attachmentsImgContent, @NonNull ImageView img) {
    this.rootView = rootView;
    this.attachmentsFileDescription = attachmentsFileDescription;
    this.attachmentsFileName = attachmentsFileName;
    this.attachmentsFileSub = attachmentsFileSub;
    this.attachmentsImg = attachmentsImg;
    this.attachmentsImgContent = attachmentsImgContent;
    this.img = img;
  }

  @NonNull
  public static ZmMmMessageTemplateAttachmentsImgItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing view, and whichever
    // of the six is absent first is the one reported.
    missingId: {
      id = R.id.attachments_file_description;
      TextView attachmentsFileDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentsFileDescription == null) {
        break missingId;
      }

      id = R.id.attachments_file_name;
      TextView attachmentsFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentsFileName == null) {
        break missingId;
      }

      id = R.id.attachments_file_sub;
      TextView attachmentsFileSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentsFileSub == null) {
        break missingId;
      }

      id = R.id.attachments_img;
      // attachments_img must be a RoundedImageView while img below is a plain ImageView; a view of
      // the wrong class fails the cast rather than the null check.
      RoundedImageView attachmentsImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentsImg == null) {
        break missingId;
      }

      id = R.id.attachments_img_content;
      LinearLayout attachmentsImgContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachmentsImgContent == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ZmMmMessageTemplateAttachmentsImgItemBinding((LinearLayout) rootView,
          attachmentsFileDescription, attachmentsFileName, attachmentsFileSub, attachmentsImg,
          attachmentsImgContent, img);
    }
    // A layout lacking img passes the first five lookups and breaks at the last, so the thrown
    // message ends with img's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
