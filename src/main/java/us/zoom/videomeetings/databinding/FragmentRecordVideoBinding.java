/*
 * Inflates fragment_record_video, or binds a root that is already inflated, and resolves an
 * ImageView, a ZmPtCameraView and a TextView into final fields beside the ConstraintLayout root.
 * bind checks them in that order inside a labeled block. The first null lookup skips the
 * constructor and reaches the throw with id set to that view's ID.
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


import com.belrozo.videobox.view.ptvideo.ZmPtCameraView;

import us.zoom.videomeetings.R;

public final class FragmentRecordVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVbSetting;

  @NonNull
  public final ZmPtCameraView previewCameraView;

  @NonNull
  public final TextView txtTime;

  private FragmentRecordVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVbSetting, @NonNull ZmPtCameraView previewCameraView,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.ivVbSetting = ivVbSetting;
    this.previewCameraView = previewCameraView;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned binding's root stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record_video, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_vb_setting;
      ImageView ivVbSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVbSetting == null) {
        break missingId;
      }

      id = R.id.previewCameraView;
      // If the view under previewCameraView is not a ZmPtCameraView, this cast throws
      // ClassCastException rather than the missing-view NullPointerException.
      ZmPtCameraView previewCameraView = (ZmPtCameraView) ViewBindings.findChildViewById(rootView, id);
      if (previewCameraView == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new FragmentRecordVideoBinding((ConstraintLayout) rootView, ivVbSetting,
          previewCameraView, txtTime);
    }
    // Example: a layout lacking only txtTime passes the first two checks and breaks on the third,
    // so the message carries the resource name of R.id.txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
