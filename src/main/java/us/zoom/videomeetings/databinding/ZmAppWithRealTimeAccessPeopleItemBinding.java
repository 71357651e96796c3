/*
 * Binds the zm_app_with_real_time_access_people_item layout, a LinearLayout row with an avatar and
 * a name text view, to final fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind finds both children before building the binding, so a missing child ends in a
 * NullPointerException naming its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;



import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmAppWithRealTimeAccessPeopleItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMPrismAvatarView imgUserIcon;

  public final ZMCommonTextView txtUserName;

  private ZmAppWithRealTimeAccessPeopleItemBinding(LinearLayout rootView,
      ZMPrismAvatarView imgUserIcon, ZMCommonTextView txtUserName) {
    this.rootView = rootView;
    this.imgUserIcon = imgUserIcon;
    this.txtUserName = txtUserName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmAppWithRealTimeAccessPeopleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmAppWithRealTimeAccessPeopleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.zm_app_with_real_time_access_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmAppWithRealTimeAccessPeopleItemBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imgUserIcon;
      ZMPrismAvatarView imgUserIcon = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      ZMCommonTextView txtUserName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new ZmAppWithRealTimeAccessPeopleItemBinding((LinearLayout) rootView, imgUserIcon,
          txtUserName);
    }
    // Example: with imgUserIcon present and txtUserName absent, id is R.id.txtUserName here, and
    // getResourceName turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
