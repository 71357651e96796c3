/*
 * Holds typed references to a GIF preview list item: a RelativeLayout root holding a ZMGifView and
 * a download progress bar. bind finds the two children by id and reuses the root itself as
 * giphyPreviewItemLayout. If either child is missing, bind throws a NullPointerException naming
 * its id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;

public final class ZmMmGiphyPreviewItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ZMGifView giphyPreviewItemGifView;

  public final RelativeLayout giphyPreviewItemLayout;

  public final ProgressBar progressBarDownload;

  private ZmMmGiphyPreviewItemBinding(RelativeLayout rootView,
      ZMGifView giphyPreviewItemGifView, RelativeLayout giphyPreviewItemLayout,
      ProgressBar progressBarDownload) {
    this.rootView = rootView;
    this.giphyPreviewItemGifView = giphyPreviewItemGifView;
    this.giphyPreviewItemLayout = giphyPreviewItemLayout;
    this.progressBarDownload = progressBarDownload;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ZmMmGiphyPreviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This follows the same inflate-then-bind path as the one-argument overload. The parent only
   * supplies layout params unless attachToParent requests addView, and that case needs a non-null
   * parent.
   */
  public static ZmMmGiphyPreviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_giphy_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmGiphyPreviewItemBinding bind(View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.giphy_preview_item_gifView;
      ZMGifView giphyPreviewItemGifView = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
      if (giphyPreviewItemGifView == null) {
        break missingId;
      }

      // The child search looks only below the root, so the root is used here without a lookup.
      // giphyPreviewItemLayout and rootView are therefore the same object. No id is set at this
      // step, so this view can never be reported missing.
      RelativeLayout giphyPreviewItemLayout = (RelativeLayout) rootView;

      id = R.id.progressBarDownload;
      ProgressBar progressBarDownload = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      return new ZmMmGiphyPreviewItemBinding((RelativeLayout) rootView, giphyPreviewItemGifView,
          giphyPreviewItemLayout, progressBarDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
