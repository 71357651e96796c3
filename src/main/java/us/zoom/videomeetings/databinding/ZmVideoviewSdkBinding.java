package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;


import com.belrozo.videobox.sdk.SDKShareInView;
import com.belrozo.videobox.sdk.SDKVideoView;

import us.zoom.videomeetings.R;

public final class ZmVideoviewSdkBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SDKVideoView videoContainer;

  /**
   * FrameLayout looked up by wbFragmentContainer; the binding only stores it and places nothing
   * inside it.
   */
  public final FrameLayout wbFragmentContainer;

  public final SDKShareInView zmSdkViewingShare;

  private ZmVideoviewSdkBinding(RelativeLayout rootView,
      SDKVideoView videoContainer, FrameLayout wbFragmentContainer,
      SDKShareInView zmSdkViewingShare) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.wbFragmentContainer = wbFragmentContainer;
    this.zmSdkViewingShare = zmSdkViewingShare;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmVideoviewSdkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmVideoviewSdkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached with parent given keeps parent-derived layout params; attachment is done
    // below and requires a non-null parent if requested.
    View root = inflater.inflate(R.layout.zm_videoview_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmVideoviewSdkBinding bind(View rootView) {
    int id;
    // Lookups run videoContainer, wbFragmentContainer, zm_sdk_viewingShare; id keeps the current
    // one, so with the first two both missing the error names videoContainer.
    missingId: {
      id = R.id.videoContainer;
      // The cast needs the view under this id to be an SDKVideoView; any other type throws
      // ClassCastException rather than the missing-view error.
      SDKVideoView videoContainer = (SDKVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.wbFragmentContainer;
      FrameLayout wbFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (wbFragmentContainer == null) {
        break missingId;
      }

      id = R.id.zm_sdk_viewingShare;
      SDKShareInView zmSdkViewingShare = (SDKShareInView) ViewBindings.findChildViewById(rootView, id);
      if (zmSdkViewingShare == null) {
        break missingId;
      }

      // The root cast is to RelativeLayout, unlike the LinearLayout roots of the other bindings in
      // this package.
      return new ZmVideoviewSdkBinding((RelativeLayout) rootView, videoContainer, wbFragmentContainer,
          zmSdkViewingShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
