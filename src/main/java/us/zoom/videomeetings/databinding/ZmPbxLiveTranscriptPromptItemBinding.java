/*
 * Binds the prompt item layout, whose only required child is the TextView with ID tv_prompt.
 * inflate builds the layout, and bind wraps the root ConstraintLayout and that text view in a new
 * instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmPbxLiveTranscriptPromptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public static ZmPbxLiveTranscriptPromptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxLiveTranscriptPromptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_live_transcript_prompt_item, parent, false);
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

  private ZmPbxLiveTranscriptPromptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static ZmPbxLiveTranscriptPromptItemBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block. The missing-view error is thrown
    // inline and names tv_prompt through its resource name.
    int id = R.id.tv_prompt;
    TextView tvPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvPrompt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new ZmPbxLiveTranscriptPromptItemBinding((ConstraintLayout) rootView, tvPrompt);
  }
}
