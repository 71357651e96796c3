/*
 * Binds the zm_call_queue_opt_out_reason layout to typed fields: a ConstraintLayout root with a
 * close button, a ZMRecyclerView of reasons and two text views. Callers either go through inflate,
 * which builds the view tree and hands it to bind, or call bind directly on an existing tree. bind
 * checks four children in a fixed order and returns a binding only when all are present.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmCallQueueOptOutReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ZMRecyclerView reasonList;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private ZmCallQueueOptOutReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull ZMRecyclerView reasonList,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.reasonList = reasonList;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmCallQueueOptOutReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is not attached to any container and gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmCallQueueOptOutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_call_queue_opt_out_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmCallQueueOptOutReasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The id variable always holds the id of the lookup in progress, so a break leaves it naming
    // the child that failed. For example, if reasonList is absent the message names reasonList,
    // and txtDescription and txtTitle are never looked up.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.reasonList;
      ZMRecyclerView reasonList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed. A root of
      // another type therefore passes the missing-view checks first and then fails here with
      // ClassCastException.
      return new ZmCallQueueOptOutReasonBinding((ConstraintLayout) rootView, btnClose, reasonList,
          txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
