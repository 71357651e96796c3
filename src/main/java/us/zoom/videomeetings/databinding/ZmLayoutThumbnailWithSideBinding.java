/*
 * Binds a layout whose views are merged straight into a caller-supplied parent: a thumbnail render
 * view between left and right image buttons. The layout has no root of its own, so the binding's
 * root is that parent, typed only as View. inflate therefore takes no attach flag and rejects a
 * null parent before inflating.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;


import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderView;

import us.zoom.videomeetings.R;

public final class ZmLayoutThumbnailWithSideBinding implements ViewBinding {
  /**
   * Holds whatever view was given to bind, which after inflate is the parent. It can hold other
   * children besides the three bound here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZmThumbnailRenderView thumbnailRenderView;

  @NonNull
  public final AppCompatImageButton thumbnailSideLeftView;

  @NonNull
  public final AppCompatImageButton thumbnailSideRightView;

  private ZmLayoutThumbnailWithSideBinding(@NonNull View rootView,
      @NonNull ZmThumbnailRenderView thumbnailRenderView,
      @NonNull AppCompatImageButton thumbnailSideLeftView,
      @NonNull AppCompatImageButton thumbnailSideRightView) {
    this.rootView = rootView;
    this.thumbnailRenderView = thumbnailRenderView;
    this.thumbnailSideLeftView = thumbnailSideLeftView;
    this.thumbnailSideRightView = thumbnailSideRightView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutThumbnailWithSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A merged layout has nowhere to put its views without a parent, so null is refused before the
    // inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is merged into the parent, so the parent is bound as the root.
    inflater.inflate(R.layout.zm_layout_thumbnail_with_side, parent);
    // The two-argument inflate attaches to a non-null parent, so the three views are now children
    // of parent and bind can find them there. Calling inflate twice on one parent adds a second
    // set.
    return bind(parent);
  }

  @NonNull
  public static ZmLayoutThumbnailWithSideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run render view, left button, right button. If only the right button is missing, id
    // holds R.id.thumbnailSideRightView when the throw below runs.
    missingId: {
      id = R.id.thumbnailRenderView;
      ZmThumbnailRenderView thumbnailRenderView = (ZmThumbnailRenderView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailRenderView == null) {
        break missingId;
      }

      id = R.id.thumbnailSideLeftView;
      AppCompatImageButton thumbnailSideLeftView = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailSideLeftView == null) {
        break missingId;
      }

      id = R.id.thumbnailSideRightView;
      AppCompatImageButton thumbnailSideRightView = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailSideRightView == null) {
        break missingId;
      }

      // The root is stored as passed, with no cast, so any View type works as the root here.
      return new ZmLayoutThumbnailWithSideBinding(rootView, thumbnailRenderView,
          thumbnailSideLeftView, thumbnailSideRightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
