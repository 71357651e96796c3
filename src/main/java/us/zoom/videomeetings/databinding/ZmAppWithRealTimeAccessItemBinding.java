/*
 * Binds the zm_app_with_real_time_access_item layout, a LinearLayout row of TextViews, an avatar,
 * an image button, a nested panel and a progress bar, and keeps each view in a public final field.
 * Both inflate overloads funnel into bind, which resolves all ten children in a fixed order and
 * only then calls the private constructor. No field of a returned binding is null, and a missing
 * child becomes a NullPointerException naming its resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;



import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmAppWithRealTimeAccessItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView icAudio;

  public final TextView icChat;

  public final TextView icFiles;

  public final TextView icVideo;

  public final ZMPrismAvatarView imgAppIcon;

  public final ImageButton imgOpenUrl;

  public final LinearLayout panelUsedBy;

  public final ProgressBar processbar;

  public final TextView txtAppName;

  public final TextView txtUsedBy;

  private ZmAppWithRealTimeAccessItemBinding(LinearLayout rootView,
      TextView icAudio, TextView icChat, TextView icFiles,
      TextView icVideo, ZMPrismAvatarView imgAppIcon,
      ImageButton imgOpenUrl, LinearLayout panelUsedBy,
      ProgressBar processbar, TextView txtAppName, TextView txtUsedBy) {
    this.rootView = rootView;
    this.icAudio = icAudio;
    this.icChat = icChat;
    this.icFiles = icFiles;
    this.icVideo = icVideo;
    this.imgAppIcon = imgAppIcon;
    this.imgOpenUrl = imgOpenUrl;
    this.panelUsedBy = panelUsedBy;
    this.processbar = processbar;
    this.txtAppName = txtAppName;
    this.txtUsedBy = txtUsedBy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the row has no parent and no layout params derived from one.
   */
  public static ZmAppWithRealTimeAccessItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmAppWithRealTimeAccessItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's own root, which bind needs. Attaching,
    // when asked, happens afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_app_with_real_time_access_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmAppWithRealTimeAccessItemBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The lookup order fixes which id is reported when several children are missing. For example,
    // with icChat and txtUsedBy both absent, id is R.id.icChat at the break, because the search
    // never reaches txtUsedBy.
    missingId: {
      id = R.id.icAudio;
      TextView icAudio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icAudio == null) {
        break missingId;
      }

      id = R.id.icChat;
      TextView icChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icChat == null) {
        break missingId;
      }

      id = R.id.icFiles;
      TextView icFiles = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icFiles == null) {
        break missingId;
      }

      id = R.id.icVideo;
      TextView icVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      // The cast assumes the view with this id is a ZMPrismAvatarView. A view of another class
      // throws ClassCastException here rather than taking the missing-view path.
      ZMPrismAvatarView imgAppIcon = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.imgOpenUrl;
      ImageButton imgOpenUrl = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgOpenUrl == null) {
        break missingId;
      }

      id = R.id.panelUsedBy;
      LinearLayout panelUsedBy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelUsedBy == null) {
        break missingId;
      }

      id = R.id.processbar;
      ProgressBar processbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (processbar == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtUsedBy;
      TextView txtUsedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUsedBy == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout only here, so a root of another type fails after
      // all ten children were found.
      return new ZmAppWithRealTimeAccessItemBinding((LinearLayout) rootView, icAudio, icChat,
          icFiles, icVideo, imgAppIcon, imgOpenUrl, panelUsedBy, processbar, txtAppName, txtUsedBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
