/*
 * Binds the incoming-call message layout, a LinearLayout root holding a title, a message text, a
 * scroll view, a bottom panel, a recycler-view menu and a send-message text. inflate creates the
 * view tree and then delegates to bind. bind looks up all six children by id in a fixed order and
 * builds the binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmIncomingCallMsgViewBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot() with its concrete LinearLayout type.
   */
  private final LinearLayout rootView;

  public final TextView alertTitle;

  public final TextView alertdialogmsg;

  public final LinearLayout bottomPanel;

  public final ZMRecyclerView menuList;

  public final ScrollView scrollView;

  public final TextView txSendMessage;

  private ZmIncomingCallMsgViewBinding(LinearLayout rootView,
      TextView alertTitle, TextView alertdialogmsg,
      LinearLayout bottomPanel, ZMRecyclerView menuList,
      ScrollView scrollView, TextView txSendMessage) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.alertdialogmsg = alertdialogmsg;
    this.bottomPanel = bottomPanel;
    this.menuList = menuList;
    this.scrollView = scrollView;
    this.txSendMessage = txSendMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmIncomingCallMsgViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach, so the parent only provides layout parameters. The
   * manual addView runs only when attachToParent is true, and a null parent in that case throws.
   */
  public static ZmIncomingCallMsgViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_incoming_call_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block exits early on the first null lookup. id always holds the id of the view
   * that was being sought at that moment.
   */
  public static ZmIncomingCallMsgViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alertdialogmsg;
      TextView alertdialogmsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertdialogmsg == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      LinearLayout bottomPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The resource id is menu_list while the field is menuList. Renaming the id in the layout
      // means changing this constant too.
      id = R.id.menu_list;
      ZMRecyclerView menuList = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txSendMessage;
      TextView txSendMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txSendMessage == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with a ClassCastException if the layout's root
      // element is another type.
      return new ZmIncomingCallMsgViewBinding((LinearLayout) rootView, alertTitle, alertdialogmsg,
          bottomPanel, menuList, scrollView, txSendMessage);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
