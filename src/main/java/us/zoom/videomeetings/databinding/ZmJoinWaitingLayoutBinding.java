/*
 * Binds zm_join_waiting_layout, whose ZMDialogRootLayout root holds left and right buttons and a
 * title. bind checks the three children by id and fails with the first missing one's resource
 * name. If all are found, it uses the root itself for zmJoinLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDialogRootLayout;
import us.zoom.videomeetings.R;

public final class ZmJoinWaitingLayoutBinding implements ViewBinding {
  private final ZMDialogRootLayout rootView;

  public final Button joinLeftBtn;

  public final Button joinRightBtn;

  public final ZMCommonTextView joinTitle;

  public final ZMDialogRootLayout zmJoinLayout;

  public static ZmJoinWaitingLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmJoinWaitingLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it when asked, so a null parent is only valid
    // with attachToParent false.
    View root = inflater.inflate(R.layout.zm_join_waiting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ZMDialogRootLayout getRoot() {
    return rootView;
  }

  private ZmJoinWaitingLayoutBinding(ZMDialogRootLayout rootView,
      Button joinLeftBtn, Button joinRightBtn,
      ZMCommonTextView joinTitle, ZMDialogRootLayout zmJoinLayout) {
    this.rootView = rootView;
    this.joinLeftBtn = joinLeftBtn;
    this.joinRightBtn = joinRightBtn;
    this.joinTitle = joinTitle;
    this.zmJoinLayout = zmJoinLayout;
  }

  public static ZmJoinWaitingLayoutBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.joinLeftBtn;
      Button joinLeftBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.joinLeftBtn);
      if (joinLeftBtn == null) {
        break missingId;
      }

      id = R.id.joinRightBtn;
      Button joinRightBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.joinRightBtn);
      if (joinRightBtn == null) {
        break missingId;
      }

      id = R.id.joinTitle;
      ZMCommonTextView joinTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, R.id.joinTitle);
      if (joinTitle == null) {
        break missingId;
      }

      // zmJoinLayout is the root, which findChildViewById would never return because it only
      // searches children. This cast comes after the child checks, so a mistyped root surfaces
      // only once they pass.
      final ZMDialogRootLayout zmJoinLayout = (ZMDialogRootLayout) rootView;

      // The root is passed twice, so getRoot() and zmJoinLayout are the same instance.
      return new ZmJoinWaitingLayoutBinding((ZMDialogRootLayout) rootView, joinLeftBtn,
          joinRightBtn, joinTitle, zmJoinLayout);
    }
    // Reached only through a break, so id can only be joinLeftBtn, joinRightBtn or joinTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
