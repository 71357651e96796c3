/*
 * Binds the zm_mm_voice_hint layout to typed fields: a LinearLayout root holding an ImageView, a
 * ProgressBar and a TextView. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id and creates an instance only when all three are found;
 * otherwise it throws. Callers that already hold the inflated root can call bind directly.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmMmVoiceHintBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgVoiceRcdHint;

  public final ProgressBar progressBarStartingRecording;

  public final TextView txtRcdHintText;

  private ZmMmVoiceHintBinding(LinearLayout rootView, ImageView imgVoiceRcdHint,
      ProgressBar progressBarStartingRecording, TextView txtRcdHintText) {
    this.rootView = rootView;
    this.imgVoiceRcdHint = imgVoiceRcdHint;
    this.progressBarStartingRecording = progressBarStartingRecording;
    this.txtRcdHintText = txtRcdHintText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater ignores the root's layout_* attributes, so the root gets
   * layout params only when a caller later adds it to a container.
   */
  public static ZmMmVoiceHintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMmVoiceHintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the root's
    // layout attributes, while the attach itself is left to addView below. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_voice_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmVoiceHintBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path. The first missing id in
    // lookup order is the one reported, and the return inside is reached only when all three views
    // exist.
    missingId: {
      id = R.id.imgVoiceRcdHint;
      ImageView imgVoiceRcdHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceRcdHint == null) {
        break missingId;
      }

      id = R.id.progressBarStartingRecording;
      ProgressBar progressBarStartingRecording = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarStartingRecording == null) {
        break missingId;
      }

      id = R.id.txtRcdHintText;
      TextView txtRcdHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRcdHintText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ZmMmVoiceHintBinding((LinearLayout) rootView, imgVoiceRcdHint,
          progressBarStartingRecording, txtRcdHintText);
    }
    // getResourceName returns the package:type/entry form. If only txtRcdHintText is absent, the
    // message ends with its id entry, txtRcdHintText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
