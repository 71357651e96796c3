/*
 * Wraps the zm_app_widget layout, a LinearLayout root with an account-type image, a meetings list
 * and three text views, and exposes each view as a final field. Both inflate overloads end in
 * bind, and callers can also pass an existing root to bind directly. bind resolves every child
 * before the constructor runs, so a returned binding never holds a null view, and a missing child
 * becomes a NullPointerException instead.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;



import us.zoom.videomeetings.R;

public final class ZmAppWidgetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgAccountType;

  public final ListView meetingsListView;

  public final TextView tvMeeting;

  public final TextView tvNoMeetings;

  public final TextView tvSignin;

  private ZmAppWidgetBinding(LinearLayout rootView, ImageView imgAccountType,
      ListView meetingsListView, TextView tvMeeting,
      TextView tvNoMeetings, TextView tvSignin) {
    this.rootView = rootView;
    this.imgAccountType = imgAccountType;
    this.meetingsListView = meetingsListView;
    this.tvMeeting = tvMeeting;
    this.tvNoMeetings = tvNoMeetings;
    this.tvSignin = tvSignin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  public static ZmAppWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmAppWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which is
    // the view bind must receive. The parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.zm_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmAppWidgetBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imgAccountType;
      ImageView imgAccountType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAccountType == null) {
        break missingId;
      }

      id = R.id.meetingsListView;
      ListView meetingsListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (meetingsListView == null) {
        break missingId;
      }

      id = R.id.tv_meeting;
      TextView tvMeeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMeeting == null) {
        break missingId;
      }

      id = R.id.tv_no_meetings;
      TextView tvNoMeetings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoMeetings == null) {
        break missingId;
      }

      id = R.id.tv_signin;
      TextView tvSignin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      return new ZmAppWidgetBinding((LinearLayout) rootView, imgAccountType, meetingsListView,
          tvMeeting, tvNoMeetings, tvSignin);
    }
    // Example: if imgAccountType is found but meetingsListView is not, id still holds
    // R.id.meetingsListView here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
