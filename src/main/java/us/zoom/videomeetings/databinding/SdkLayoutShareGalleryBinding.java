/*
 * Binds the share-gallery expand controls: a landscape and a portrait expand panel, each paired
 * with an arrow image. inflate merges the layout into a caller-given parent and binds that parent,
 * so the parent is the binding root and the four views are found beneath it. bind checks the two
 * arrows and then the two panels in that order, and the first missing one aborts with an exception
 * naming its resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;


import us.zoom.videomeetings.R;

public final class SdkLayoutShareGalleryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Land and Port variants are both required, so a layout that provides only one orientation's
   * views fails to bind.
   */
  @NonNull
  public final ImageView galleryViewExpandArrowImgLand;

  @NonNull
  public final ImageView galleryViewExpandArrowImgPort;

  @NonNull
  public final LinearLayout panelShareGalleryExpandLandView;

  @NonNull
  public final LinearLayout panelShareGalleryExpandPortView;

  private SdkLayoutShareGalleryBinding(@NonNull View rootView,
      @NonNull ImageView galleryViewExpandArrowImgLand,
      @NonNull ImageView galleryViewExpandArrowImgPort,
      @NonNull LinearLayout panelShareGalleryExpandLandView,
      @NonNull LinearLayout panelShareGalleryExpandPortView) {
    this.rootView = rootView;
    this.galleryViewExpandArrowImgLand = galleryViewExpandArrowImgLand;
    this.galleryViewExpandArrowImgPort = galleryViewExpandArrowImgPort;
    this.panelShareGalleryExpandLandView = panelShareGalleryExpandLandView;
    this.panelShareGalleryExpandPortView = panelShareGalleryExpandPortView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkLayoutShareGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup; for example, a missing
      // panelShareGalleryExpandLandView leaves id at that view's id after both arrows passed, and
      // the message names it.
      id = R.id.galleryViewExpandArrowImgLand;
      ImageView galleryViewExpandArrowImgLand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galleryViewExpandArrowImgLand == null) {
        break missingId;
      }

      id = R.id.galleryViewExpandArrowImgPort;
      ImageView galleryViewExpandArrowImgPort = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galleryViewExpandArrowImgPort == null) {
        break missingId;
      }

      id = R.id.panelShareGalleryExpandLandView;
      LinearLayout panelShareGalleryExpandLandView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelShareGalleryExpandLandView == null) {
        break missingId;
      }

      id = R.id.panelShareGalleryExpandPortView;
      LinearLayout panelShareGalleryExpandPortView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelShareGalleryExpandPortView == null) {
        break missingId;
      }

      // Reached only when all four views exist; rootView stays a plain View because the root is
      // whatever parent was supplied.
      return new SdkLayoutShareGalleryBinding(rootView, galleryViewExpandArrowImgLand,
          galleryViewExpandArrowImgPort, panelShareGalleryExpandLandView,
          panelShareGalleryExpandPortView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SdkLayoutShareGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the layout's views need a parent to be merged into and
    // bind then runs on that parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sdk_layout_share_gallery, parent);
    return bind(parent);
  }
}
