/*
 * Binds zm_mm_message_template_attachments_item, a LinearLayout root with three TextViews and one
 * ImageView; it uses the same IDs as the image item layout but has no rounded image or content
 * row. Both inflate overloads reduce to inflating detached, optionally attaching, then calling
 * bind. bind finds the four children by ID and throws a NullPointerException naming the first one
 * missing.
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

public final class ZmMmMessageTemplateAttachmentsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachmentsFileDescription;

  @NonNull
  public final TextView attachmentsFileName;

  @NonNull
  public final TextView attachmentsFileSub;

  @NonNull
  public final ImageView img;

  @NonNull
  public static ZmMmMessageTemplateAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateAttachmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and attaching by hand means bind always receives the layout's
    // own root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.zm_mm_message_template_attachments_item, parent, false);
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

  private ZmMmMessageTemplateAttachmentsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachmentsFileDescription, @NonNull TextView attachmentsFileName,
      @NonNull TextView attachmentsFileSub, @NonNull ImageView img) {
    this.rootView = rootView;
    this.attachmentsFileDescription = attachmentsFileDescription;
    this.attachmentsFileName = attachmentsFileName;
    this.attachmentsFileSub = attachmentsFileSub;
    this.img = img;
  }

  @NonNull
  public static ZmMmMessageTemplateAttachmentsItemBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView for each ID, and any null jumps straight past the
    // return to the error lines.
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

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Construction happens only after every lookup has succeeded, so no holder exists with a
      // null field.
      return new ZmMmMessageTemplateAttachmentsItemBinding((LinearLayout) rootView,
          attachmentsFileDescription, attachmentsFileName, attachmentsFileSub, img);
    }
    // A layout without attachments_file_sub fails at the third lookup and the message names that
    // ID; img is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
