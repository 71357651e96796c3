/*
 * Binds the views of the zm_webinar_chat_buddychoose layout to final public fields, under a
 * LinearLayout root. Both inflate overloads end in bind, so a new view tree and an existing one go
 * through the same checks. bind looks up five required children by id in a fixed order and stops
 * at the first one it cannot find. The constructor is private and only bind calls it, after every
 * lookup has succeeded, so no field is ever null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmWebinarChatBuddychooseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnBack;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMDynTextSizeTextView txtTitle;

  public final View viewRight;

  /**
   * Holds the stub as it was found at bind time. A ViewStub removes itself from its parent once it
   * is inflated, so this reference never points at the inflated content.
   */
  public final ViewStub webinarChatBuddyListView;

  private ZmWebinarChatBuddychooseBinding(LinearLayout rootView, Button btnBack,
      ZMIOSStyleTitlebarLayout panelTitleBar, ZMDynTextSizeTextView txtTitle,
      View viewRight, ViewStub webinarChatBuddyListView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
    this.webinarChatBuddyListView = webinarChatBuddyListView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmWebinarChatBuddychooseBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent while it inflates and is
    // left detached.
    return inflate(inflater, null, false);
  }

  public static ZmWebinarChatBuddychooseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards, so bind sees
    // the same tree either way. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.zm_webinar_chat_buddychoose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmWebinarChatBuddychooseBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // Kept as a plain View with no cast, so a widget of any class under this id is accepted.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.webinarChatBuddyListView;
      ViewStub webinarChatBuddyListView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (webinarChatBuddyListView == null) {
        break missingId;
      }

      return new ZmWebinarChatBuddychooseBinding((LinearLayout) rootView, btnBack, panelTitleBar,
          txtTitle, viewRight, webinarChatBuddyListView);
    }
    // Example: if btnBack and panelTitleBar are found but txtTitle is not, id still holds
    // R.id.txtTitle here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
