/*
 * Binds the zm_fragment_pbx_setting_callout_title layout, whose root is a
 * ZMIOSStyleTitlebarLayout, to typed fields for a back button, a close button, a left button
 * container and the title text. inflate builds the tree detached, can attach it to a parent and
 * then hands it to bind. bind looks up the child views in order and throws, naming the first id it
 * cannot find. The root is exposed twice, through getRoot and through panelTitleBar, and both
 * refer to the same object.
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


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingCalloutTitleBinding implements ViewBinding {
  public final ImageButton btnBack;

  public final Button btnClose;

  public final FrameLayout leftButton;

  private final ZMIOSStyleTitlebarLayout rootView;

  /**
   * Holds the same object as rootView, so a change made through either field affects the same
   * view.
   */
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  public final ZMDynTextSizeTextView txtTitle;

  private ZmFragmentPbxSettingCalloutTitleBinding(ZMIOSStyleTitlebarLayout rootView,
      ImageButton btnBack, Button btnClose, FrameLayout leftButton,
      ZMIOSStyleTitlebarLayout panelTitleBar, ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  public ZMIOSStyleTitlebarLayout getRoot() {
    return rootView;
  }

  public static ZmFragmentPbxSettingCalloutTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; it is also used for layout params even
   * when the view is not attached.
   */
  public static ZmFragmentPbxSettingCalloutTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_callout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmFragmentPbxSettingCalloutTitleBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      // findChildViewById searches only below the root, which is why panelTitleBar is taken from
      // rootView by a cast instead of being looked up by id.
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

      // The title bar panel is the root view itself.
      ZMIOSStyleTitlebarLayout panelTitleBar = (ZMIOSStyleTitlebarLayout) rootView;

      // The root cast runs before this lookup, so a root of the wrong type throws
      // ClassCastException even if txtTitle is also missing.
      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as panelTitleBar.
      return new ZmFragmentPbxSettingCalloutTitleBinding((ZMIOSStyleTitlebarLayout) rootView, btnBack,
          btnClose, leftButton, panelTitleBar, txtTitle);
    }
    // Reached only through a break, with id holding the last id that was assigned; the message
    // gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
