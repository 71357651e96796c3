/*
 * Binds the zm_sip_sms_release_bottom_sheet layout, rooted in a NestedScrollView. inflate builds
 * the view tree, and bind looks up five children: cancel and release buttons, a description, and a
 * do-not-show-again row with its checked text view. It then calls the private constructor. bind
 * throws on the first child it cannot find, so a returned binding never holds null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmSipSmsReleaseBottomSheetBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final Button cancelBtn;

  public final ZMCheckedTextView chkDoNotShowAgain;

  public final LinearLayout layoutDoNotShowAgain;

  public final Button releaseBtn;

  public final TextView textDesc;

  /**
   * Only bind calls this, with each view already checked non-null.
   */
  private ZmSipSmsReleaseBottomSheetBinding(NestedScrollView rootView,
      Button cancelBtn, ZMCheckedTextView chkDoNotShowAgain,
      LinearLayout layoutDoNotShowAgain, Button releaseBtn,
      TextView textDesc) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.chkDoNotShowAgain = chkDoNotShowAgain;
    this.layoutDoNotShowAgain = layoutDoNotShowAgain;
    this.releaseBtn = releaseBtn;
    this.textDesc = textDesc;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied as layout params, so use the
   * three-argument form for views placed in a container.
   */
  public static ZmSipSmsReleaseBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSipSmsReleaseBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching, which needs a non-null
    // parent, is done below.
    View root = inflater.inflate(R.layout.zm_sip_sms_release_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cancelBtn, chkDoNotShowAgain, layoutDoNotShowAgain, releaseBtn, textDesc; the
   * first missing id ends the block and is the one reported.
   */
  public static ZmSipSmsReleaseBottomSheetBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chkDoNotShowAgain;
      ZMCheckedTextView chkDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (chkDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.layoutDoNotShowAgain;
      LinearLayout layoutDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.releaseBtn;
      Button releaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (releaseBtn == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, so a wrong root type throws
      // ClassCastException after all children are found.
      return new ZmSipSmsReleaseBottomSheetBinding((NestedScrollView) rootView, cancelBtn,
          chkDoNotShowAgain, layoutDoNotShowAgain, releaseBtn, textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
