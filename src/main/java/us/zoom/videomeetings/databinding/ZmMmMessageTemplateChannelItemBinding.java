/*
 * Binds zm_mm_message_template_channel_item, whose root is a ConstraintLayout holding two
 * ImageViews, a RoundedSpanBgTextView and three TextViews. inflate produces the tree detached,
 * attaches it if asked and hands it to bind. bind resolves the six children by ID in a fixed order
 * and returns a holder only when every one is present; otherwise it throws a NullPointerException
 * naming the first absent ID. getRoot returns the ConstraintLayout type, so callers get it without
 * a cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;

public final class ZmMmMessageTemplateChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgErrorMessage;

  @NonNull
  public final RoundedSpanBgTextView message;

  @NonNull
  public final ImageView templateChat;

  @NonNull
  public final TextView txtAt;

  @NonNull
  public final TextView txtDraft;

  @NonNull
  public final TextView txtNoteBubble;

  @NonNull
  public static ZmMmMessageTemplateChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; if attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.zm_mm_message_template_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmMmMessageTemplateChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgErrorMessage, @NonNull RoundedSpanBgTextView message,
      @NonNull ImageView templateChat, @NonNull TextView txtAt, @NonNull TextView txtDraft,
      @NonNull TextView txtNoteBubble) {
    this.rootView = rootView;
    this.imgErrorMessage = imgErrorMessage;
    this.message = message;
    this.templateChat = templateChat;
    this.txtAt = txtAt;
    this.txtDraft = txtDraft;
    this.txtNoteBubble = txtNoteBubble;
  }

  @NonNull
  public static ZmMmMessageTemplateChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgErrorMessage, message, templateChat, txtAt, txtDraft, then txtNoteBubble, and
    // the first null breaks out with id still naming it.
    missingId: {
      id = R.id.imgErrorMessage;
      ImageView imgErrorMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgErrorMessage == null) {
        break missingId;
      }

      id = R.id.message;
      // message must be the RoundedSpanBgTextView subclass, unlike the plain TextViews found
      // below; another class here throws ClassCastException.
      RoundedSpanBgTextView message = (RoundedSpanBgTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.templateChat;
      ImageView templateChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (templateChat == null) {
        break missingId;
      }

      id = R.id.txtAt;
      TextView txtAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAt == null) {
        break missingId;
      }

      id = R.id.txtDraft;
      TextView txtDraft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDraft == null) {
        break missingId;
      }

      id = R.id.txtNoteBubble;
      TextView txtNoteBubble = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      return new ZmMmMessageTemplateChannelItemBinding((ConstraintLayout) rootView, imgErrorMessage,
          message, templateChat, txtAt, txtDraft, txtNoteBubble);
    }
    // If txtDraft is missing, the first four lookups succeed, id is R.id.txtDraft at the break,
    // and txtNoteBubble is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
