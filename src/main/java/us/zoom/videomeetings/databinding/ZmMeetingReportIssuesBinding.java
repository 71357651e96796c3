/*
 * Wraps the report-issues layout so callers get its root LinearLayout and five required child
 * views as typed final fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. An instance holds nothing but these view references, all set
 * once in the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmMeetingReportIssuesBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the view it is given to LinearLayout, so a root of any other
   * class fails with ClassCastException before a binding exists.
   */
  private final LinearLayout rootView;

  public final Button btnClose;

  public final Button btnSend;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final NestedScrollView scrollView;

  public final ZMDynTextSizeTextView txtTitle;

  private ZmMeetingReportIssuesBinding(LinearLayout rootView, Button btnClose,
      Button btnSend, ZMIOSStyleTitlebarLayout panelTitleBar,
      NestedScrollView scrollView, ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.panelTitleBar = panelTitleBar;
    this.scrollView = scrollView;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmMeetingReportIssuesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater create layout params from parent
   * without adding the view; the add happens afterwards and only on request, so attachToParent
   * true needs a non-null parent.
   */
  public static ZmMeetingReportIssuesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_meeting_report_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMeetingReportIssuesBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup searches the views below rootView, not rootView itself; if btnClose is found but
    // btnSend is not, id still holds R.id.btnSend when the break lands.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ZmMeetingReportIssuesBinding((LinearLayout) rootView, btnClose, btnSend,
          panelTitleBar, scrollView, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example ending in id/btnSend, instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
