/*
 * Wraps the view tree of one layout resource in an object that holds its root and six child views
 * as typed, non-null fields. Either inflate overload creates the tree and passes it to bind; bind
 * looks up each child by id in a fixed order and calls the private constructor only when all six
 * are found. A tree that lacks any of them makes bind throw instead of returning a partly filled
 * object, so callers can use every field without null checks.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.PhonePBXSharedLineRecyclerView;

public final class ZmFragmentPbxCqMonitorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout and not a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout panelEmptyView;

  @NonNull
  public final PhonePBXSharedLineRecyclerView sharedLineRecyclerView;

  @NonNull
  public final ZMTipLayer tipLayer;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final TextView txtEmptyViewTitle;

  /**
   * Reached only from bind, after each argument has been checked against null.
   */
  private ZmFragmentPbxCqMonitorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout panelEmptyView, @NonNull PhonePBXSharedLineRecyclerView sharedLineRecyclerView,
      @NonNull ZMTipLayer tipLayer, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull TextView txtEmptyView, @NonNull TextView txtEmptyViewTitle) {
    this.rootView = rootView;
    this.panelEmptyView = panelEmptyView;
    this.sharedLineRecyclerView = sharedLineRecyclerView;
    this.tipLayer = tipLayer;
    this.topBar = topBar;
    this.txtEmptyView = txtEmptyView;
    this.txtEmptyViewTitle = txtEmptyViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxCqMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxCqMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view to it yet.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_cq_monitor, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxCqMonitorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The views are looked up in declaration order, so when several are absent, the first one
    // missing in that order is the one named in the exception.
    missingId: {
      id = R.id.panelEmptyView;
      LinearLayout panelEmptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEmptyView == null) {
        break missingId;
      }

      id = R.id.sharedLineRecyclerView;
      PhonePBXSharedLineRecyclerView sharedLineRecyclerView = (PhonePBXSharedLineRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sharedLineRecyclerView == null) {
        break missingId;
      }

      id = R.id.tipLayer;
      ZMTipLayer tipLayer = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
      if (tipLayer == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtEmptyViewTitle;
      TextView txtEmptyViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a FrameLayout,
      // even when all six children are present.
      return new ZmFragmentPbxCqMonitorBinding((FrameLayout) rootView, panelEmptyView,
          sharedLineRecyclerView, tipLayer, topBar, txtEmptyView, txtEmptyViewTitle);
    }
    // At this point id still holds the last id set before the break; for example, if tipLayer is
    // absent, id is R.id.tipLayer and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
