/*
 * Binds the color float view layout: two ShapePopupChildView panels for color and width, plus up
 * and down arrow images. inflate puts the layout's views into the given parent and binds that
 * parent, so the parent is the root. bind resolves the four children in a fixed order and stops at
 * the first one that is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;


import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.ShapePopupChildView;
import us.zoom.videomeetings.R;

public final class ZmLayoutShareScreenDrawColorFloatViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapePopupChildView mColorView;

  @NonNull
  public final ShapePopupChildView mWidthView;

  @NonNull
  public final ImageView showArrowDown;

  @NonNull
  public final ImageView showArrowUp;

  private ZmLayoutShareScreenDrawColorFloatViewBinding(@NonNull View rootView,
      @NonNull ShapePopupChildView mColorView, @NonNull ShapePopupChildView mWidthView,
      @NonNull ImageView showArrowDown, @NonNull ImageView showArrowUp) {
    this.rootView = rootView;
    this.mColorView = mColorView;
    this.mWidthView = mWidthView;
    this.showArrowDown = showArrowDown;
    this.showArrowUp = showArrowUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutShareScreenDrawColorFloatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order mColorView, mWidthView, show_arrow_down, show_arrow_up. If both
    // arrows are absent, for example, id ends as R.id.show_arrow_down and only that name appears
    // in the exception.
    missingId: {
      id = R.id.mColorView;
      ShapePopupChildView mColorView = (ShapePopupChildView) ViewBindings.findChildViewById(rootView, id);
      if (mColorView == null) {
        break missingId;
      }

      id = R.id.mWidthView;
      ShapePopupChildView mWidthView = (ShapePopupChildView) ViewBindings.findChildViewById(rootView, id);
      if (mWidthView == null) {
        break missingId;
      }

      id = R.id.show_arrow_down;
      ImageView showArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showArrowDown == null) {
        break missingId;
      }

      id = R.id.show_arrow_up;
      ImageView showArrowUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showArrowUp == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which is what lets every field
      // be declared @NonNull.
      return new ZmLayoutShareScreenDrawColorFloatViewBinding(rootView, mColorView, mWidthView,
          showArrowDown, showArrowUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZmLayoutShareScreenDrawColorFloatViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent
  ) {
    // A null parent fails with the message "parent" before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the inflated views to parent, so bind(parent) below finds
    // them under it.
    inflater.inflate(R.layout.zm_layout_share_screen_draw_color_float_view, parent);
    return bind(parent);
  }
}
