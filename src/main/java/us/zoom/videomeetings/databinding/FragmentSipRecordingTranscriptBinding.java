/*
 * Binds the recording transcript layout to typed fields. inflate builds the tree with a
 * LinearLayout root, and bind wires up the root plus four descendants. Descendants are looked up
 * in order, and bind throws on the first one that is missing. The root is also exposed as
 * panelRecordingTranscript, so that field and getRoot return the same view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class FragmentSipRecordingTranscriptBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with panelRecordingTranscript.
   */
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind casts rootView into it rather than looking it up.
   */
  public final LinearLayout panelRecordingTranscript;

  public final RelativeLayout panelTranscriptLoading;

  public final ProgressBar pbTranscriptLoadingProgress;

  public final RecyclerView recordingTranscript;

  public final TextView tvTranscriptLoading;

  private FragmentSipRecordingTranscriptBinding(LinearLayout rootView,
      LinearLayout panelRecordingTranscript,
      RelativeLayout panelTranscriptLoading,
      ProgressBar pbTranscriptLoadingProgress,
      RecyclerView recordingTranscript, TextView tvTranscriptLoading) {
    this.rootView = rootView;
    this.panelRecordingTranscript = panelRecordingTranscript;
    this.panelTranscriptLoading = panelTranscriptLoading;
    this.pbTranscriptLoadingProgress = pbTranscriptLoadingProgress;
    this.recordingTranscript = recordingTranscript;
    this.tvTranscriptLoading = tvTranscriptLoading;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSipRecordingTranscriptBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentSipRecordingTranscriptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the parent is added to explicitly and
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_sip_recording_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the first cast throws ClassCastException.
   */
  public static FragmentSipRecordingTranscriptBinding bind(View rootView) {
    int id;
    missingId: {
      // This step has no lookup and cannot break, so id is first written by the lookup below.
      // Every break happens after such a write, which keeps id definitely assigned where the
      // message is built.
      LinearLayout panelRecordingTranscript = (LinearLayout) rootView;

      // Each id is stored before its search, so a break reports exactly the view that was missing.
      id = R.id.panelTranscriptLoading;
      RelativeLayout panelTranscriptLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTranscriptLoading == null) {
        break missingId;
      }

      id = R.id.pbTranscriptLoadingProgress;
      ProgressBar pbTranscriptLoadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbTranscriptLoadingProgress == null) {
        break missingId;
      }

      id = R.id.recordingTranscript;
      RecyclerView recordingTranscript = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recordingTranscript == null) {
        break missingId;
      }

      id = R.id.tvTranscriptLoading;
      TextView tvTranscriptLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptLoading == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as panelRecordingTranscript.
      return new FragmentSipRecordingTranscriptBinding((LinearLayout) rootView,
          panelRecordingTranscript, panelTranscriptLoading, pbTranscriptLoadingProgress,
          recordingTranscript, tvTranscriptLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
