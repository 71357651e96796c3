/*
 * Wraps the voicemail transcript layout. inflate builds the view tree and hands its root to bind,
 * which looks up each required child by ID and keeps typed references in final fields. The root
 * LinearLayout is also the panelVoicemailTranscript panel, so getRoot() and that field return the
 * same object. If any lookup finds nothing, binding stops and a NullPointerException names the
 * absent ID.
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


import us.zoom.videomeetings.R;

public final class FragmentSipVoicemailTranscriptBinding implements ViewBinding {
  /**
   * bind stores this same view in panelVoicemailTranscript, so the two fields never differ.
   */
  private final LinearLayout rootView;

  public final RelativeLayout panelTranscriptLoading;

  public final LinearLayout panelVoicemailTranscript;

  public final ProgressBar pbTranscriptLoadingProgress;

  public final LinearLayout seeMore;

  public final TextView transcript;

  public final TextView tvTranscriptLoading;

  private FragmentSipVoicemailTranscriptBinding(LinearLayout rootView,
      RelativeLayout panelTranscriptLoading,
      LinearLayout panelVoicemailTranscript,
      ProgressBar pbTranscriptLoadingProgress, LinearLayout seeMore,
      TextView transcript, TextView tvTranscriptLoading) {
    this.rootView = rootView;
    this.panelTranscriptLoading = panelTranscriptLoading;
    this.panelVoicemailTranscript = panelVoicemailTranscript;
    this.pbTranscriptLoadingProgress = pbTranscriptLoadingProgress;
    this.seeMore = seeMore;
    this.transcript = transcript;
    this.tvTranscriptLoading = tvTranscriptLoading;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSipVoicemailTranscriptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSipVoicemailTranscriptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the inflater uses it only for layout params and does not
    // attach. Attachment is done below, and only when asked; passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_sip_voicemail_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSipVoicemailTranscriptBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first required ID
    // that was not found.
    missingId: {
      id = R.id.panelTranscriptLoading;
      RelativeLayout panelTranscriptLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTranscriptLoading == null) {
        break missingId;
      }

      // This panel is not searched for, because it is the layout's root itself; a root of another
      // type throws ClassCastException here.
      LinearLayout panelVoicemailTranscript = (LinearLayout) rootView;

      id = R.id.pbTranscriptLoadingProgress;
      ProgressBar pbTranscriptLoadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbTranscriptLoadingProgress == null) {
        break missingId;
      }

      id = R.id.seeMore;
      LinearLayout seeMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.transcript;
      TextView transcript = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transcript == null) {
        break missingId;
      }

      id = R.id.tvTranscriptLoading;
      TextView tvTranscriptLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranscriptLoading == null) {
        break missingId;
      }

      return new FragmentSipVoicemailTranscriptBinding(panelVoicemailTranscript,
          panelTranscriptLoading, panelVoicemailTranscript, pbTranscriptLoadingProgress, seeMore,
          transcript, tvTranscriptLoading);
    }
    // The numeric ID becomes its resource name, so a missing seeMore view is reported by that
    // entry's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
