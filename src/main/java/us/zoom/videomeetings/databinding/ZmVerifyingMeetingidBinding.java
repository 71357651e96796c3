/*
 * Wraps the zm_verifying_meetingid layout so callers reach its two child views through typed
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * it to bind, which looks up each child by id, checks that it exists and stores it with the root.
 * bind can also be called on a tree inflated elsewhere. Binding stops with an exception naming the
 * first child it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmVerifyingMeetingidBinding implements ViewBinding {
  public final LinearLayout panelConnecting;

  public final TextView txtConnecting;

  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so any other
   * root type fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  private ZmVerifyingMeetingidBinding(LinearLayout rootView,
      LinearLayout panelConnecting, TextView txtConnecting) {
    this.rootView = rootView;
    this.panelConnecting = panelConnecting;
    this.txtConnecting = txtConnecting;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmVerifyingMeetingidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmVerifyingMeetingidBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without attaching the view; attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_verifying_meetingid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmVerifyingMeetingidBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so after a break the message names the first missing
    // view: panelConnecting before txtConnecting.
    missingId: {
      id = R.id.panelConnecting;
      LinearLayout panelConnecting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelConnecting == null) {
        break missingId;
      }

      id = R.id.txtConnecting;
      TextView txtConnecting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConnecting == null) {
        break missingId;
      }

      return new ZmVerifyingMeetingidBinding((LinearLayout) rootView, panelConnecting, txtConnecting
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
