/*
 * Binds zm_mm_message_template_attachments, a LinearLayout root whose children are an ImageView,
 * two LinearLayouts and a TextView. Both inflate forms lead into bind, which resolves the four
 * children by ID and stops at the first null, reporting that ID in a NullPointerException. The
 * holder is built only when all four resolve, and its fields are final.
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

public final class ZmMmMessageTemplateAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentArrow;

  @NonNull
  public final LinearLayout attachmentTitle;

  @NonNull
  public final LinearLayout attachmentsGroup;

  @NonNull
  public final TextView attachmentsSize;

  @NonNull
  public static ZmMmMessageTemplateAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment off gives the root layout params from parent
    // without adding it, so addView below is the only attach.
    View root = inflater.inflate(R.layout.zm_mm_message_template_attachments, parent, false);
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

  private ZmMmMessageTemplateAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentArrow, @NonNull LinearLayout attachmentTitle,
      @NonNull LinearLayout attachmentsGroup, @NonNull TextView attachmentsSize) {
    this.rootView = rootView;
    this.attachmentArrow = attachmentArrow;
    this.attachmentTitle = attachmentTitle;
    this.attachmentsGroup = attachmentsGroup;
    this.attachmentsSize = attachmentsSize;
  }

  @NonNull
  public static ZmMmMessageTemplateAttachmentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error: attachment_arrow is tried before attachment_title,
    // attachments_group and attachments_size, so when two are absent the earlier one is named.
    missingId: {
      id = R.id.attachment_arrow;
      ImageView attachmentArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentArrow == null) {
        break missingId;
      }

      id = R.id.attachment_title;
      LinearLayout attachmentTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.attachments_group;
      LinearLayout attachmentsGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachmentsGroup == null) {
        break missingId;
      }

      id = R.id.attachments_size;
      TextView attachmentsSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentsSize == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout; any other view type
      // throws ClassCastException here.
      return new ZmMmMessageTemplateAttachmentsBinding((LinearLayout) rootView, attachmentArrow,
          attachmentTitle, attachmentsGroup, attachmentsSize);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
