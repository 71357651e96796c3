/*
 * Binds the language dialog title view layout. inflate builds the layout and optionally attaches
 * it, bind finds tvSubtitle and then tvTitle by ID, and the constructor stores both with the root
 * as a ZMPrismLinearLayout. bind throws rather than returning a partial binding, so both text
 * views are present on every instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxLiveTranscriptLanguageDialogTitleViewBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismTextView tvSubtitle;

  @NonNull
  public final ZMPrismTextView tvTitle;

  @NonNull
  public static ZmPbxLiveTranscriptLanguageDialogTitleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxLiveTranscriptLanguageDialogTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent shape the root's layout params, while the
    // flag below alone decides attachment.
    View root = inflater.inflate(R.layout.zm_pbx_live_transcript_language_dialog_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  private ZmPbxLiveTranscriptLanguageDialogTitleViewBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismTextView tvSubtitle, @NonNull ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ZmPbxLiveTranscriptLanguageDialogTitleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSubtitle;
      ZMPrismTextView tvSubtitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ZMPrismTextView tvTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ZmPbxLiveTranscriptLanguageDialogTitleViewBinding((ZMPrismLinearLayout) rootView,
          tvSubtitle, tvTitle);
    }
    // For example, a layout with tvTitle but no tvSubtitle breaks at the first check, so id is
    // R.id.tvSubtitle and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
