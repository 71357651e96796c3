/*
 * Wraps the zm_notification_add_contact layout, exposing its root LinearLayout, a ListView, a
 * label TextView, two LinearLayout panels and a ZMPrismDefaultTopBar. Both inflate overloads
 * create the tree and end in bind. bind checks the five ids in a fixed order and builds the
 * binding only when each is found, otherwise throwing a NullPointerException naming the first
 * missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmNotificationAddContactBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null after construction, because the private constructor
   * is reached only from bind once every lookup has succeeded.
   */
  public final ListView listView;

  public final TextView notificationLabel;

  public final LinearLayout panelAddContact;

  public final LinearLayout panelRemoveAll;

  public final ZMPrismDefaultTopBar topBar;

  private ZmNotificationAddContactBinding(LinearLayout rootView, ListView listView,
      TextView notificationLabel, LinearLayout panelAddContact,
      LinearLayout panelRemoveAll, ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.notificationLabel = notificationLabel;
    this.panelAddContact = panelAddContact;
    this.panelRemoveAll = panelRemoveAll;
    this.topBar = topBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmNotificationAddContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root. attachToParent is then applied
   * with addView, so parent must not be null in that case.
   */
  public static ZmNotificationAddContactBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_notification_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the constructor call at the end casts it.
   */
  public static ZmNotificationAddContactBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.notification_label;
      TextView notificationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationLabel == null) {
        break missingId;
      }

      id = R.id.panelAddContact;
      LinearLayout panelAddContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAddContact == null) {
        break missingId;
      }

      id = R.id.panelRemoveAll;
      LinearLayout panelRemoveAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelRemoveAll == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ZmNotificationAddContactBinding((LinearLayout) rootView, listView,
          notificationLabel, panelAddContact, panelRemoveAll, topBar);
    }
    // For example, with listView found but notification_label missing, id is
    // R.id.notification_label and the message gives that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
