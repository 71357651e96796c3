/*
 * Wraps the call-connecting layout: a ConstraintLayout root with an avatar view, an end-call
 * Button, two LinearLayout panels and two ZMCommonTextView texts. inflate builds the tree from the
 * layout resource and passes it to bind, which looks each child up and throws if one is absent, so
 * every field of a built binding is set. confStateCallConnecting is not looked up but taken from
 * the root, so it and getRoot refer to the same view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmConfStateCallConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final Button btnEndCall;

  /**
   * Set to the root view in bind, so changes made through this field apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout confStateCallConnecting;

  @NonNull
  public final LinearLayout panelBottomBar;

  @NonNull
  public final LinearLayout panelTitleCenter;

  @NonNull
  public final ZMCommonTextView txtMsgCalling;

  @NonNull
  public final ZMCommonTextView txtScreenName;

  private ZmConfStateCallConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull Button btnEndCall,
      @NonNull ConstraintLayout confStateCallConnecting, @NonNull LinearLayout panelBottomBar,
      @NonNull LinearLayout panelTitleCenter, @NonNull ZMCommonTextView txtMsgCalling,
      @NonNull ZMCommonTextView txtScreenName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnEndCall = btnEndCall;
    this.confStateCallConnecting = confStateCallConnecting;
    this.panelBottomBar = panelBottomBar;
    this.panelTitleCenter = panelTitleCenter;
    this.txtMsgCalling = txtMsgCalling;
    this.txtScreenName = txtScreenName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmConfStateCallConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmConfStateCallConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent only supply layout params; attachment, when requested, happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_conf_state_call_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmConfStateCallConnectingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that a break leaves it on the view that was not found.
    // Lookups run avatarView, btnEndCall, panelBottomBar, panelTitleCenter, txtMsgCalling,
    // txtScreenName, and only the first missing one is reported.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnEndCall;
      Button btnEndCall = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      // The root itself needs no lookup and cannot be missing, so no id is set here; a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout confStateCallConnecting = (ConstraintLayout) rootView;

      id = R.id.panelBottomBar;
      LinearLayout panelBottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelBottomBar == null) {
        break missingId;
      }

      id = R.id.panelTitleCenter;
      LinearLayout panelTitleCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleCenter == null) {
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

      return new ZmConfStateCallConnectingBinding((ConstraintLayout) rootView, avatarView, btnEndCall,
          confStateCallConnecting, panelBottomBar, panelTitleCenter, txtMsgCalling, txtScreenName);
    }
    // Reached only through a break; the id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
