package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import com.belrozo.videobox.confapp.meeting.reaction.ZmBulletEmojiView;
import com.belrozo.videobox.confapp.meeting.reaction.floating.ZmOldFloatingReactionView;

import us.zoom.component.businessline.meeting.feature.reaction.boom.view.ZmBoomReactionView;
import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

/**
 * Binding for the zm_conf_control_view_panel layout.
 */
public final class ZmConfControlViewPanelBinding implements ViewBinding {
  /**
   * This is kept private and exposed only through getRoot(). mainControlConstraintLayout refers to
   * the same view.
   */
  private final ConstraintLayout rootView;

  public final AdvisoryMessageDisplayContainer advisoryMessageCenterContainer;

  public final Barrier advisoryMessageCenterContainerBarrier;

  public final ZMTextButton appsIndicator;

  public final CardView appsIndicatorContainer;

  public final Barrier barrier2;

  public final ZmBoomReactionView boomReactionView;

  public final FrameLayout bottomToolbarContainer;

  public final Button btnBackToCall;

  public final Button btnCancelLeaveMeeting;

  public final ZMTextButton btnControlCamera;

  public final FrameLayout btnShareCamera;

  public final ZmBulletEmojiView bulletEmojiView;

  public final ConstraintLayout constraintLayoutBottomContainer;

  public final ZmOldFloatingReactionView floatingReactionView;

  public final ImageView imgAudioConnect;

  public final AppCompatImageView ivToolbarExpand;

  /**
   * A Group changes the visibility of every view it references together, so setting visibility on
   * one of those views alone can be overridden.
   */
  public final Group leaveCancelGroup;

  public final ConstraintLayout mainControlConstraintLayout;

  public final ConstraintLayout nonDriveMode;

  public final Space notifySpace;

  public final ConstraintLayout panelAudioConnecting;

  public final View placehoder;

  public final ZMTipLayer tipLayer;

  public final FrameLayout topToolbarContainer;

  public final ZMCommonTextView txtAudioConnect;

  public final ZMCommonTextView txtAudioShareInfo;

  public final ZMCommonTextView txtInBackstageHint;

  public final ZMCommonTextView txtStartingRecord;

  public final ZMCommonTextView txtVideoBroadcastingHint;

  /**
   * After this stub is inflated, ViewStub removes itself from the hierarchy. The field still
   * points at the stub, not at the view that replaced it.
   */
  public final ViewStub webinarEmojiSendingPanelStub;

  public final AppCompatImageView zappEntrance;

  private ZmConfControlViewPanelBinding(ConstraintLayout rootView,
      AdvisoryMessageDisplayContainer advisoryMessageCenterContainer,
      Barrier advisoryMessageCenterContainerBarrier,
      ZMTextButton appsIndicator, CardView appsIndicatorContainer,
      Barrier barrier2, ZmBoomReactionView boomReactionView,
      FrameLayout bottomToolbarContainer, Button btnBackToCall,
      Button btnCancelLeaveMeeting, ZMTextButton btnControlCamera,
      FrameLayout btnShareCamera, ZmBulletEmojiView bulletEmojiView,
      ConstraintLayout constraintLayoutBottomContainer,
      ZmOldFloatingReactionView floatingReactionView, ImageView imgAudioConnect,
      AppCompatImageView ivToolbarExpand, Group leaveCancelGroup,
      ConstraintLayout mainControlConstraintLayout,
      ConstraintLayout nonDriveMode, Space notifySpace,
      ConstraintLayout panelAudioConnecting, View placehoder,
      ZMTipLayer tipLayer, FrameLayout topToolbarContainer,
      ZMCommonTextView txtAudioConnect, ZMCommonTextView txtAudioShareInfo,
      ZMCommonTextView txtInBackstageHint, ZMCommonTextView txtStartingRecord,
      ZMCommonTextView txtVideoBroadcastingHint, ViewStub webinarEmojiSendingPanelStub,
      AppCompatImageView zappEntrance) {
    this.rootView = rootView;
    this.advisoryMessageCenterContainer = advisoryMessageCenterContainer;
    this.advisoryMessageCenterContainerBarrier = advisoryMessageCenterContainerBarrier;
    this.appsIndicator = appsIndicator;
    this.appsIndicatorContainer = appsIndicatorContainer;
    this.barrier2 = barrier2;
    this.boomReactionView = boomReactionView;
    this.bottomToolbarContainer = bottomToolbarContainer;
    this.btnBackToCall = btnBackToCall;
    this.btnCancelLeaveMeeting = btnCancelLeaveMeeting;
    this.btnControlCamera = btnControlCamera;
    this.btnShareCamera = btnShareCamera;
    this.bulletEmojiView = bulletEmojiView;
    this.constraintLayoutBottomContainer = constraintLayoutBottomContainer;
    this.floatingReactionView = floatingReactionView;
    this.imgAudioConnect = imgAudioConnect;
    this.ivToolbarExpand = ivToolbarExpand;
    this.leaveCancelGroup = leaveCancelGroup;
    this.mainControlConstraintLayout = mainControlConstraintLayout;
    this.nonDriveMode = nonDriveMode;
    this.notifySpace = notifySpace;
    this.panelAudioConnecting = panelAudioConnecting;
    this.placehoder = placehoder;
    this.tipLayer = tipLayer;
    this.topToolbarContainer = topToolbarContainer;
    this.txtAudioConnect = txtAudioConnect;
    this.txtAudioShareInfo = txtAudioShareInfo;
    this.txtInBackstageHint = txtInBackstageHint;
    this.txtStartingRecord = txtStartingRecord;
    this.txtVideoBroadcastingHint = txtVideoBroadcastingHint;
    this.webinarEmojiSendingPanelStub = webinarEmojiSendingPanelStub;
    this.zappEntrance = zappEntrance;
  }

