/*
 * Binds the thumbnail layout: a ConstraintLayout root with one render view inside. bind needs only
 * one child lookup, so it checks that lookup directly instead of breaking out of a labelled block.
 * panelThumbnail is just the root cast to its type, so it and rootView are the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderView;

import us.zoom.videomeetings.R;

public final class ZmLayoutThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout panelThumbnail;

  @NonNull
  public final ZmThumbnailRenderView thumbnailRenderView;

  private ZmLayoutThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelThumbnail,
      @NonNull ZmThumbnailRenderView thumbnailRenderView) {
    this.rootView = rootView;
    this.panelThumbnail = panelThumbnail;
    this.thumbnailRenderView = thumbnailRenderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_layout_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLayoutThumbnailBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
    // before any missing-view check runs.
    ConstraintLayout panelThumbnail = (ConstraintLayout) rootView;

    int id = R.id.thumbnailRenderView;
    ZmThumbnailRenderView thumbnailRenderView = (ZmThumbnailRenderView) ViewBindings.findChildViewById(rootView, id);
    if (thumbnailRenderView == null) {
      // Only one id can be missing here, so this message can only name thumbnailRenderView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ZmLayoutThumbnailBinding((ConstraintLayout) rootView, panelThumbnail,
        thumbnailRenderView);
  }
}
