/*
 * Binds one notice row in the real-time media stream list, with a LinearLayout root holding a text
 * button, an icon, a panel and three text views. inflate creates the tree from the layout
 * resource, optionally adds it to a parent, and hands it to bind. bind looks up all six children
 * by id in a fixed order and builds the object only when every one is present. Otherwise it throws
 * NullPointerException naming the first missing entry.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmRealTimeMediaStreamNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ZMTextButton, not as an image view, so the lookup below casts to that type.
   */
  @NonNull
  public final ZMTextButton imgOpenUrl;

  @NonNull
  public final AppCompatImageView imgRtmsIcon;

  /**
   * Found by id among the root's descendants, so it is a view separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout panelRtmsNotice;

  @NonNull
  public final TextView txtRtmsNoticeName;

  @NonNull
  public final TextView txtRtmsNoticeService;

  @NonNull
  public final TextView txtRtmsNoticeServiceStatus;

  private ZmRealTimeMediaStreamNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextButton imgOpenUrl, @NonNull AppCompatImageView imgRtmsIcon,
      @NonNull LinearLayout panelRtmsNotice, @NonNull TextView txtRtmsNoticeName,
      @NonNull TextView txtRtmsNoticeService, @NonNull TextView txtRtmsNoticeServiceStatus) {
    this.rootView = rootView;
    this.imgOpenUrl = imgOpenUrl;
    this.imgRtmsIcon = imgRtmsIcon;
    this.panelRtmsNotice = panelRtmsNotice;
    this.txtRtmsNoticeName = txtRtmsNoticeName;
    this.txtRtmsNoticeService = txtRtmsNoticeService;
    this.txtRtmsNoticeServiceStatus = txtRtmsNoticeServiceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmRealTimeMediaStreamNoticeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRealTimeMediaStreamNoticeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_real_time_media_stream_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRealTimeMediaStreamNoticeItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The order is imgOpenUrl, imgRtmsIcon, panelRtmsNotice, then the three text views. Each step
    // sets id before searching, so a break leaves id on the failing entry; if imgRtmsIcon and
    // txtRtmsNoticeName are both absent, the message names imgRtmsIcon.
    missingId: {
      id = R.id.imgOpenUrl;
      // A view with this id that is not a ZMTextButton throws ClassCastException here rather than
      // reaching the null check.
      ZMTextButton imgOpenUrl = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (imgOpenUrl == null) {
        break missingId;
      }

      id = R.id.imgRtmsIcon;
      AppCompatImageView imgRtmsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRtmsIcon == null) {
        break missingId;
      }

      id = R.id.panelRtmsNotice;
      LinearLayout panelRtmsNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelRtmsNotice == null) {
        break missingId;
      }

      id = R.id.txtRtmsNoticeName;
      TextView txtRtmsNoticeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRtmsNoticeName == null) {
        break missingId;
      }

      id = R.id.txtRtmsNoticeService;
      TextView txtRtmsNoticeService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRtmsNoticeService == null) {
        break missingId;
      }

      id = R.id.txtRtmsNoticeServiceStatus;
      TextView txtRtmsNoticeServiceStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRtmsNoticeServiceStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new ZmRealTimeMediaStreamNoticeItemBinding((LinearLayout) rootView, imgOpenUrl,
          imgRtmsIcon, panelRtmsNotice, txtRtmsNoticeName, txtRtmsNoticeService,
          txtRtmsNoticeServiceStatus);
    }
    // getResourceName produces the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
