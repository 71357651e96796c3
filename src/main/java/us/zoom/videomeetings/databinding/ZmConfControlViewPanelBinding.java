/*
 * Binds the views of the zm_conf_control_view_panel layout to typed final fields, so callers reach
 * each child without doing their own lookups. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * finds each required child by id, casts it to its declared type and hands all of them to the
 * private constructor. If any child is absent, bind stops at the first missing id and throws, so a
 * returned binding has every looked-up child non-null. After construction the binding keeps no
 * state beyond these view references.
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
import android.widget.Space;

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
 * Binding for the zm_conf_control_view_panel layout.
 */
public final class ZmConfControlViewPanelBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given root to ConstraintLayout, so a
   * layout whose root has another type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Required child; bind throws if the layout has no view with the advisoryMessageCenterContainer
   * id.
   */
  public final AdvisoryMessageDisplayContainer advisoryMessageCenterContainer;

  /**
   * A ConstraintLayout helper that is laid out from the views it references rather than drawn
   * content; the binding only keeps the reference.
   */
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
   * A ConstraintLayout Group, which applies visibility changes to all the views it references, so
   * toggling it affects several children at once.
   */
  public final Group leaveCancelGroup;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  public final ConstraintLayout mainControlConstraintLayout;

  public final ConstraintLayout nonDriveMode;

  public final Space notifySpace;

  public final ConstraintLayout panelAudioConnecting;

  /**
   * Typed as plain View because bind does no cast for this id; only its presence is checked.
   */
  public final View placehoder;

  public final ZMTipLayer tipLayer;

  public final FrameLayout topToolbarContainer;

  public final ZMCommonTextView txtAudioConnect;

  public final ZMCommonTextView txtAudioShareInfo;

  public final ZMCommonTextView txtInBackstageHint;

  public final ZMCommonTextView txtStartingRecord;

  public final ZMCommonTextView txtVideoBroadcastingHint;

  /**
   * Kept as the ViewStub itself, since bind does not inflate it; once a caller inflates the stub,
   * the stub is replaced in the hierarchy while this field still refers to the stub.
   */
  public final ViewStub webinarEmojiSendingPanelStub;

  public final AppCompatImageView zappEntrance;

  /**
   * Private, so instances come only from bind; each argument is stored unchanged, and the argument
   * order must match the order of the call in bind.
   */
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
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root to a container itself.
   */
  public static ZmConfControlViewPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used for addView; it
   * may be null otherwise.
   */
  public static ZmConfControlViewPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards. Inflating with true would return the parent
    // instead of this layout's root, and bind could not use that view.
    View root = inflater.inflate(R.layout.zm_conf_control_view_panel, parent, false);
    // When attachToParent is true, the root is added before bind runs, so a missing child throws
    // after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so they report missing views in the same way.
    return bind(root);
  }

  /**
   * Accepts the root of this layout, either from inflate or from a view inflated elsewhere;
   * passing any other view fails at the first lookup or cast.
   */
  public static ZmConfControlViewPanelBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break to this label leaves the block with id still holding the failed lookup's id, so the
    // code after the block can name it. Only the final return leaves the block normally.
    missingId: {
      id = R.id.advisoryMessageCenterContainer;
      // Looks up a view with this id under the root. The cast assumes the XML declares this type
      // at this id; a different type throws ClassCastException instead of the missing-view error.
      AdvisoryMessageDisplayContainer advisoryMessageCenterContainer = (AdvisoryMessageDisplayContainer) ViewBindings.findChildViewById(rootView, id);
      if (advisoryMessageCenterContainer == null) {
        break missingId;
      }

      id = R.id.advisoryMessageCenterContainerBarrier;
      Barrier advisoryMessageCenterContainerBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (advisoryMessageCenterContainerBarrier == null) {
        break missingId;
      }

      // Ids are checked in the order written here, not in layout order, so when several views are
      // missing only the first one in this sequence is reported.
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

      // No lookup and no null check here: the root is reused, and id keeps the leaveCancelGroup
      // value until the next assignment.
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
      // No cast, because the field type is plain View.
      View placehoder = ViewBindings.findChildViewById(rootView, id);
      if (placehoder == null) {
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
      // Found as the stub itself, before anything replaces it in the hierarchy.
      ViewStub webinarEmojiSendingPanelStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (webinarEmojiSendingPanelStub == null) {
        break missingId;
      }

      // Last lookup; the id name uses an underscore, unlike most others, and must match the id in
      // the layout XML.
      id = R.id.zapp_entrance;
      AppCompatImageView zappEntrance = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (zappEntrance == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast here is the same object already
      // assigned to mainControlConstraintLayout.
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
    // getResourceName turns the numeric id into its full package:type/entry form for the message,
    // so an absent tipLayer gives a name ending in id/tipLayer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a mismatch between layout and binding fails at bind time
    // rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
