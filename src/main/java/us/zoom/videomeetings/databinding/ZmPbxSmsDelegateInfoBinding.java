/*
 * Binds the delegates layout, a frame root with a delegate RecyclerView, a tip layer and a top
 * bar, exposed as final fields. Use inflate to create the views and bind them in one step, or call
 * bind alone on a root inflated elsewhere. Lookups run rv_delegates, tipLayer, then topBar, and
 * the first absent one aborts binding with its resource name in the error.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class ZmPbxSmsDelegateInfoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDelegates;

  @NonNull
  public final ZMTipLayer tipLayer;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  private ZmPbxSmsDelegateInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDelegates, @NonNull ZMTipLayer tipLayer,
      @NonNull ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.rvDelegates = rvDelegates;
    this.tipLayer = tipLayer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsDelegateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsDelegateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_sms_delegate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsDelegateInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and lands on the error lines with id set to the lookup
    // that failed.
    missingId: {
      id = R.id.rv_delegates;
      RecyclerView rvDelegates = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDelegates == null) {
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

      // The root cast, like the per-view casts above, throws ClassCastException if the layout's
      // types differ from these fields.
      return new ZmPbxSmsDelegateInfoBinding((FrameLayout) rootView, rvDelegates, tipLayer, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
