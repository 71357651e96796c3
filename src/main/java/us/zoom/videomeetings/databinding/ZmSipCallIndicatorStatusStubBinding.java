/*
 * Binds a layout whose root view is itself a SipCallIndicatorStatusView, exposing it both as the
 * root and under its own field. bind does no child lookup. It rejects a null root, casts it, and
 * stores the same object in both fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.SipCallIndicatorStatusView;

/**
 * getRoot() and sipCallIndicatorStatus return one and the same view object.
 */
public final class ZmSipCallIndicatorStatusStubBinding implements ViewBinding {
  @NonNull
  private final SipCallIndicatorStatusView rootView;

  @NonNull
  public final SipCallIndicatorStatusView sipCallIndicatorStatus;

  @NonNull
  public static ZmSipCallIndicatorStatusStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipCallIndicatorStatusStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_call_indicator_status_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public SipCallIndicatorStatusView getRoot() {
    return rootView;
  }

  private ZmSipCallIndicatorStatusStubBinding(@NonNull SipCallIndicatorStatusView rootView,
      @NonNull SipCallIndicatorStatusView sipCallIndicatorStatus) {
    this.rootView = rootView;
    this.sipCallIndicatorStatus = sipCallIndicatorStatus;
  }

  @NonNull
  public static ZmSipCallIndicatorStatusStubBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so nothing else would catch a null root first. A null rootView
    // fails at once with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing a view that is not a SipCallIndicatorStatusView fails at this cast with
    // ClassCastException.
    SipCallIndicatorStatusView sipCallIndicatorStatus = (SipCallIndicatorStatusView) rootView;

    return new ZmSipCallIndicatorStatusStubBinding((SipCallIndicatorStatusView) rootView,
        sipCallIndicatorStatus);
  }
}
