/*
 * Binds the zm_checkin_resver_confirm_dlg layout, which has a ConstraintLayout root, to typed
 * fields for its ten required children. These are a center guideline, cancel, check-in and done
 * buttons, a status icon, a progress bar and four text views. The two inflate methods load the
 * layout and pass its root to bind, and bind also accepts a root inflated elsewhere. bind checks
 * all ten children before the private constructor runs, so every field is non-null on a returned
 * binding. Leaving any one child out of the layout makes bind throw a NullPointerException naming
 * the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import us.zoom.videomeetings.R;

public final class ZmCheckinResverConfirmDlgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Button zmScanQrConfirmBtnCancel;

  @NonNull
  public final Button zmScanQrConfirmBtnCheckIn;

  @NonNull
  public final Button zmScanQrConfirmBtnDone;

  @NonNull
  public final ImageView zmScanQrConfirmIvStatusIcon;

  @NonNull
  public final ProgressBar zmScanQrConfirmPbChecking;

  @NonNull
  public final TextView zmScanQrConfirmTvDescription;

  @NonNull
  public final TextView zmScanQrConfirmTvDlgTitle;

  @NonNull
  public final TextView zmScanQrConfirmTvErrorCode;

  @NonNull
  public final TextView zmScanQrConfirmTvResult;

  /**
   * Private, so instances exist only after bind has resolved all ten views. Argument order must
   * match the call at the end of bind, because several parameters share the types Button or
   * TextView, and a swap would still compile.
   */
  private ZmCheckinResverConfirmDlgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull Button zmScanQrConfirmBtnCancel,
      @NonNull Button zmScanQrConfirmBtnCheckIn, @NonNull Button zmScanQrConfirmBtnDone,
      @NonNull ImageView zmScanQrConfirmIvStatusIcon, @NonNull ProgressBar zmScanQrConfirmPbChecking,
      @NonNull TextView zmScanQrConfirmTvDescription, @NonNull TextView zmScanQrConfirmTvDlgTitle,
      @NonNull TextView zmScanQrConfirmTvErrorCode, @NonNull TextView zmScanQrConfirmTvResult) {
    this.rootView = rootView;
    this.guidelineCenter = guidelineCenter;
    this.zmScanQrConfirmBtnCancel = zmScanQrConfirmBtnCancel;
    this.zmScanQrConfirmBtnCheckIn = zmScanQrConfirmBtnCheckIn;
    this.zmScanQrConfirmBtnDone = zmScanQrConfirmBtnDone;
    this.zmScanQrConfirmIvStatusIcon = zmScanQrConfirmIvStatusIcon;
    this.zmScanQrConfirmPbChecking = zmScanQrConfirmPbChecking;
    this.zmScanQrConfirmTvDescription = zmScanQrConfirmTvDescription;
    this.zmScanQrConfirmTvDlgTitle = zmScanQrConfirmTvDlgTitle;
    this.zmScanQrConfirmTvErrorCode = zmScanQrConfirmTvErrorCode;
    this.zmScanQrConfirmTvResult = zmScanQrConfirmTvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmCheckinResverConfirmDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout params, and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmCheckinResverConfirmDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflation never attaches; parent, when given, only
    // provides layout params. The explicit addView does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_checkin_resver_confirm_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmCheckinResverConfirmDlgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Ten lookups run in declaration order, and the first null breaks out with id left at that
    // step. For example, if zm_scan_qr_confirm_btn_done is missing, id stays
    // R.id.zm_scan_qr_confirm_btn_done, the status icon, progress bar and four text views are
    // never searched, and only that one id is reported even if others are also absent.
    missingId: {
      id = R.id.guidelineCenter;
      // Guideline is a View, so it is found and required like the visible children; removing it
      // from the layout also makes bind fail.
      Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.zm_scan_qr_confirm_btn_cancel;
      // Three Button lookups follow, each cast to Button; a view of another class under these ids
      // throws ClassCastException rather than the missing-view exception.
      Button zmScanQrConfirmBtnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmScanQrConfirmBtnCancel == null) {
        break missingId;
      }

      id = R.id.zm_scan_qr_confirm_btn_check_in;
      Button zmScanQrConfirmBtnCheckIn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmScanQrConfirmBtnCheckIn == null) {
        break missingId;
      }

      id = R.id.zm_scan_qr_confirm_btn_done;
      Button zmScanQrConfirmBtnDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmScanQrConfirmBtnDone == null) {
        break missingId;
      }

      id = R.id.zm_scan_qr_confirm_iv_status_icon;
      ImageView zmScanQrConfirmIvStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmScanQrConfirmIvStatusIcon == null) {
        break missingId;
      }

      id = R.id.zm_scan_qr_confirm_pb_checking;
      // The ProgressBar cast has the same requirement: the layout must declare a ProgressBar or a
      // subclass under this id.
      ProgressBar zmScanQrConfirmPbChecking = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (zmScanQrConfirmPbChecking == null) {
        break missingId;
      }

      id = R.id.zm_scan_qr_confirm_tv_description;
      TextView zmScanQrConfirmTvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmScanQrConfirmTvDescription == null) {
        break missingId;
      }

      id = R.id.zm_scan_qr_confirm_tv_dlg_title;
      TextView zmScanQrConfirmTvDlgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmScanQrConfirmTvDlgTitle == null) {
        break missingId;
      }

      id = R.id.zm_scan_qr_confirm_tv_error_code;
      TextView zmScanQrConfirmTvErrorCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmScanQrConfirmTvErrorCode == null) {
        break missingId;
      }

      id = R.id.zm_scan_qr_confirm_tv_result;
      TextView zmScanQrConfirmTvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmScanQrConfirmTvResult == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ZmCheckinResverConfirmDlgBinding((ConstraintLayout) rootView, guidelineCenter,
          zmScanQrConfirmBtnCancel, zmScanQrConfirmBtnCheckIn, zmScanQrConfirmBtnDone,
          zmScanQrConfirmIvStatusIcon, zmScanQrConfirmPbChecking, zmScanQrConfirmTvDescription,
          zmScanQrConfirmTvDlgTitle, zmScanQrConfirmTvErrorCode, zmScanQrConfirmTvResult);
    }
    // Resolves the id of the failed step to its full package:type/entry name, so the message ends
    // in, for example, id/zm_scan_qr_confirm_tv_result when that view is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
