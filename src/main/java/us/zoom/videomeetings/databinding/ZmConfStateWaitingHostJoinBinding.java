/*
 * Binds the views of the waiting-for-host layout to typed final fields, so callers can reach its
 * buttons, text rows and progress bar without doing their own lookups. Either inflate overload
 * turns the layout resource into a view tree and hands it to bind. bind resolves each child by id,
 * casts it to its declared type, and passes all of them with the root to the private constructor.
 * Nothing is built until every lookup succeeds, so a returned binding never holds a null field.
 * The binding keeps no state beyond these references, and getRoot returns the tree's root
 * ConstraintLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ZmConfStateWaitingHostJoinBinding implements ViewBinding {
  /**
   * Returned by getRoot; set once in the constructor and never changed afterwards.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final Button btnCancelLeaveMeeting;

  public final Button btnLeave;

  public final Button btnLogin;

  public final TextView center;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout confStateWaitJoin;

  public final TableLayout content;

  /**
   * A ConstraintLayout Group helper rather than a drawn view; changing its visibility applies to
   * the views it references.
   */
  public final Group leaveCancelGroup;

  public final LinearLayout panelForScheduler;

  public final View placehoder;

  public final ProgressBar progressBar1;

  public final View progressView;

  public final TableRow tableRowDate;

  public final TableRow tableRowMeetingId;

  public final TableRow tableRowTime;

  public final ZMTipLayer tipLayerForWaitingHost;

  public final androidx.constraintlayout.widget.ConstraintLayout topToolbar;

  public final TextView txtDate;

  public final TextView txtForScheduler;

  public final TextView txtMeetingId;

  public final TextView txtTime;

  public final TextView txtWaiting;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null and of the declared type.
   */
  private ZmConfStateWaitingHostJoinBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      Button btnCancelLeaveMeeting, Button btnLeave, Button btnLogin,
      TextView center, androidx.constraintlayout.widget.ConstraintLayout confStateWaitJoin,
      TableLayout content, Group leaveCancelGroup,
      LinearLayout panelForScheduler, View placehoder,
      ProgressBar progressBar1, View progressView,
      TableRow tableRowDate, TableRow tableRowMeetingId,
      TableRow tableRowTime, ZMTipLayer tipLayerForWaitingHost,
      androidx.constraintlayout.widget.ConstraintLayout topToolbar,
      TextView txtDate, TextView txtForScheduler,
      TextView txtMeetingId, TextView txtTime, TextView txtWaiting) {
    this.rootView = rootView;
    this.btnCancelLeaveMeeting = btnCancelLeaveMeeting;
    this.btnLeave = btnLeave;
    this.btnLogin = btnLogin;
    this.center = center;
    this.confStateWaitJoin = confStateWaitJoin;
    this.content = content;
    this.leaveCancelGroup = leaveCancelGroup;
    this.panelForScheduler = panelForScheduler;
    this.placehoder = placehoder;
    this.progressBar1 = progressBar1;
    this.progressView = progressView;
    this.tableRowDate = tableRowDate;
    this.tableRowMeetingId = tableRowMeetingId;
    this.tableRowTime = tableRowTime;
    this.tipLayerForWaitingHost = tipLayerForWaitingHost;
    this.topToolbar = topToolbar;
    this.txtDate = txtDate;
    this.txtForScheduler = txtForScheduler;
    this.txtMeetingId = txtMeetingId;
    this.txtTime = txtTime;
    this.txtWaiting = txtWaiting;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ZmConfStateWaitingHostJoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmConfStateWaitingHostJoinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; a non-null parent is still used by the
    // inflater to build the root's layout params.
    View root = inflater.inflate(R.layout.zm_conf_state_waiting_host_join, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmConfStateWaitingHostJoinBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id it was searching for,
    // skipping the return and reaching the throw below. Lookups run in a fixed order, so if both
    // btnLeave and txtTime are missing, only btnLeave is reported.
    missingId: {
      id = R.id.btnCancelLeaveMeeting;
      // The cast throws ClassCastException if the view with this id is not a Button; only absence
      // is turned into the custom error.
      Button btnCancelLeaveMeeting = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLeaveMeeting == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      Button btnLeave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.center;
      TextView center = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this field, and the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      androidx.constraintlayout.widget.ConstraintLayout confStateWaitJoin = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.content;
      TableLayout content = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.leaveCancelGroup;
      Group leaveCancelGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      id = R.id.panelForScheduler;
      LinearLayout panelForScheduler = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelForScheduler == null) {
        break missingId;
      }

      id = R.id.placehoder;
      // Kept as a plain View, so any view type carrying this id is accepted without a cast.
      View placehoder = ViewBindings.findChildViewById(rootView, id);
      if (placehoder == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tableRowDate;
      TableRow tableRowDate = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (tableRowDate == null) {
        break missingId;
      }

      id = R.id.tableRowMeetingId;
      TableRow tableRowMeetingId = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (tableRowMeetingId == null) {
        break missingId;
      }

      id = R.id.tableRowTime;
      TableRow tableRowTime = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (tableRowTime == null) {
        break missingId;
      }

      id = R.id.tipLayerForWaitingHost;
      ZMTipLayer tipLayerForWaitingHost = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
      if (tipLayerForWaitingHost == null) {
        break missingId;
      }

      // The field topToolbar maps to the resource id top_toolbar, so the error message for this
      // lookup names the underscored id.
      id = R.id.top_toolbar;
      androidx.constraintlayout.widget.ConstraintLayout topToolbar = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtForScheduler;
      TextView txtForScheduler = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtForScheduler == null) {
        break missingId;
      }

      id = R.id.txtMeetingId;
      TextView txtMeetingId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingId == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtWaiting;
      TextView txtWaiting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWaiting == null) {
        break missingId;
      }

      return new ZmConfStateWaitingHostJoinBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnCancelLeaveMeeting, btnLeave, btnLogin, center, confStateWaitJoin, content,
          leaveCancelGroup, panelForScheduler, placehoder, progressBar1, progressView, tableRowDate,
          tableRowMeetingId, tableRowTime, tipLayerForWaitingHost, topToolbar, txtDate,
          txtForScheduler, txtMeetingId, txtTime, txtWaiting);
    }
    // Resolves the failing id to its full resource name of the form package:id/entry, for example
    // ending in txtWaiting if that was the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view as the same exception type
    // as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
