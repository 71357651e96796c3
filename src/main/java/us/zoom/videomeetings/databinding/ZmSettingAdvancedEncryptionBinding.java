/*
 * Resolves the zm_setting_advanced_encryption layout into seven required child views under a
 * LinearLayout root. inflate produces the tree and passes its root to bind. bind checks each ID in
 * turn and only then calls the private constructor, so every public field of a returned instance
 * is non-null. The views stay owned by the tree that getRoot returns.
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


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmSettingAdvancedEncryptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  public final Button btnClose;

  public final FrameLayout leftButton;

  public final LinearLayout optionActivity;

  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMCommonTextView txtTitle;

  /**
   * Kept as a plain View because bind applies no cast to it, so any view type carrying the
   * viewRight ID is accepted.
   */
  public final View viewRight;

  private ZmSettingAdvancedEncryptionBinding(LinearLayout rootView,
      ImageButton btnBack, Button btnClose, FrameLayout leftButton,
      LinearLayout optionActivity, ZMIOSStyleTitlebarLayout panelTitleBar,
      ZMCommonTextView txtTitle, View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.leftButton = leftButton;
    this.optionActivity = optionActivity;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmSettingAdvancedEncryptionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ZmSettingAdvancedEncryptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_setting_advanced_encryption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmSettingAdvancedEncryptionBinding bind(View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      // Each ID is looked up below rootView and cast to the field's type. A view of another type
      // under the same ID throws ClassCastException instead of taking the missing-ID path.
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.optionActivity;
      LinearLayout optionActivity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionActivity == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // There is no cast here, so this lookup can only fail by returning null.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new ZmSettingAdvancedEncryptionBinding((LinearLayout) rootView, btnBack, btnClose,
          leftButton, optionActivity, panelTitleBar, txtTitle, viewRight);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name; for
    // example, a missing txtTitle yields a message ending in id/txtTitle. An ID that cannot be
    // resolved makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
