/*
 * Binds the zm_more_item_record_status layout: a LinearLayout root with three ImageViews, a
 * ProgressBar and a TextView. Both inflate overloads create the tree and pass its root to bind.
 * bind looks up the children by id in order and exposes the root both as the binding root and as
 * llRecordStatus. Any missing child makes bind throw, naming the first id whose lookup failed.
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

public final class ZmMoreItemRecordStatusBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnPauseRecord;

  public final ImageView btnStopRecord;

  public final ImageView imgRecording;

  public final LinearLayout llRecordStatus;

  public final ProgressBar progressStartingRecord;

  public final TextView txtRecordStatus;

  private ZmMoreItemRecordStatusBinding(LinearLayout rootView,
      ImageView btnPauseRecord, ImageView btnStopRecord,
      ImageView imgRecording, LinearLayout llRecordStatus,
      ProgressBar progressStartingRecord, TextView txtRecordStatus) {
    this.rootView = rootView;
    this.btnPauseRecord = btnPauseRecord;
    this.btnStopRecord = btnStopRecord;
    this.imgRecording = imgRecording;
    this.llRecordStatus = llRecordStatus;
    this.progressStartingRecord = progressStartingRecord;
    this.txtRecordStatus = txtRecordStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmMoreItemRecordStatusBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout attributes yield no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  public static ZmMoreItemRecordStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_more_item_record_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMoreItemRecordStatusBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run btn_pause_record, btn_stop_record, imgRecording, then progressStartingRecord and
    // txtRecordStatus. The first null among them is the id reported.
    missingId: {
      id = R.id.btn_pause_record;
      ImageView btnPauseRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPauseRecord == null) {
        break missingId;
      }

      id = R.id.btn_stop_record;
      ImageView btnStopRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnStopRecord == null) {
        break missingId;
      }

      id = R.id.imgRecording;
      ImageView imgRecording = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRecording == null) {
        break missingId;
      }

      // The root layout itself is the llRecordStatus view.
      LinearLayout llRecordStatus = (LinearLayout) rootView;

      id = R.id.progressStartingRecord;
      ProgressBar progressStartingRecord = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressStartingRecord == null) {
        break missingId;
      }

      id = R.id.txtRecordStatus;
      TextView txtRecordStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecordStatus == null) {
        break missingId;
      }

      // llRecordStatus is passed twice, as the root and as its own field, so getRoot() and
      // llRecordStatus are the same view.
      return new ZmMoreItemRecordStatusBinding(llRecordStatus, btnPauseRecord,
          btnStopRecord, imgRecording, llRecordStatus, progressStartingRecord, txtRecordStatus);
    }
    // id still holds the failed lookup's id. For example, if only txtRecordStatus is absent, the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
