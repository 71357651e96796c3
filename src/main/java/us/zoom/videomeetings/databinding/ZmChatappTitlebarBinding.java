/*
 * Binds the zm_chatapp_titlebar layout, which has a FrameLayout root, to typed fields for its six
 * required children. Either inflate method loads the layout and hands the root to bind, and bind
 * also accepts a root inflated elsewhere. bind looks up every child first and constructs the
 * binding only when all of them exist, so no field is ever null. The first missing id is reported
 * by name in a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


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


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmChatappTitlebarBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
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
    // Shorthand for inflating without a parent: no layout params come from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmChatappTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout params here. The explicit
    // addView keeps the root available for bind in both cases. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_chatapp_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmChatappTitlebarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each miss breaks out with id set to the failing lookup, so later children are not searched.
    // For example, a missing txtAction leaves id = R.id.txtAction, and txtAppName and viewRight
    // are skipped.
    missingId: {
      id = R.id.cancelBtn;
      // cancelBtn is cast to Button here, so the layout must declare a Button or a subclass under
      // this id, or ClassCastException is thrown.
      Button cancelBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtAction;
      ZMDynTextSizeTextView txtAction = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.viewRight;
      ImageView viewRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new ZmChatappTitlebarBinding((FrameLayout) rootView, cancelBtn, panelTitleBar, title,
          txtAction, txtAppName, viewRight);
    }
    // The numeric id from the failed step becomes its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
