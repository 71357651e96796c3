/*
 * Binds the foldable tablet conference layout, R.layout.activity_foldable_conf_tablet, to typed
 * view fields. inflate builds the tree and delegates to bind. bind looks up ten descendants by ID
 * in a fixed order, takes the root itself as rootLayout, and hands all eleven references to the
 * private constructor. The first ID that is not found stops binding with a NullPointerException
 * naming it. A view whose class does not match its field fails on the cast.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.conference.ui.view.ZmMainContentLayout;
import com.belrozo.videobox.conference.ui.view.ZmTabletMainControlLayout;

import us.zoom.uicommon.widget.view.ZmFoldableLayout;
import us.zoom.videomeetings.R;

public final class ActivityFoldableConfTabletBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is also stored as rootLayout.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout bottomContainerLayout;

  public final FrameLayout containerInConf;

  public final ComposeView dialogLayerForCompose;

  /**
   * Typed as the tablet control layout. bind casts the view found under end_layout to this class,
   * so a layout that declares a different class there fails with ClassCastException.
   */
  public final ZmTabletMainControlLayout endLayout;

  public final ZmFoldableLayout fodableLayout;

  public final LinearLayout leftContainerLayout;

  public final LinearLayout rightContainerLayout;

  /**
   * The same object as the root. In the multitasking binding, rootLayout is instead a separate
   * descendant found by ID.
   */
  public final ConstraintLayout rootLayout;

  public final ZmMainContentLayout startLayout;

  public final ComposeView tipLayerForCompose;

  public final LinearLayout topContainerLayout;

  /**
   * Private, so instances come only from bind. Every argument bind passes has already been checked
   * for null.
   */
  private ActivityFoldableConfTabletBinding(ConstraintLayout rootView,
      LinearLayout bottomContainerLayout, FrameLayout containerInConf,
      ComposeView dialogLayerForCompose, ZmTabletMainControlLayout endLayout,
      ZmFoldableLayout fodableLayout, LinearLayout leftContainerLayout,
      LinearLayout rightContainerLayout, ConstraintLayout rootLayout,
      ZmMainContentLayout startLayout, ComposeView tipLayerForCompose,
      LinearLayout topContainerLayout) {
    this.rootView = rootView;
    this.bottomContainerLayout = bottomContainerLayout;
    this.containerInConf = containerInConf;
    this.dialogLayerForCompose = dialogLayerForCompose;
    this.endLayout = endLayout;
    this.fodableLayout = fodableLayout;
    this.leftContainerLayout = leftContainerLayout;
    this.rightContainerLayout = rightContainerLayout;
    this.rootLayout = rootLayout;
    this.startLayout = startLayout;
    this.tipLayerForCompose = tipLayerForCompose;
    this.topContainerLayout = topContainerLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFoldableConfTabletBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityFoldableConfTabletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is done explicitly in the next
    // step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_foldable_conf_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFoldableConfTabletBinding bind(View rootView) {
    int id;
    // Labeled block. A lookup that returns null breaks out with id still holding its ID, and the
    // code after the block turns that ID into the error message.
    missingId: {
      // Lookups run top to bottom and stop at the first absence. For example, if
      // bottom_container_layout and container_in_conf are found but dialog_layer_for_compose is
      // not, the error names dialog_layer_for_compose and the later lookups never run.
      id = R.id.bottom_container_layout;
      LinearLayout bottomContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerLayout == null) {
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
      ZmTabletMainControlLayout endLayout = (ZmTabletMainControlLayout) ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.fodable_layout;
      ZmFoldableLayout fodableLayout = (ZmFoldableLayout) ViewBindings.findChildViewById(rootView, id);
      if (fodableLayout == null) {
        break missingId;
      }

      id = R.id.left_container_layout;
      LinearLayout leftContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainerLayout == null) {
        break missingId;
      }

      id = R.id.right_container_layout;
      LinearLayout rightContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainerLayout == null) {
        break missingId;
      }

      // Taken directly from the root with no null check, so it cannot raise the missing-ID error.
      // Placing it between lookups leaves the reporting order unchanged.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.top_container_layout;
      LinearLayout topContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainerLayout == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and rootLayout hold the same
      // view.
      return new ActivityFoldableConfTabletBinding((ConstraintLayout) rootView,
          bottomContainerLayout, containerInConf, dialogLayerForCompose, endLayout, fodableLayout,
          leftContainerLayout, rightContainerLayout, rootLayout, startLayout, tipLayerForCompose,
          topContainerLayout);
    }
    // Resolves the numeric ID to its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure surfaces when bind is called rather than through a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
