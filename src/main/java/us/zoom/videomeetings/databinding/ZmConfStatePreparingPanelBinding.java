/*
 * Wraps the preparing-panel layout: a ConstraintLayout root with a cancel Button, a Group, a
 * placeholder View, a ProgressBar, a ZMTipLayer, a toolbar ConstraintLayout and a connecting
 * TextView. inflate builds the tree from the layout resource and passes it to bind, which looks up
 * each child in a fixed order and throws on the first one missing, so a built binding has every
 * field set. confStatePreparePanel is taken from the root rather than looked up.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ZmConfStatePreparingPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelLeaveMeeting;

  /**
   * Same object as the root; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout confStatePreparePanel;

  @NonNull
  public final Group leaveCancelGroup;

  /**
   * Typed as plain View, so bind accepts any view type under this id and does no cast.
   */
  @NonNull
  public final View placehoder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZMTipLayer tipLayerForPreparing;

  /**
   * Looked up by R.id.top_toolbar, unlike the other children, whose ids match their field names.
   */
  @NonNull
  public final ConstraintLayout topToolbar;

  @NonNull
  public final TextView txtConnecting;

  private ZmConfStatePreparingPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelLeaveMeeting, @NonNull ConstraintLayout confStatePreparePanel,
      @NonNull Group leaveCancelGroup, @NonNull View placehoder, @NonNull ProgressBar progressBar,
      @NonNull ZMTipLayer tipLayerForPreparing, @NonNull ConstraintLayout topToolbar,
      @NonNull TextView txtConnecting) {
    this.rootView = rootView;
    this.btnCancelLeaveMeeting = btnCancelLeaveMeeting;
    this.confStatePreparePanel = confStatePreparePanel;
    this.leaveCancelGroup = leaveCancelGroup;
    this.placehoder = placehoder;
    this.progressBar = progressBar;
    this.tipLayerForPreparing = tipLayerForPreparing;
    this.topToolbar = topToolbar;
    this.txtConnecting = txtConnecting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmConfStatePreparingPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmConfStatePreparingPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attaching is left to addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.zm_conf_state_preparing_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmConfStatePreparingPanelBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it names the view not found. With placehoder
    // and progressBar both absent, the message names placehoder, since it is checked first.
    missingId: {
      id = R.id.btnCancelLeaveMeeting;
      Button btnCancelLeaveMeeting = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLeaveMeeting == null) {
        break missingId;
      }

      // The root never misses, so no id is assigned; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the later lookups run.
      ConstraintLayout confStatePreparePanel = (ConstraintLayout) rootView;

      id = R.id.leaveCancelGroup;
      Group leaveCancelGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      id = R.id.placehoder;
      View placehoder = ViewBindings.findChildViewById(rootView, id);
      if (placehoder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tipLayerForPreparing;
      ZMTipLayer tipLayerForPreparing = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
      if (tipLayerForPreparing == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      ConstraintLayout topToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.txtConnecting;
      TextView txtConnecting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConnecting == null) {
        break missingId;
      }

      return new ZmConfStatePreparingPanelBinding((ConstraintLayout) rootView, btnCancelLeaveMeeting,
          confStatePreparePanel, leaveCancelGroup, placehoder, progressBar, tipLayerForPreparing,
          topToolbar, txtConnecting);
    }
    // Reached only by a break; getResourceName converts the id for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
