/*
 * Binds the layout zm_pbx_chatmail_msg_transcription_view, whose root is the custom
 * PBXChatMailMessageTranscriptionView, to typed references for eleven children: image views, text
 * views, a ZMPrismConstraintLayout and a ZMFlowLayout. The inflate overloads create the view
 * without letting the inflater attach it, add it to the parent on request, and then call bind.
 * bind may also be handed a view inflated elsewhere. It finds all eleven children by ID in a fixed
 * order before the private constructor runs, so a binding never exists with a null field. The
 * first absent child stops the scan and is named in a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMFlowLayout;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.chatmail.thread.PBXChatMailMessageTranscriptionView;

public final class ZmPbxChatmailMsgTranscriptionViewBinding implements ViewBinding {
  @NonNull
  private final PBXChatMailMessageTranscriptionView rootView;

  @NonNull
  public final ZMPrismImageView btnCloseTask;

  @NonNull
  public final ZMPrismImageView btnDownVote;

  /**
   * Declared as a text view, unlike the image-view types of the other btn fields; the cast in bind
   * must match the class actually used in the layout.
   */
  @NonNull
  public final ZMPrismTextView btnEditTask;

  @NonNull
  public final ZMPrismImageView btnUpVote;

  @NonNull
  public final ZMPrismConstraintLayout clTask;

  @NonNull
  public final ZMFlowLayout flowLayoutButtons;

  @NonNull
  public final ZMPrismImageView iconTaskIQ;

  @NonNull
  public final ZMPrismTextView tvTaskContent;

  @NonNull
  public final ZMPrismTextView tvTaskTitle;

  @NonNull
  public final ZMPrismTextView tvTranscriptContent;

  @NonNull
  public final ZMPrismTextView tvTranscriptionTitle;

  /**
   * Private so that bind, which has already rejected nulls, is the only path to an instance.
   */
  private ZmPbxChatmailMsgTranscriptionViewBinding(
      @NonNull PBXChatMailMessageTranscriptionView rootView,
      @NonNull ZMPrismImageView btnCloseTask, @NonNull ZMPrismImageView btnDownVote,
      @NonNull ZMPrismTextView btnEditTask, @NonNull ZMPrismImageView btnUpVote,
      @NonNull ZMPrismConstraintLayout clTask, @NonNull ZMFlowLayout flowLayoutButtons,
      @NonNull ZMPrismImageView iconTaskIQ, @NonNull ZMPrismTextView tvTaskContent,
      @NonNull ZMPrismTextView tvTaskTitle, @NonNull ZMPrismTextView tvTranscriptContent,
      @NonNull ZMPrismTextView tvTranscriptionTitle) {
    this.rootView = rootView;
    this.btnCloseTask = btnCloseTask;
    this.btnDownVote = btnDownVote;
    this.btnEditTask = btnEditTask;
    this.btnUpVote = btnUpVote;
    this.clTask = clTask;
    this.flowLayoutButtons = flowLayoutButtons;
    this.iconTaskIQ = iconTaskIQ;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTranscriptContent = tvTranscriptContent;
    this.tvTranscriptionTitle = tvTranscriptionTitle;
  }

  @Override
  @NonNull
  public PBXChatMailMessageTranscriptionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxChatmailMsgTranscriptionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root is left detached and
    // its layout parameters are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxChatmailMsgTranscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams and never attaches the view itself; when
    // attachToParent is true, the root is added by addView and then bound.
    View root = inflater.inflate(R.layout.zm_pbx_chatmail_msg_transcription_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxChatmailMsgTranscriptionViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor, with id left at
    // the failing ID.
    missingId: {
      id = R.id.btnCloseTask;
      ZMPrismImageView btnCloseTask = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTask == null) {
        break missingId;
      }

      id = R.id.btnDownVote;
      ZMPrismImageView btnDownVote = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDownVote == null) {
        break missingId;
      }

      id = R.id.btnEditTask;
      ZMPrismTextView btnEditTask = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEditTask == null) {
        break missingId;
      }

      id = R.id.btnUpVote;
      ZMPrismImageView btnUpVote = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnUpVote == null) {
        break missingId;
      }

      id = R.id.clTask;
      // clTask is searched from rootView like every other child, and so are the views that follow,
      // so each ID only has to appear somewhere below the root.
      ZMPrismConstraintLayout clTask = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.flowLayoutButtons;
      ZMFlowLayout flowLayoutButtons = (ZMFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutButtons == null) {
        break missingId;
      }

      id = R.id.iconTaskIQ;
      ZMPrismImageView iconTaskIQ = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTaskIQ == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      ZMPrismTextView tvTaskContent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      ZMPrismTextView tvTaskTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvTranscriptContent;
      ZMPrismTextView tvTranscriptContent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptContent == null) {
        break missingId;
      }

      id = R.id.tvTranscriptionTitle;
      ZMPrismTextView tvTranscriptionTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptionTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root cast throws
      // ClassCastException if rootView is not a PBXChatMailMessageTranscriptionView.
      return new ZmPbxChatmailMsgTranscriptionViewBinding(
          (PBXChatMailMessageTranscriptionView) rootView, btnCloseTask, btnDownVote, btnEditTask,
          btnUpVote, clTask, flowLayoutButtons, iconTaskIQ, tvTaskContent, tvTaskTitle,
          tvTranscriptContent, tvTranscriptionTitle);
    }
    // Example: if the first ten views exist but tvTranscriptionTitle does not, the break leaves id
    // at R.id.tvTranscriptionTitle, and getResourceName gives its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
