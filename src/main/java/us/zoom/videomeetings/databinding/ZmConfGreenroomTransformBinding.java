/*
 * Gives typed references to the five views of a layout with a FrameLayout root that holds two
 * ImageViews, a LinearLayout and two TextViews. inflate inflates the layout and hands its root to
 * bind, which finds each child by id in a fixed order and passes them to the private constructor.
 * A missing view stops binding with a NullPointerException naming its id, so a returned instance
 * always has every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmConfGreenroomTransformBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowImgView;

  @NonNull
  public final ImageView transformImgView;

  @NonNull
  public final LinearLayout transformLayout;

  @NonNull
  public final TextView transformText;

  @NonNull
  public final TextView transformTextTips;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ZmConfGreenroomTransformBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowImgView, @NonNull ImageView transformImgView,
      @NonNull LinearLayout transformLayout, @NonNull TextView transformText,
      @NonNull TextView transformTextTips) {
    this.rootView = rootView;
    this.arrowImgView = arrowImgView;
    this.transformImgView = transformImgView;
    this.transformLayout = transformLayout;
    this.transformText = transformText;
    this.transformTextTips = transformTextTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmConfGreenroomTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static ZmConfGreenroomTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_conf_greenroom_transform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmConfGreenroomTransformBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are missing the exception names the earliest
      // one; for example, if only transformText and transformTextTips were absent, the first three
      // lookups succeed and the message names transformText.
      id = R.id.arrowImgView;
      ImageView arrowImgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImgView == null) {
        break missingId;
      }

      id = R.id.transformImgView;
      ImageView transformImgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transformImgView == null) {
        break missingId;
      }

      id = R.id.transformLayout;
      LinearLayout transformLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transformLayout == null) {
        break missingId;
      }

      id = R.id.transformText;
      TextView transformText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transformText == null) {
        break missingId;
      }

      id = R.id.transformTextTips;
      TextView transformTextTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transformTextTips == null) {
        break missingId;
      }

      // The FrameLayout cast on the root happens last, so a root of the wrong type fails here with
      // ClassCastException after all children were found.
      return new ZmConfGreenroomTransformBinding((FrameLayout) rootView, arrowImgView,
          transformImgView, transformLayout, transformText, transformTextTips);
    }
    // Converts the id of the failed lookup into its resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
