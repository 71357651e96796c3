/*
 * Binds the zm_fake_session_titlebar layout, whose root is itself a ZMIOSStyleTitlebarLayout. That
 * root holds a close button, a back image button, left, center and right panels and a title text.
 * bind looks up each child by ID in turn and throws on the first one missing. The root is not
 * searched for; it is cast and used both as the binding root and as panelTitleBar, so those two
 * always refer to the same view. Inflating through either inflate overload ends in bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFakeSessionTitlebarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that is stored in panelTitleBar.
   */
  @NonNull
  private final ZMIOSStyleTitlebarLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageButton imageBack;

  /**
   * Always identical to rootView, so layout changes made through panelTitleBar also apply to
   * getRoot().
   */
  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelTitleCenter;

  @NonNull
  public final FrameLayout panelTitleLeft;

  @NonNull
  public final LinearLayout panelTitleRight;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Receives the title bar twice, first as the root and then as panelTitleBar. bind passes the
   * same reference for both.
   */
  private ZmFakeSessionTitlebarBinding(@NonNull ZMIOSStyleTitlebarLayout rootView,
      @NonNull Button btnClose, @NonNull ImageButton imageBack,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout panelTitleCenter,
      @NonNull FrameLayout panelTitleLeft, @NonNull LinearLayout panelTitleRight,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageBack = imageBack;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleCenter = panelTitleCenter;
    this.panelTitleLeft = panelTitleLeft;
    this.panelTitleRight = panelTitleRight;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ZMIOSStyleTitlebarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFakeSessionTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFakeSessionTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the parent, which must then be
    // non-null, receives the view through addView.
    View root = inflater.inflate(R.layout.zm_fake_session_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFakeSessionTitlebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order decides which ID is reported when several views are missing: btnClose is
      // checked first.
      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageButton imageBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // The root view itself is the title bar panel.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) rootView;

      // The panel lookups resume after the root cast, using the same id-then-break pattern.
      id = R.id.panelTitleCenter;
      LinearLayout panelTitleCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleCenter == null) {
        break missingId;
      }

      id = R.id.panelTitleLeft;
      FrameLayout panelTitleLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleLeft == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      // The last lookup. Passing it means every required child exists and the constructor can run.
      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Passing panelTitleBar twice keeps getRoot() and the panelTitleBar field pointing at one
      // view. The cast above also means a root of any other type throws ClassCastException before
      // any panel lookup.
      return new ZmFakeSessionTitlebarBinding(panelTitleBar, btnClose,
          imageBack, panelTitleBar, panelTitleCenter, panelTitleLeft, panelTitleRight, txtTitle);
    }
    // Reached only by a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