  /**
   * This returns the view passed to bind(), which is also mainControlConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This version inflates with no parent and does not attach. The root's layout_* attributes are
   * therefore not applied until a caller adds it to a container.
   */
  public static ZmConfControlViewPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  public static ZmConfControlViewPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so that bind() receives the
    // layout's own root. Passing true here would make inflate() return the parent instead, and
    // every lookup and the root cast would run against the wrong view. The parent is still passed
    // so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.zm_conf_control_view_panel, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the root of zm_conf_control_view_panel, or a view with the same ids and
   * types. Every listed child is required.
   */
  public static ZmConfControlViewPanelBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in this fixed order and stop at the first missing view. Only that one id is
    // reported, even if later views are missing too.
    missingId: {
      // Each step stores its id in id before the lookup. When a lookup returns null, the break
      // leaves id holding exactly the id that failed. A new step that looks a view up without
      // first assigning id would report the wrong name.
      id = R.ViewIds.advisoryMessageCenterContainer;
      AdvisoryMessageDisplayContainer advisoryMessageCenterContainer = (AdvisoryMessageDisplayContainer) ViewBindings.findChildViewById(id, rootView);
      if (advisoryMessageCenterContainer == null) {
        break missingId;
      }

      id = R.ViewIds.advisoryMessageCenterContainerBarrier;
      Barrier advisoryMessageCenterContainerBarrier = (Barrier) ViewBindings.findChildViewById(id, rootView);
      if (advisoryMessageCenterContainerBarrier == null) {
        break missingId;
      }

      id = R.ViewIds.apps_indicator;
      ZMTextButton appsIndicator = (ZMTextButton) ViewBindings.findChildViewById(id, rootView);
      if (appsIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.apps_indicator_container;
      CardView appsIndicatorContainer = (CardView) ViewBindings.findChildViewById(id, rootView);
      if (appsIndicatorContainer == null) {
        break missingId;
      }

      id = R.ViewIds.barrier2;
      Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(id, rootView);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.ViewIds.boomReactionView;
      ZmBoomReactionView boomReactionView = (ZmBoomReactionView) ViewBindings.findChildViewById(id, rootView);
      if (boomReactionView == null) {
        break missingId;
      }

      id = R.ViewIds.bottomToolbarContainer;
      FrameLayout bottomToolbarContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (bottomToolbarContainer == null) {
        break missingId;
      }

      id = R.ViewIds.btn_back_to_call;
      Button btnBackToCall = (Button) ViewBindings.findChildViewById(id, rootView);
      if (btnBackToCall == null) {
        break missingId;
      }

      id = R.ViewIds.btnCancelLeaveMeeting;
      Button btnCancelLeaveMeeting = (Button) ViewBindings.findChildViewById(id, rootView);
      if (btnCancelLeaveMeeting == null) {
        break missingId;
      }

      id = R.ViewIds.btnControlCamera;
      ZMTextButton btnControlCamera = (ZMTextButton) ViewBindings.findChildViewById(id, rootView);
      if (btnControlCamera == null) {
        break missingId;
      }

      id = R.ViewIds.btnShareCamera;
      FrameLayout btnShareCamera = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (btnShareCamera == null) {
        break missingId;
      }

      id = R.ViewIds.bulletEmojiView;
      ZmBulletEmojiView bulletEmojiView = (ZmBulletEmojiView) ViewBindings.findChildViewById(id, rootView);
      if (bulletEmojiView == null) {
        break missingId;
      }

      id = R.ViewIds.constraintLayoutBottomContainer;
      ConstraintLayout constraintLayoutBottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (constraintLayoutBottomContainer == null) {
        break missingId;
      }

      id = R.ViewIds.floatingReactionView;
      ZmOldFloatingReactionView floatingReactionView = (ZmOldFloatingReactionView) ViewBindings.findChildViewById(id, rootView);
      if (floatingReactionView == null) {
        break missingId;
      }

      id = R.ViewIds.imgAudioConnect;
      ImageView imgAudioConnect = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imgAudioConnect == null) {
        break missingId;
      }

      id = R.ViewIds.ivToolbarExpand;
      AppCompatImageView ivToolbarExpand = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivToolbarExpand == null) {
        break missingId;
      }

