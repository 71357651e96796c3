/*
 * Gives typed, final references to the views of a tablet meeting control panel layout, so callers
 * do not have to search for them by id. A caller gets an instance from inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a root that was inflated elsewhere.
 * bind looks up every required child in a fixed order and passes them all to the private
 * constructor. If any lookup comes back null, bind throws instead of returning, so an instance
 * exists only when every field is filled. The root must be a ConstraintLayout, and it is stored
 * twice: as rootView and as mainControlConstraintLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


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


import com.belrozo.videobox.confapp.meeting.reaction.ZmBulletEmojiView;
import com.belrozo.videobox.confapp.meeting.reaction.floating.ZmOldFloatingReactionView;

import us.zoom.component.businessline.meeting.feature.reaction.boom.view.ZmBoomReactionView;
import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * view objects for its whole life.
 */
public final class ZmConfControlViewPanelTabletBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind passes this same object again as
   * mainControlConstraintLayout, so both fields name one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvisoryMessageDisplayContainer advisoryMessageCenterContainer;

  @NonNull
  public final ZMTextButton appsIndicator;

  @NonNull
  public final CardView appsIndicatorContainer;

  /**
   * A ConstraintLayout helper that positions views against the edge of the views it references
   * rather than drawing anything, yet bind still requires it, so removing its id from the layout
   * makes bind throw.
   */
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

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so those views should be shown or hidden through this field rather than one by
   * one.
   */
  @NonNull
  public final Group leaveCancelGroup;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mainControlConstraintLayout;

  @NonNull
  public final ConstraintLayout nonDriveMode;

  @NonNull
  public final Space notifySpace;

  @NonNull
  public final ConstraintLayout panelAudioConnecting;

  /**
   * Typed as a plain View because bind does no cast on it, so any widget type carrying this id
   * satisfies the lookup.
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
   * Holds the ViewStub itself. Once the stub is inflated it is replaced in the hierarchy by its
   * content, so the inflated view must be reached through what the stub's inflate call returns,
   * not through this field.
   */
  @NonNull
  public final ViewStub webinarEmojiSendingPanelStub;

  @NonNull
  public final AppCompatImageView zappEntrance;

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

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use the
   * root's layout API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and stays detached; the caller
   * must add it to a view hierarchy itself.
   */
  @NonNull
  public static ZmConfControlViewPanelTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ZmConfControlViewPanelTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the view. Attaching by hand afterwards means bind always receives the
    // layout's own root; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.zm_conf_control_view_panel_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains the required ids. Each field costs one search of the root's
   * descendants, so calling this once and keeping the result is cheaper than calling it
   * repeatedly.
   */
  @NonNull
  public static ZmConfControlViewPanelTabletBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking out of the labeled block skips the constructor call and falls through to the error
    // path. For example, if the layout lacked btnShareCamera, the first nine lookups succeed, id
    // is left as R.id.btnShareCamera at the break, and the exception names that resource.
    missingId: {
      id = R.id.advisoryMessageCenterContainer;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // instead of reporting a missing id.
      AdvisoryMessageDisplayContainer advisoryMessageCenterContainer = (AdvisoryMessageDisplayContainer) ViewBindings.findChildViewById(rootView, id);
      if (advisoryMessageCenterContainer == null) {
        break missingId;
      }

      id = R.id.apps_indicator;
      ZMTextButton appsIndicator = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (appsIndicator == null) {
        break missingId;
      }

      id = R.id.apps_indicator_container;
      CardView appsIndicatorContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (appsIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.boomReactionView;
      ZmBoomReactionView boomReactionView = (ZmBoomReactionView) ViewBindings.findChildViewById(rootView, id);
      if (boomReactionView == null) {
        break missingId;
      }

      id = R.id.bottomToolbarContainer;
      FrameLayout bottomToolbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarContainer == null) {
        break missingId;
      }

      id = R.id.btn_back_to_call;
      Button btnBackToCall = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBackToCall == null) {
        break missingId;
      }

      id = R.id.btnCancelLeaveMeeting;
      Button btnCancelLeaveMeeting = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLeaveMeeting == null) {
        break missingId;
      }

      id = R.id.btnControlCamera;
      ZMTextButton btnControlCamera = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnControlCamera == null) {
        break missingId;
      }

      id = R.id.btnShareCamera;
      FrameLayout btnShareCamera = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnShareCamera == null) {
        break missingId;
      }

      id = R.id.bulletEmojiView;
      ZmBulletEmojiView bulletEmojiView = (ZmBulletEmojiView) ViewBindings.findChildViewById(rootView, id);
      if (bulletEmojiView == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBottomContainer;
      ConstraintLayout constraintLayoutBottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottomContainer == null) {
        break missingId;
      }

      id = R.id.floatingReactionView;
      ZmOldFloatingReactionView floatingReactionView = (ZmOldFloatingReactionView) ViewBindings.findChildViewById(rootView, id);
      if (floatingReactionView == null) {
        break missingId;
      }

      id = R.id.imgAudioConnect;
      ImageView imgAudioConnect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAudioConnect == null) {
        break missingId;
      }

      id = R.id.ivToolbarExpand;
      AppCompatImageView ivToolbarExpand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarExpand == null) {
        break missingId;
      }

      id = R.id.leaveCancelGroup;
      Group leaveCancelGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no null check, at the point in the sequence that
      // matches the constructor's argument order. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException before the remaining ids are checked.
      ConstraintLayout mainControlConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.nonDriveMode;
      ConstraintLayout nonDriveMode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nonDriveMode == null) {
        break missingId;
      }

      id = R.id.notifySpace;
      Space notifySpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (notifySpace == null) {
        break missingId;
      }

      id = R.id.panelAudioConnecting;
      ConstraintLayout panelAudioConnecting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAudioConnecting == null) {
        break missingId;
      }

      id = R.id.placehoder;
      // No cast here, so this lookup can fail only by returning null.
      View placehoder = ViewBindings.findChildViewById(rootView, id);
      if (placehoder == null) {
        break missingId;
      }

      id = R.id.switchCameraForTabletCameraShare;
      LinearLayout switchCameraForTabletCameraShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchCameraForTabletCameraShare == null) {
        break missingId;
      }

      id = R.id.tipLayer;
      ZMTipLayer tipLayer = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
      if (tipLayer == null) {
        break missingId;
      }

      id = R.id.topToolbarContainer;
      FrameLayout topToolbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topToolbarContainer == null) {
        break missingId;
      }

      id = R.id.txtAudioConnect;
      ZMCommonTextView txtAudioConnect = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAudioConnect == null) {
        break missingId;
      }

      id = R.id.txtAudioShareInfo;
      ZMCommonTextView txtAudioShareInfo = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAudioShareInfo == null) {
        break missingId;
      }

      id = R.id.txtInBackstageHint;
      ZMCommonTextView txtInBackstageHint = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInBackstageHint == null) {
        break missingId;
      }

      id = R.id.txtStartingRecord;
      ZMCommonTextView txtStartingRecord = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStartingRecord == null) {
        break missingId;
      }

      id = R.id.txtVideoBroadcastingHint;
      ZMCommonTextView txtVideoBroadcastingHint = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVideoBroadcastingHint == null) {
        break missingId;
      }

      id = R.id.webinarEmojiSendingPanelStub;
      ViewStub webinarEmojiSendingPanelStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (webinarEmojiSendingPanelStub == null) {
        break missingId;
      }

      id = R.id.zapp_entrance;
      AppCompatImageView zappEntrance = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (zappEntrance == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for rootView, in
      // addition to the earlier cast that became mainControlConstraintLayout.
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
    // getResourceName turns the numeric id left by the failed lookup into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance; a
    // layout that no longer matches these lookups fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
