/*
 * Binds a layout whose FrameLayout root holds two custom views, exposed as immersiveShareCoverView
 * and immersiveView. inflate creates the tree and passes the root to bind. bind looks up both
 * children in that order and throws a NullPointerException naming the first missing one. The root
 * is stored twice, as getRoot's value and as immersiveFragmentRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.belrozo.videobox.confapp.meeting.immersive.share.ZmImmersiveShareCoverView;
import com.belrozo.videobox.confapp.meeting.immersive.view.ZmImmersiveView;

import us.zoom.videomeetings.R;

public final class FragmentCustomLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout immersiveFragmentRoot;

  public final ZmImmersiveShareCoverView immersiveShareCoverView;

  public final ZmImmersiveView immersiveView;

  private FragmentCustomLayoutBinding(FrameLayout rootView,
      FrameLayout immersiveFragmentRoot,
      ZmImmersiveShareCoverView immersiveShareCoverView,
      ZmImmersiveView immersiveView) {
    this.rootView = rootView;
    this.immersiveFragmentRoot = immersiveFragmentRoot;
    this.immersiveShareCoverView = immersiveShareCoverView;
    this.immersiveView = immersiveView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCustomLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCustomLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the root, not parent. The manual addView
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCustomLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // immersiveFragmentRoot needs no lookup because it is the root itself, cast to FrameLayout.
      // It can never be missing, and it is assigned before id is first set.
      FrameLayout immersiveFragmentRoot = (FrameLayout) rootView;

      id = R.id.immersiveShareCoverView;
      ZmImmersiveShareCoverView immersiveShareCoverView = (ZmImmersiveShareCoverView) ViewBindings.findChildViewById(rootView, id);
      if (immersiveShareCoverView == null) {
        break missingId;
      }

      id = R.id.immersiveView;
      ZmImmersiveView immersiveView = (ZmImmersiveView) ViewBindings.findChildViewById(rootView, id);
      if (immersiveView == null) {
        break missingId;
      }

      return new FragmentCustomLayoutBinding((FrameLayout) rootView, immersiveFragmentRoot,
          immersiveShareCoverView, immersiveView);
    }
    // id holds the id of the lookup that returned null, either immersiveShareCoverView or
    // immersiveView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
