/*
 * Binds the zm_record_control layout, whose root is a ZMDialogRootLayout, to three clickable
 * LinearLayout containers and three TextView labels. inflate builds the tree and passes it to
 * bind. bind resolves the three containers first, then the three labels, and builds the binding
 * only when all six are present. If any is absent, bind stops at the first miss and throws
 * NullPointerException with that id's resource name. All references are final, so a binding stays
 * tied to one inflated tree.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDialogRootLayout;
import us.zoom.videomeetings.R;

public final class ZmRecordControlBinding implements ViewBinding {
  /**
   * The pause, resume and stop entries are LinearLayout containers, not Button widgets. Any click
   * handling attaches to these containers.
   */
  @NonNull
  public final LinearLayout btnPauseRecord;

  @NonNull
  public final LinearLayout btnResumeRecord;

  @NonNull
  public final LinearLayout btnStopRecord;

  @NonNull
  public final TextView txtPauseRecord;

  @NonNull
  public final TextView txtResumeRecord;

  /**
   * Filled from R.id.txtResumeStop. The field name follows that id as it stands.
   */
  @NonNull
  public final TextView txtResumeStop;

  /**
   * The dialog root returned by getRoot.
   */
  @NonNull
  private final ZMDialogRootLayout rootView;

  private ZmRecordControlBinding(@NonNull ZMDialogRootLayout rootView,
      @NonNull LinearLayout btnPauseRecord, @NonNull LinearLayout btnResumeRecord,
      @NonNull LinearLayout btnStopRecord, @NonNull TextView txtPauseRecord,
      @NonNull TextView txtResumeRecord, @NonNull TextView txtResumeStop) {
    this.rootView = rootView;
    this.btnPauseRecord = btnPauseRecord;
    this.btnResumeRecord = btnResumeRecord;
    this.btnStopRecord = btnStopRecord;
    this.txtPauseRecord = txtPauseRecord;
    this.txtResumeRecord = txtResumeRecord;
    this.txtResumeStop = txtResumeStop;
  }

  @Override
  @NonNull
  public ZMDialogRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmRecordControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation. The caller places getRoot, for instance as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRecordControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.zm_record_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRecordControlBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      // The containers are looked up before the labels. If btnStopRecord and txtPauseRecord are
      // both absent, the message names btnStopRecord.
      id = R.id.btnPauseRecord;
      LinearLayout btnPauseRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPauseRecord == null) {
        break missingId;
      }

      id = R.id.btnResumeRecord;
      LinearLayout btnResumeRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnResumeRecord == null) {
        break missingId;
      }

      id = R.id.btnStopRecord;
      LinearLayout btnStopRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnStopRecord == null) {
        break missingId;
      }

      // From here the labels are checked. A view with a matching id but a non-TextView class fails
      // the cast with ClassCastException instead.
      id = R.id.txtPauseRecord;
      TextView txtPauseRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPauseRecord == null) {
        break missingId;
      }

      id = R.id.txtResumeRecord;
      TextView txtResumeRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResumeRecord == null) {
        break missingId;
      }

      id = R.id.txtResumeStop;
      TextView txtResumeStop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResumeStop == null) {
        break missingId;
      }

      // The root is cast to ZMDialogRootLayout only after all six lookups succeed. Another root
      // class throws ClassCastException here.
      return new ZmRecordControlBinding((ZMDialogRootLayout) rootView, btnPauseRecord,
          btnResumeRecord, btnStopRecord, txtPauseRecord, txtResumeRecord, txtResumeStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
