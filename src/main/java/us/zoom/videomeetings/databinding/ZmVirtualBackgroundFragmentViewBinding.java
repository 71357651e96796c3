/*
 * Binds a FrameLayout screen holding close and remove ZMTextButtons, a ZmPreviewVideoView, a
 * RecyclerView and a tip TextView. bind looks up those five children one by one and returns a
 * binding holding all of them, or throws at the first one missing. The inflate overloads only
 * build the view tree and then call bind. The resulting object keeps no state beyond these final
 * references.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.belrozo.videobox.video.views.ZmPreviewVideoView;

import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmVirtualBackgroundFragmentViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ZMTextButton btnClose;

  public final ZMTextButton btnRemove;

  public final ZmPreviewVideoView previewVideoView;

  public final RecyclerView recyclerView;

  public final TextView tipVB;

  private ZmVirtualBackgroundFragmentViewBinding(FrameLayout rootView, ZMTextButton btnClose,
      ZMTextButton btnRemove, ZmPreviewVideoView previewVideoView, RecyclerView recyclerView,
      TextView tipVB) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRemove = btnRemove;
    this.previewVideoView = previewVideoView;
    this.recyclerView = recyclerView;
    this.tipVB = tipVB;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZmVirtualBackgroundFragmentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmVirtualBackgroundFragmentViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent keeps the parent's layout params for the root. Passing false for attachToRoot
    // keeps the return value as the root itself, so bind receives the right view.
    View root = inflater.inflate(R.layout.zm_virtual_background_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmVirtualBackgroundFragmentViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ZMTextButton btnClose = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      ZMTextButton btnRemove = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.previewVideoView;
      // ZmPreviewVideoView and RecyclerView are found like any other child. The binding does not
      // configure them, so adapters and preview setup are left to whoever holds the binding.
      ZmPreviewVideoView previewVideoView = (ZmPreviewVideoView) ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipVB;
      TextView tipVB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipVB == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout happens last, so a root of another type is caught only
      // after all five children are found.
      return new ZmVirtualBackgroundFragmentViewBinding((FrameLayout) rootView, btnClose, btnRemove,
          previewVideoView, recyclerView, tipVB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
