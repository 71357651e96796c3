/*
 * Binds the zm_new_conf_state_call_connecting layout. It is a ConstraintLayout root holding
 * end-call and minimize controls, a bottom-bar LinearLayout, a ZmCallOutPreview container and two
 * text views. inflate builds the tree and passes its root to bind. bind resolves six children by
 * id in declaration order and stops at the first one that is absent. The root needs no lookup: it
 * is cast and stored both as rootView and as newConfStateCallConnecting. A missing child ends in a
 * NullPointerException carrying that child's resource name, so bind never returns a partly filled
 * binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.newcalling.ZmCallOutPreview;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmNewConfStateCallConnectingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnEndCall;

  public final AppCompatImageView btnMinimize;

  public final ConstraintLayout newConfStateCallConnecting;

  public final LinearLayout panelBottomBar;

  public final ZmCallOutPreview panelVideoContainer;

  public final ZMCommonTextView txtMsgCalling;

  public final ZMCommonTextView txtScreenName;

  public static ZmNewConfStateCallConnectingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmNewConfStateCallConnectingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while the method still gets
    // back the layout root, which bind expects.
    View root = inflater.inflate(R.layout.zm_new_conf_state_call_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmNewConfStateCallConnectingBinding(ConstraintLayout rootView,
      Button btnEndCall, AppCompatImageView btnMinimize,
      ConstraintLayout newConfStateCallConnecting,
      LinearLayout panelBottomBar, ZmCallOutPreview panelVideoContainer,
      ZMCommonTextView txtMsgCalling, ZMCommonTextView txtScreenName) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.btnMinimize = btnMinimize;
    this.newConfStateCallConnecting = newConfStateCallConnecting;
    this.panelBottomBar = panelBottomBar;
    this.panelVideoContainer = panelVideoContainer;
    this.txtMsgCalling = txtMsgCalling;
    this.txtScreenName = txtScreenName;
  }

  public static ZmNewConfStateCallConnectingBinding bind(View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.btnEndCall;
      Button btnEndCall = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnMinimize;
      AppCompatImageView btnMinimize = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMinimize == null) {
        break missingId;
      }

      // The root is not found by id but cast directly, so this step leaves id unchanged and cannot
      // break out of the block. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining children are checked.
      ConstraintLayout newConfStateCallConnecting = (ConstraintLayout) rootView;

      id = R.id.panelBottomBar;
      LinearLayout panelBottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelBottomBar == null) {
        break missingId;
      }

      id = R.id.panelVideoContainer;
      // The view with this id must be a ZmCallOutPreview. Any other class fails at the cast, not
      // at the null check.
      ZmCallOutPreview panelVideoContainer = (ZmCallOutPreview) ViewBindings.findChildViewById(rootView, id);
      if (panelVideoContainer == null) {
        break missingId;
      }

      id = R.id.txtMsgCalling;
      ZMCommonTextView txtMsgCalling = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsgCalling == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      ZMCommonTextView txtScreenName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScreenName == null) {
        break missingId;
      }

      // Only reached after every lookup has succeeded. rootView and newConfStateCallConnecting end
      // up holding the same ConstraintLayout.
      return new ZmNewConfStateCallConnectingBinding((ConstraintLayout) rootView, btnEndCall,
          btnMinimize, newConfStateCallConnecting, panelBottomBar, panelVideoContainer,
          txtMsgCalling, txtScreenName);
    }
    // Example: with btnEndCall and btnMinimize present but panelBottomBar absent, id holds
    // R.id.panelBottomBar, and getResourceName turns it into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
