/*
 * Binds the auto call-me layout into a holder of typed references. Its ConstraintLayout root also
 * serves as one named field, and one child is itself wrapped in a nested binding. Both inflate
 * overloads route to bind, which resolves the children in a fixed order. It hands the bottom bar
 * view to ZmNewCallinUiBottomBarBinding.bind and stores that result. It builds the holder only
 * when every lookup succeeds, otherwise throwing a NullPointerException with the first missing
 * id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.ZmCallInPreview;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmAutoCallMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inviteInfoPanel;

  @NonNull
  public final ConstraintLayout newConfStateCallConnecting;

  @NonNull
  public final ConstraintLayout normalPanel;

  @NonNull
  public final LinearLayout panelBottom;

  @NonNull
  public final ZmNewCallinUiBottomBarBinding panelBottomBar;

  @NonNull
  public final ZmCallInPreview panelSurfaceHolder;

  @NonNull
  public final ZMTextButton txRemindLater;

  @NonNull
  public final ZMCommonTextView txtHostInfo;

  @NonNull
  public final ZMCommonTextView txtMeetingName;

  @NonNull
  public final TextView unlockMsg;

  @NonNull
  public static ZmAutoCallMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAutoCallMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView on the next line does it, keeping the layout root as
    // bind's argument.
    View root = inflater.inflate(R.layout.zm_auto_call_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * panelBottomBar arrives as a nested binding object rather than a view, so callers reach the
   * bar's children through it.
   */
  private ZmAutoCallMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inviteInfoPanel,
      @NonNull ConstraintLayout newConfStateCallConnecting,
      @NonNull ConstraintLayout normalPanel, @NonNull LinearLayout panelBottom,
      @NonNull ZmNewCallinUiBottomBarBinding panelBottomBar,
      @NonNull ZmCallInPreview panelSurfaceHolder, @NonNull ZMTextButton txRemindLater,
      @NonNull ZMCommonTextView txtHostInfo, @NonNull ZMCommonTextView txtMeetingName,
      @NonNull TextView unlockMsg) {
    this.rootView = rootView;
    this.inviteInfoPanel = inviteInfoPanel;
    this.newConfStateCallConnecting = newConfStateCallConnecting;
    this.normalPanel = normalPanel;
    this.panelBottom = panelBottom;
    this.panelBottomBar = panelBottomBar;
    this.panelSurfaceHolder = panelSurfaceHolder;
    this.txRemindLater = txRemindLater;
    this.txtHostInfo = txtHostInfo;
    this.txtMeetingName = txtMeetingName;
    this.unlockMsg = unlockMsg;
  }

  @NonNull
  public static ZmAutoCallMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so a missing inviteInfoPanel is reported before any other
      // child is checked.
      id = R.id.inviteInfoPanel;
      LinearLayout inviteInfoPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inviteInfoPanel == null) {
        break missingId;
      }

      // newConfStateCallConnecting is the root itself, taken by cast rather than lookup, so it and
      // rootView are the same object.
      ConstraintLayout newConfStateCallConnecting = (ConstraintLayout) rootView;

      id = R.id.normalPanel;
      ConstraintLayout normalPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalPanel == null) {
        break missingId;
      }

      id = R.id.panelBottom;
      LinearLayout panelBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      id = R.id.panelBottomBar;
      // Fetched as a plain View because only the nested binding is kept; the null check here
      // catches a missing include before it is bound.
      View panelBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it runs even if a later id turns out
      // to be missing.
      ZmNewCallinUiBottomBarBinding binding_panelBottomBar = ZmNewCallinUiBottomBarBinding.bind(panelBottomBar);

      id = R.id.panelSurfaceHolder;
      // The cast expects the custom ZmCallInPreview type at panelSurfaceHolder; any other view
      // there throws ClassCastException.
      ZmCallInPreview panelSurfaceHolder = (ZmCallInPreview) ViewBindings.findChildViewById(rootView, id);
      if (panelSurfaceHolder == null) {
        break missingId;
      }

      id = R.id.txRemindLater;
      ZMTextButton txRemindLater = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (txRemindLater == null) {
        break missingId;
      }

      id = R.id.txtHostInfo;
      ZMCommonTextView txtHostInfo = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHostInfo == null) {
        break missingId;
      }

      id = R.id.txtMeetingName;
      ZMCommonTextView txtMeetingName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingName == null) {
        break missingId;
      }

      // The id unlock_msg maps to the camel-cased field unlockMsg.
      id = R.id.unlock_msg;
      TextView unlockMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockMsg == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object that
      // newConfStateCallConnecting already holds.
      return new ZmAutoCallMeBinding((ConstraintLayout) rootView, inviteInfoPanel,
          newConfStateCallConnecting, normalPanel, panelBottom, binding_panelBottomBar,
          panelSurfaceHolder, txRemindLater, txtHostInfo, txtMeetingName, unlockMsg);
    }
    // id holds the last id assigned, so the message names exactly the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
