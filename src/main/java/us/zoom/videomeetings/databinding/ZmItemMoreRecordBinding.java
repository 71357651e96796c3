/*
 * Binds the recording status item layout: pause and stop buttons, a recording image, a start
 * progress bar and a status text, held in a LinearLayout root. Callers inflate through either
 * overload or pass an inflated view to bind, which looks up each child once. llRecordStatus is not
 * a child lookup: it is the root itself, so it and getRoot return the same object. bind either
 * returns a fully populated binding or throws, naming the first view it could not find.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmItemMoreRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPauseRecord;

  @NonNull
  public final ImageView btnStopRecord;

  @NonNull
  public final ImageView imgRecording;

  @NonNull
  public final LinearLayout llRecordStatus;

  @NonNull
  public final ProgressBar progressStartingRecord;

  @NonNull
  public final TextView txtRecordStatus;

  @NonNull
  public static ZmItemMoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmItemMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_item_more_record, parent, false);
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

  private ZmItemMoreRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPauseRecord, @NonNull ImageView btnStopRecord,
      @NonNull ImageView imgRecording, @NonNull LinearLayout llRecordStatus,
      @NonNull ProgressBar progressStartingRecord, @NonNull TextView txtRecordStatus) {
    this.rootView = rootView;
    this.btnPauseRecord = btnPauseRecord;
    this.btnStopRecord = btnStopRecord;
    this.imgRecording = imgRecording;
    this.llRecordStatus = llRecordStatus;
    this.progressStartingRecord = progressStartingRecord;
    this.txtRecordStatus = txtRecordStatus;
  }

  @NonNull
  @SuppressWarnings("missingPermission")
  public static ZmItemMoreRecordBinding bind(@NonNull View rootView) {
    // id tracks the ID being searched for, so the exception after the block names whichever lookup
    // failed first. For example, if only btn_stop_record is absent, the message names
    // btn_stop_record, and the later lookups never run.
    int id;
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

      // findChildViewById searches only the descendants of rootView, never rootView itself, so the
      // view with this name is taken from the root directly. id is not changed at this step, so a
      // later failure still reports the ID of the lookup that actually failed.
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

      // rootView is passed twice, once as the binding root and once as llRecordStatus, so both
      // fields refer to the same LinearLayout.
      return new ZmItemMoreRecordBinding((LinearLayout) rootView, btnPauseRecord, btnStopRecord,
          imgRecording, llRecordStatus, progressStartingRecord, txtRecordStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
