/*
 * Wraps the zm_notification_add_keywords layout, exposing its root LinearLayout, a
 * ZMPrismDefaultTopBar, a Button and an EditText. Both inflate overloads end in bind, which looks
 * up the three ids in order. bind either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmNotificationAddKeywordsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismDefaultTopBar topBar;

  /**
   * Set from R.id.viewRight, which must resolve to a Button or the cast in bind fails.
   */
  public final Button viewRight;

  public final EditText zmNotificationKeywordsEditText;

  private ZmNotificationAddKeywordsBinding(LinearLayout rootView,
      ZMPrismDefaultTopBar topBar, Button viewRight,
      EditText zmNotificationKeywordsEditText) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.viewRight = viewRight;
    this.zmNotificationKeywordsEditText = zmNotificationKeywordsEditText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmNotificationAddKeywordsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only when attachToParent is true. The view is inflated detached, so bind
   * receives the layout root and not parent.
   */
  public static ZmNotificationAddKeywordsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_notification_add_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmNotificationAddKeywordsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewRight;
      Button viewRight = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.zm_notification_keywords_editText;
      EditText zmNotificationKeywordsEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (zmNotificationKeywordsEditText == null) {
        break missingId;
      }

      return new ZmNotificationAddKeywordsBinding((LinearLayout) rootView, topBar, viewRight,
          zmNotificationKeywordsEditText);
    }
    // Reached only through a break. If topBar and viewRight are found but the EditText is not, id
    // is R.id.zm_notification_keywords_editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
