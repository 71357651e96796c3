/*
 * Binds the foldable multitasking conference layout, R.layout.activity_foldable_conf_multitasking,
 * to typed view fields. inflate builds the view tree and calls bind. bind looks up eleven
 * descendants by ID in a fixed order, casting each to its declared class, and finally takes the
 * root itself as zmMeetingLayoutRoot. All twelve references then go to the private constructor.
 * The first ID that is not found aborts binding with a NullPointerException naming it, and a view
 * of the wrong class fails on its cast.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


import com.belrozo.videobox.conference.ui.view.ZmMainContentLayout;
import com.belrozo.videobox.conference.ui.view.ZmMobileMainControlLayout;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;

import us.zoom.meeting.advisory.view.AdvisoryMessageDisplayContainer;
import us.zoom.meeting.multitasking.controller.ui.ZmMultitaskingViewContainer;
import us.zoom.uicommon.widget.view.ZmFoldableLayout;
import us.zoom.videomeetings.R;

public final class ActivityFoldableConfMultitaskingBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is the same object held in zmMeetingLayoutRoot.
   */
  private final ConstraintLayout rootView;

  public final AdvisoryMessageDisplayContainer advisoryMessageCenterContainerInMultitasking;

  public final ZmMultitaskingViewContainer bottomSheetContainer;

  public final FrameLayout containerInConf;

  public final ComposeView dialogLayerForCompose;

  public final ZmMobileMainControlLayout endLayout;

  public final ZmFoldableLayout fodableLayout;

  public final CoordinatorLayout multitaskingRoot;

  public final ZmThumbnailRenderViewPanel panelThumbnail;

  /**
   * Here rootLayout is a descendant found by ID, so it is a different view from the root. In the
   * tablet and picture-in-picture bindings, rootLayout is the root itself.
   */
  public final ConstraintLayout rootLayout;

  public final ZmMainContentLayout startLayout;

  public final ComposeView tipLayerForCompose;

  /**
   * Assigned from the root by bind without any lookup, so it and getRoot() always refer to the
   * same view.
   */
  public final ConstraintLayout zmMeetingLayoutRoot;

  /**
   * Private, so instances come only from bind. bind supplies a non-null value for every parameter.
   */
  private ActivityFoldableConfMultitaskingBinding(ConstraintLayout rootView,
      AdvisoryMessageDisplayContainer advisoryMessageCenterContainerInMultitasking,
      ZmMultitaskingViewContainer bottomSheetContainer,
      FrameLayout containerInConf, ComposeView dialogLayerForCompose,
      ZmMobileMainControlLayout endLayout, ZmFoldableLayout fodableLayout,
      CoordinatorLayout multitaskingRoot,
      ZmThumbnailRenderViewPanel panelThumbnail, ConstraintLayout rootLayout,
      ZmMainContentLayout startLayout, ComposeView tipLayerForCompose,
      ConstraintLayout zmMeetingLayoutRoot) {
    this.rootView = rootView;
    this.advisoryMessageCenterContainerInMultitasking = advisoryMessageCenterContainerInMultitasking;
    this.bottomSheetContainer = bottomSheetContainer;
    this.containerInConf = containerInConf;
    this.dialogLayerForCompose = dialogLayerForCompose;
    this.endLayout = endLayout;
    this.fodableLayout = fodableLayout;
    this.multitaskingRoot = multitaskingRoot;
    this.panelThumbnail = panelThumbnail;
    this.rootLayout = rootLayout;
    this.startLayout = startLayout;
    this.tipLayerForCompose = tipLayerForCompose;
    this.zmMeetingLayoutRoot = zmMeetingLayoutRoot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFoldableConfMultitaskingBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout parameters and remains unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityFoldableConfMultitaskingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters for the root. With the flag
    // false the inflater never attaches it, and attaching is left to the addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_foldable_conf_multitasking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFoldableConfMultitaskingBinding bind(View rootView) {
    int id;
    // Labeled block. A null lookup breaks out with id still holding the failing ID. Falling
    // through to the return means all eleven lookups succeeded.
    missingId: {
      // Lookups run in this order and stop at the first absence. For example, if the first four
      // are found but end_layout is missing, the exception names end_layout and the remaining six
      // lookups are skipped.
      id = R.id.advisoryMessageCenterContainerInMultitasking;
      AdvisoryMessageDisplayContainer advisoryMessageCenterContainerInMultitasking = (AdvisoryMessageDisplayContainer) ViewBindings.findChildViewById(rootView, id);
      if (advisoryMessageCenterContainerInMultitasking == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      ZmMultitaskingViewContainer bottomSheetContainer = (ZmMultitaskingViewContainer) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.container_in_conf;
      FrameLayout containerInConf = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerInConf == null) {
        break missingId;
      }

      id = R.id.dialog_layer_for_compose;
      ComposeView dialogLayerForCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (dialogLayerForCompose == null) {
        break missingId;
      }

      id = R.id.end_layout;
      ZmMobileMainControlLayout endLayout = (ZmMobileMainControlLayout) ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.fodable_layout;
      ZmFoldableLayout fodableLayout = (ZmFoldableLayout) ViewBindings.findChildViewById(rootView, id);
      if (fodableLayout == null) {
        break missingId;
      }

      id = R.id.multitasking_root;
      CoordinatorLayout multitaskingRoot = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (multitaskingRoot == null) {
        break missingId;
      }

      id = R.id.panelThumbnail;
      ZmThumbnailRenderViewPanel panelThumbnail = (ZmThumbnailRenderViewPanel) ViewBindings.findChildViewById(rootView, id);
      if (panelThumbnail == null) {
        break missingId;
      }

      // Looked up like every other child, so this lookup is subject to the null check and can
      // raise the missing-ID error.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.start_layout;
      ZmMainContentLayout startLayout = (ZmMainContentLayout) ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.tip_layer_for_compose;
      ComposeView tipLayerForCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (tipLayerForCompose == null) {
        break missingId;
      }

      // Taken from the root by a cast with no null check. It comes after all the lookups, so it
      // never affects which ID is reported missing.
      ConstraintLayout zmMeetingLayoutRoot = (ConstraintLayout) rootView;

      // The root is cast a second time for the constructor's first argument, so rootView and
      // zmMeetingLayoutRoot end up identical.
      return new ActivityFoldableConfMultitaskingBinding((ConstraintLayout) rootView,
          advisoryMessageCenterContainerInMultitasking, bottomSheetContainer, containerInConf,
          dialogLayerForCompose, endLayout, fodableLayout, multitaskingRoot, panelThumbnail,
          rootLayout, startLayout, tipLayerForCompose, zmMeetingLayoutRoot);
    }
    // Converts the stored ID into its package:id/entry resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception: a layout that lacks any required view fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
