/*
 * Binds the R.layout.zm_sip_live_transcription_activity layout, whose root is itself the
 * FrameLayout exposed as fragmentContainerView. No child lookup is made, so bind cannot fail on a
 * missing ID.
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

import us.zoom.videomeetings.R;

public final class ZmSipLiveTranscriptionActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerView;

  private ZmSipLiveTranscriptionActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSipLiveTranscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipLiveTranscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_live_transcription_activity, parent, false);
    // Attached by hand after inflating, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSipLiveTranscriptionActivityBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check reports a null root by name before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView, so getRoot and fragmentContainerView return one view. A root that
    // is not a FrameLayout throws ClassCastException here.
    FrameLayout fragmentContainerView = (FrameLayout) rootView;

    return new ZmSipLiveTranscriptionActivityBinding((FrameLayout) rootView,
        fragmentContainerView);
  }
}
