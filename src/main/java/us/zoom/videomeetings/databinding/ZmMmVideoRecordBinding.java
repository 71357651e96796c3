/*
 * Collects typed references for a video recording screen: a camera preview, record, retake, send
 * and switch controls, and two text labels. inflate builds the ConstraintLayout tree and delegates
 * to bind. bind resolves the seven child views by ID one after another and creates the holder only
 * if every lookup succeeds. The first missing ID ends the search and is reported in a
 * NullPointerException.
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


import com.belrozo.videobox.view.ptvideo.ZmPtCameraView;

import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.SipInCallPanelItemView;
import us.zoom.zphone.zpbx.ui.SipInCallPanelRecordView;

public final class ZmMmVideoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnRecord has its own view class. Retake, send and switch all share SipInCallPanelItemView, so
   * a layout that swapped their IDs would still bind, only to different buttons.
   */
  @NonNull
  public final SipInCallPanelRecordView btnRecord;

  @NonNull
  public final SipInCallPanelItemView btnRetake;

  @NonNull
  public final SipInCallPanelItemView btnSend;

  @NonNull
  public final SipInCallPanelItemView btnSwitch;

  @NonNull
  public final ZmPtCameraView previewVideoView;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtTime;

  private ZmMmVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SipInCallPanelRecordView btnRecord, @NonNull SipInCallPanelItemView btnRetake,
      @NonNull SipInCallPanelItemView btnSend, @NonNull SipInCallPanelItemView btnSwitch,
      @NonNull ZmPtCameraView previewVideoView, @NonNull TextView txtLabel,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnRetake = btnRetake;
    this.btnSend = btnSend;
    this.btnSwitch = btnSwitch;
    this.previewVideoView = previewVideoView;
    this.txtLabel = txtLabel;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added explicitly when attachToParent is true, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.zm_mm_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmVideoRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the single error path after the block names whichever
      // view was absent.
      id = R.id.btnRecord;
      SipInCallPanelRecordView btnRecord = (SipInCallPanelRecordView) ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnRetake;
      SipInCallPanelItemView btnRetake = (SipInCallPanelItemView) ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btnSend;
      SipInCallPanelItemView btnSend = (SipInCallPanelItemView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      SipInCallPanelItemView btnSwitch = (SipInCallPanelItemView) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.previewVideoView;
      // The view under this ID must be a ZmPtCameraView or a subclass of it. Any other class makes
      // the cast throw ClassCastException rather than reach the missing-ID path.
      ZmPtCameraView previewVideoView = (ZmPtCameraView) ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The rootView cast requires a ConstraintLayout root; otherwise a ClassCastException is
      // raised here after all lookups have passed.
      return new ZmMmVideoRecordBinding((ConstraintLayout) rootView, btnRecord, btnRetake, btnSend,
          btnSwitch, previewVideoView, txtLabel, txtTime);
    }
    // For example, if only txtTime is absent, the six earlier lookups succeed and the message
    // names txtTime's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
