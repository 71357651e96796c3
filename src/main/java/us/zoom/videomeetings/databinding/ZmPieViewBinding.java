/*
 * Binds the pie view layout, a RelativeLayout holding a circle image and four directional focus
 * images, to typed fields. The one-argument inflate calls the three-argument form with no parent.
 * That form inflates the layout and hands the root to bind. bind checks the five images in the
 * order circle, down, left, right, up and throws for the first one that is absent, so later images
 * are never searched. The root is cast to RelativeLayout only after every image has been found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmPieViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgFocusDown;

  @NonNull
  public final ImageView imgFocusLeft;

  @NonNull
  public final ImageView imgFocusRight;

  @NonNull
  public final ImageView imgFocusUp;

  /**
   * Only called from bind, so every argument has already been checked as non-null.
   */
  private ZmPieViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCircle,
      @NonNull ImageView imgFocusDown, @NonNull ImageView imgFocusLeft,
      @NonNull ImageView imgFocusRight, @NonNull ImageView imgFocusUp) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.imgFocusDown = imgFocusDown;
    this.imgFocusLeft = imgFocusLeft;
    this.imgFocusRight = imgFocusRight;
    this.imgFocusUp = imgFocusUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPieViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, which is what bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.zm_pie_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPieViewBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so it names the missing view on failure.
    int id;
    // Each null result breaks to the code after this block, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgFocusDown;
      ImageView imgFocusDown = ViewBindings.findChildViewById(rootView, id);
      if (imgFocusDown == null) {
        break missingId;
      }

      id = R.id.imgFocusLeft;
      ImageView imgFocusLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgFocusLeft == null) {
        break missingId;
      }

      id = R.id.imgFocusRight;
      ImageView imgFocusRight = ViewBindings.findChildViewById(rootView, id);
      if (imgFocusRight == null) {
        break missingId;
      }

      id = R.id.imgFocusUp;
      ImageView imgFocusUp = ViewBindings.findChildViewById(rootView, id);
      if (imgFocusUp == null) {
        break missingId;
      }

      // The cast runs only after all lookups, so a missing image is reported before a wrongly
      // typed root raises ClassCastException.
      return new ZmPieViewBinding((RelativeLayout) rootView, imgCircle, imgFocusDown, imgFocusLeft,
          imgFocusRight, imgFocusUp);
    }
    // Example: with imgCircle present but imgFocusDown missing, id is left as R.id.imgFocusDown
    // and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
