package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import binding.LayoutBinding;
import binding.ViewLookup;

import com.belrozo.videobox.confapp.meeting.reaction.ZmBulletEmojiView;
import com.belrozo.videobox.confapp.meeting.reaction.floating.ZmOldFloatingReactionView;

import us.zoom.component.businessline.meeting.feature.reaction.boom.view.ZmBoomReactionView;
import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

/**
 * Binds the views of zm_conf_control_view_panel_tablet by id. Every field is non-null because bind
 * builds no instance while any looked-up view is missing. Fields are final and set once, so later
 * changes to the view tree never refresh them.
 */
public final class ZmConfControlViewPanelTabletBinding implements LayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvisoryMessageDisplayContainer advisoryMessageCenterContainer;

  @NonNull
  public final ZMTextButton appsIndicator;

  @NonNull
  public final CardView appsIndicatorContainer;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ZmBoomReactionView boomReactionView;

  @NonNull
  public final FrameLayout bottomToolbarContainer;

  @NonNull
  public final Button btnBackToCall;

  @NonNull
  public final Button btnCancelLeaveMeeting;

  @NonNull
  public final ZMTextButton btnControlCamera;

  @NonNull
  public final FrameLayout btnShareCamera;

  @NonNull
  public final ZmBulletEmojiView bulletEmojiView;

  @NonNull
  public final ConstraintLayout constraintLayoutBottomContainer;

  @NonNull
  public final ZmOldFloatingReactionView floatingReactionView;

  @NonNull
  public final ImageView imgAudioConnect;

  @NonNull
  public final AppCompatImageView ivToolbarExpand;

  @NonNull
  public final Group leaveCancelGroup;

  @NonNull
  public final ConstraintLayout mainControlConstraintLayout;

  @NonNull
  public final ConstraintLayout nonDriveMode;

  @NonNull
  public final Space notifySpace;

  @NonNull
  public final ConstraintLayout panelAudioConnecting;

  /**
   * Typed as plain View, so bind does no cast here and any view class under this id is accepted.
   */
  @NonNull
  public final View placehoder;

  @NonNull
  public final LinearLayout switchCameraForTabletCameraShare;

  @NonNull
  public final ZMTipLayer tipLayer;

  @NonNull
  public final FrameLayout topToolbarContainer;

  @NonNull
  public final ZMCommonTextView txtAudioConnect;

  @NonNull
  public final ZMCommonTextView txtAudioShareInfo;

  @NonNull
  public final ZMCommonTextView txtInBackstageHint;

  @NonNull
  public final ZMCommonTextView txtStartingRecord;

  @NonNull
  public final ZMCommonTextView txtVideoBroadcastingHint;

  /**
   * Holds the stub itself, not what it inflates. Once inflated, a ViewStub replaces itself in its
   * parent, so this reference then points at a view outside the tree.
   */
  @NonNull
  public final ViewStub webinarEmojiSendingPanelStub;

  @NonNull
  public final AppCompatImageView zappEntrance;

  /**
   * Only bind calls this, after every lookup has succeeded. Arguments are positional, so their
   * order must match the call at the end of bind.
   */
  private ZmConfControlViewPanelTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvisoryMessageDisplayContainer advisoryMessageCenterContainer,
      @NonNull ZMTextButton appsIndicator, @NonNull CardView appsIndicatorContainer,
      @NonNull Barrier barrier2, @NonNull ZmBoomReactionView boomReactionView,
      @NonNull FrameLayout bottomToolbarContainer, @NonNull Button btnBackToCall,
      @NonNull Button btnCancelLeaveMeeting, @NonNull ZMTextButton btnControlCamera,
      @NonNull FrameLayout btnShareCamera, @NonNull ZmBulletEmojiView bulletEmojiView,
      @NonNull ConstraintLayout constraintLayoutBottomContainer,
      @NonNull ZmOldFloatingReactionView floatingReactionView, @NonNull ImageView imgAudioConnect,
      @NonNull AppCompatImageView ivToolbarExpand, @NonNull Group leaveCancelGroup,
      @NonNull ConstraintLayout mainControlConstraintLayout,
      @NonNull ConstraintLayout nonDriveMode, @NonNull Space notifySpace,
      @NonNull ConstraintLayout panelAudioConnecting, @NonNull View placehoder,
      @NonNull LinearLayout switchCameraForTabletCameraShare, @NonNull ZMTipLayer tipLayer,
      @NonNull FrameLayout topToolbarContainer, @NonNull ZMCommonTextView txtAudioConnect,
      @NonNull ZMCommonTextView txtAudioShareInfo, @NonNull ZMCommonTextView txtInBackstageHint,
      @NonNull ZMCommonTextView txtStartingRecord,
      @NonNull ZMCommonTextView txtVideoBroadcastingHint,
      @NonNull ViewStub webinarEmojiSendingPanelStub,
      @NonNull AppCompatImageView zappEntrance) {
    this.rootView = rootView;
    this.advisoryMessageCenterContainer = advisoryMessageCenterContainer;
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
    this.switchCameraForTabletCameraShare = switchCameraForTabletCameraShare;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as mainControlConstraintLayout, because bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static ZmConfControlViewPanelTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmConfControlViewPanelTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, so bind
    // gets the right view. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.zm_conf_control_view_panel_tablet, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 30 children in a fixed order. rootView must be a ConstraintLayout. A view that exists
   * under an id but has another class throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ZmConfControlViewPanelTabletBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // On success the method returns inside the block. Control falls out of it only through a
    // break, so the code after the block runs only for a missing view.
    missingId: {
      id = R.ViewIds.advisoryMessageCenterContainer;
      AdvisoryMessageDisplayContainer advisoryMessageCenterContainer = (AdvisoryMessageDisplayContainer) ViewLookup.findChildViewById(id, rootView);
      if (advisoryMessageCenterContainer == null) {
        break missingId;
      }

      id = R.ViewIds.apps_indicator;
      ZMTextButton appsIndicator = (ZMTextButton) ViewLookup.findChildViewById(id, rootView);
      if (appsIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.apps_indicator_container;
      CardView appsIndicatorContainer = (CardView) ViewLookup.findChildViewById(id, rootView);
      if (appsIndicatorContainer == null) {
        break missingId;
      }

      id = R.ViewIds.barrier2;
      Barrier barrier2 = (Barrier) ViewLookup.findChildViewById(id, rootView);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.ViewIds.boomReactionView;
      ZmBoomReactionView boomReactionView = (ZmBoomReactionView) ViewLookup.findChildViewById(id, rootView);
      if (boomReactionView == null) {
        break missingId;
      }

      id = R.ViewIds.bottomToolbarContainer;
      FrameLayout bottomToolbarContainer = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (bottomToolbarContainer == null) {
        break missingId;
      }

      id = R.ViewIds.btn_back_to_call;
      Button btnBackToCall = (Button) ViewLookup.findChildViewById(id, rootView);
      if (btnBackToCall == null) {
        break missingId;
      }

      id = R.ViewIds.btnCancelLeaveMeeting;
      Button btnCancelLeaveMeeting = (Button) ViewLookup.findChildViewById(id, rootView);
      if (btnCancelLeaveMeeting == null) {
        break missingId;
      }

      id = R.ViewIds.btnControlCamera;
      ZMTextButton btnControlCamera = (ZMTextButton) ViewLookup.findChildViewById(id, rootView);
      if (btnControlCamera == null) {
        break missingId;
      }

      id = R.ViewIds.btnShareCamera;
      FrameLayout btnShareCamera = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (btnShareCamera == null) {
        break missingId;
      }

      id = R.ViewIds.bulletEmojiView;
      ZmBulletEmojiView bulletEmojiView = (ZmBulletEmojiView) ViewLookup.findChildViewById(id, rootView);
      if (bulletEmojiView == null) {
        break missingId;
      }

      id = R.ViewIds.constraintLayoutBottomContainer;
      ConstraintLayout constraintLayoutBottomContainer = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (constraintLayoutBottomContainer == null) {
        break missingId;
      }

      id = R.ViewIds.floatingReactionView;
      ZmOldFloatingReactionView floatingReactionView = (ZmOldFloatingReactionView) ViewLookup.findChildViewById(id, rootView);
      if (floatingReactionView == null) {
        break missingId;
      }

      id = R.ViewIds.imgAudioConnect;
      ImageView imgAudioConnect = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imgAudioConnect == null) {
        break missingId;
      }

      id = R.ViewIds.ivToolbarExpand;
      AppCompatImageView ivToolbarExpand = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (ivToolbarExpand == null) {
        break missingId;
      }

      id = R.ViewIds.leaveCancelGroup;
      Group leaveCancelGroup = (Group) ViewLookup.findChildViewById(id, rootView);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so no id is assigned here and the missing-view
      // error can never name it.
      ConstraintLayout mainControlConstraintLayout = (ConstraintLayout) rootView;

      id = R.ViewIds.nonDriveMode;
      ConstraintLayout nonDriveMode = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (nonDriveMode == null) {
        break missingId;
      }

      id = R.ViewIds.notifySpace;
      Space notifySpace = (Space) ViewLookup.findChildViewById(id, rootView);
      if (notifySpace == null) {
        break missingId;
      }

      id = R.ViewIds.panelAudioConnecting;
      ConstraintLayout panelAudioConnecting = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (panelAudioConnecting == null) {
        break missingId;
      }

      id = R.ViewIds.placehoder;
      View placehoder = ViewLookup.findChildViewById(id, rootView);
      if (placehoder == null) {
        break missingId;
      }

      id = R.ViewIds.switchCameraForTabletCameraShare;
      LinearLayout switchCameraForTabletCameraShare = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (switchCameraForTabletCameraShare == null) {
        break missingId;
      }

      id = R.ViewIds.tipLayer;
      ZMTipLayer tipLayer = (ZMTipLayer) ViewLookup.findChildViewById(id, rootView);
      if (tipLayer == null) {
        break missingId;
      }

      id = R.ViewIds.topToolbarContainer;
      FrameLayout topToolbarContainer = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (topToolbarContainer == null) {
        break missingId;
      }

      id = R.ViewIds.txtAudioConnect;
      ZMCommonTextView txtAudioConnect = (ZMCommonTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtAudioConnect == null) {
        break missingId;
      }

      id = R.ViewIds.txtAudioShareInfo;
      ZMCommonTextView txtAudioShareInfo = (ZMCommonTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtAudioShareInfo == null) {
        break missingId;
      }

      id = R.ViewIds.txtInBackstageHint;
      ZMCommonTextView txtInBackstageHint = (ZMCommonTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtInBackstageHint == null) {
        break missingId;
      }

      id = R.ViewIds.txtStartingRecord;
      ZMCommonTextView txtStartingRecord = (ZMCommonTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtStartingRecord == null) {
        break missingId;
      }

      id = R.ViewIds.txtVideoBroadcastingHint;
      ZMCommonTextView txtVideoBroadcastingHint = (ZMCommonTextView) ViewLookup.findChildViewById(id, rootView);
      if (txtVideoBroadcastingHint == null) {
        break missingId;
      }

      // The stub is found only while it is uninflated. Binding after inflation reports this id as
      // missing, unless the inflated view took over the same id.
      id = R.ViewIds.webinarEmojiSendingPanelStub;
      ViewStub webinarEmojiSendingPanelStub = (ViewStub) ViewLookup.findChildViewById(id, rootView);
      if (webinarEmojiSendingPanelStub == null) {
        break missingId;
      }

      id = R.ViewIds.zapp_entrance;
      AppCompatImageView zappEntrance = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (zappEntrance == null) {
        break missingId;
      }

      return new ZmConfControlViewPanelTabletBinding((ConstraintLayout) rootView,
          advisoryMessageCenterContainer, appsIndicator, appsIndicatorContainer, barrier2,
          boomReactionView, bottomToolbarContainer, btnBackToCall, btnCancelLeaveMeeting,
          btnControlCamera, btnShareCamera, bulletEmojiView, constraintLayoutBottomContainer,
          floatingReactionView, imgAudioConnect, ivToolbarExpand, leaveCancelGroup,
          mainControlConstraintLayout, nonDriveMode, notifySpace, panelAudioConnecting, placehoder,
          switchCameraForTabletCameraShare, tipLayer, topToolbarContainer, txtAudioConnect,
          txtAudioShareInfo, txtInBackstageHint, txtStartingRecord, txtVideoBroadcastingHint,
          webinarEmojiSendingPanelStub, zappEntrance);
    }
    // Only the first missing id in lookup order is reported, so a layout lacking several views
    // shows them one at a time. getResourceName throws Resources.NotFoundException for an id with
    // no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives "package:type/entry", so a missing tipLayer ends the message with
    // ":id/tipLayer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
