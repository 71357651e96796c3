/*
 * Binds the slider layout: a ConstraintLayout root with a content container and four indicator
 * FrameLayouts, one per edge. inflate creates the tree, optionally attaches it and hands the root
 * to bind. bind resolves the five children in order and builds the binding only when all of them
 * exist. A missing child ends in NullPointerException naming its resource id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmLayoutSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout indicatorBottom;

  @NonNull
  public final FrameLayout indicatorLeft;

  @NonNull
  public final FrameLayout indicatorRight;

  @NonNull
  public final FrameLayout indicatorTop;

  @NonNull
  public static ZmLayoutSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot() to a hierarchy, and no parent
    // layout params apply during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutSliderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflated unattached so that bind works on the new root; attachToParent true then adds it to
    // parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.zm_layout_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this private constructor, after checking that every view is non-null.
   */
  private ZmLayoutSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout indicatorBottom,
      @NonNull FrameLayout indicatorLeft, @NonNull FrameLayout indicatorRight,
      @NonNull FrameLayout indicatorTop) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.indicatorBottom = indicatorBottom;
    this.indicatorLeft = indicatorLeft;
    this.indicatorRight = indicatorRight;
    this.indicatorTop = indicatorTop;
  }

  @NonNull
  public static ZmLayoutSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is contentContainer, indicatorBottom, indicatorLeft, indicatorRight, indicatorTop.
    // With only indicatorTop missing, the four earlier lookups succeed and the message names
    // indicatorTop.
    missingId: {
      id = R.id.contentContainer;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.indicatorBottom;
      FrameLayout indicatorBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorBottom == null) {
        break missingId;
      }

      id = R.id.indicatorLeft;
      FrameLayout indicatorLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorLeft == null) {
        break missingId;
      }

      id = R.id.indicatorRight;
      FrameLayout indicatorRight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorRight == null) {
        break missingId;
      }

      id = R.id.indicatorTop;
      FrameLayout indicatorTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorTop == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all five
      // children were found.
      return new ZmLayoutSliderBinding((ConstraintLayout) rootView, contentContainer,
          indicatorBottom, indicatorLeft, indicatorRight, indicatorTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
