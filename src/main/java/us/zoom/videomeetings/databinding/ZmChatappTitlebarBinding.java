package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ba.a_2;
import ba.b_2;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Binds R.layout.zm_chatapp_titlebar. Here cancelBtn is a Button, while the video app title bar
 * binds the same ID as an ImageButton, so each layout must keep its own widget class.
 */
public final class ZmChatappTitlebarBinding implements a_2 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ZMDynTextSizeTextView txtAction;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final ImageView viewRight;

  private ZmChatappTitlebarBinding(@NonNull FrameLayout rootView, @NonNull Button cancelBtn,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout title,
      @NonNull ZMDynTextSizeTextView txtAction, @NonNull TextView txtAppName,
      @NonNull ImageView viewRight) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.panelTitleBar = panelTitleBar;
    this.title = title;
    this.txtAction = txtAction;
    this.txtAppName = txtAppName;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmChatappTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmChatappTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's LayoutParams
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.zm_chatapp_titlebar, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet attachToParent set to true needs it non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmChatappTitlebarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // After a break, id holds the resource ID of the first lookup that came back null, and
    // getResourceName turns it into the message.
    missingId: {
      id = R.ViewIds.cancelBtn;
      Button cancelBtn = (Button) b_2.a(id, rootView);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.ViewIds.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) b_2.a(id, rootView);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      LinearLayout title = (LinearLayout) b_2.a(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.txtAction;
      ZMDynTextSizeTextView txtAction = (ZMDynTextSizeTextView) b_2.a(id, rootView);
      if (txtAction == null) {
        break missingId;
      }

      id = R.ViewIds.txtAppName;
      TextView txtAppName = (TextView) b_2.a(id, rootView);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.ViewIds.viewRight;
      ImageView viewRight = (ImageView) b_2.a(id, rootView);
      if (viewRight == null) {
        break missingId;
      }

      return new ZmChatappTitlebarBinding((FrameLayout) rootView, cancelBtn, panelTitleBar, title,
          txtAction, txtAppName, viewRight);
    }
    // getResourceName gives the package:type/name form, so the message names the missing ID rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