      id = R.ViewIds.leaveCancelGroup;
      Group leaveCancelGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      // This field is the root itself, cast directly rather than looked up. So it can never be
      // reported missing, and it is always the same object that getRoot() returns.
      ConstraintLayout mainControlConstraintLayout = (ConstraintLayout) rootView;

      id = R.ViewIds.nonDriveMode;
      ConstraintLayout nonDriveMode = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (nonDriveMode == null) {
        break missingId;
      }

      id = R.ViewIds.notifySpace;
      Space notifySpace = (Space) ViewBindings.findChildViewById(id, rootView);
      if (notifySpace == null) {
        break missingId;
      }

      id = R.ViewIds.panelAudioConnecting;
      ConstraintLayout panelAudioConnecting = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (panelAudioConnecting == null) {
        break missingId;
      }

      id = R.ViewIds.placehoder;
      // This is kept as a plain View with no cast, so any view type under this id is accepted.
      View placehoder = ViewBindings.findChildViewById(id, rootView);
      if (placehoder == null) {
        break missingId;
      }

      id = R.ViewIds.tipLayer;
      ZMTipLayer tipLayer = (ZMTipLayer) ViewBindings.findChildViewById(id, rootView);
      if (tipLayer == null) {
        break missingId;
      }

      id = R.ViewIds.topToolbarContainer;
      FrameLayout topToolbarContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (topToolbarContainer == null) {
        break missingId;
      }

      id = R.ViewIds.txtAudioConnect;
      ZMCommonTextView txtAudioConnect = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtAudioConnect == null) {
        break missingId;
      }

      id = R.ViewIds.txtAudioShareInfo;
      ZMCommonTextView txtAudioShareInfo = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtAudioShareInfo == null) {
        break missingId;
      }

      id = R.ViewIds.txtInBackstageHint;
      ZMCommonTextView txtInBackstageHint = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtInBackstageHint == null) {
        break missingId;
      }

      id = R.ViewIds.txtStartingRecord;
      ZMCommonTextView txtStartingRecord = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtStartingRecord == null) {
        break missingId;
      }

      id = R.ViewIds.txtVideoBroadcastingHint;
      ZMCommonTextView txtVideoBroadcastingHint = (ZMCommonTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtVideoBroadcastingHint == null) {
        break missingId;
      }

      id = R.ViewIds.webinarEmojiSendingPanelStub;
      ViewStub webinarEmojiSendingPanelStub = (ViewStub) ViewBindings.findChildViewById(id, rootView);
      if (webinarEmojiSendingPanelStub == null) {
        break missingId;
      }

      id = R.ViewIds.zapp_entrance;
      AppCompatImageView zappEntrance = (AppCompatImageView) ViewBindings.findChildViewById(id, rootView);
      if (zappEntrance == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. The same
      // applies to each child cast above when the layout gives that id a different view type.
      return new ZmConfControlViewPanelBinding((ConstraintLayout) rootView,
          advisoryMessageCenterContainer, advisoryMessageCenterContainerBarrier, appsIndicator,
          appsIndicatorContainer, barrier2, boomReactionView, bottomToolbarContainer,
          btnBackToCall, btnCancelLeaveMeeting, btnControlCamera, btnShareCamera,
          bulletEmojiView, constraintLayoutBottomContainer, floatingReactionView, imgAudioConnect,
          ivToolbarExpand, leaveCancelGroup, mainControlConstraintLayout, nonDriveMode, notifySpace,
          panelAudioConnecting, placehoder, tipLayer, topToolbarContainer, txtAudioConnect,
          txtAudioShareInfo, txtInBackstageHint, txtStartingRecord, txtVideoBroadcastingHint,
          webinarEmojiSendingPanelStub, zappEntrance);
    }
    // This is reached only through a break, so id is the first required view that was not found.
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message carries the
    // resource name, not as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
