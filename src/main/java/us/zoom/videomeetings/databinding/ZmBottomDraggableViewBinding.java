/*
 * Gives typed access to the zm_bottom_draggable_view layout: a LinearLayout root with
 * contentContainer, pullBarContainer and topbarContainer FrameLayouts, a pullBar image, a
 * topbarCloseBtn image and a topbarRightButton TextView. The inflate overloads and bind share one
 * path: inflate unattached and optionally attach to the parent. bind then finds the six children
 * in order and passes them to the private constructor.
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


import us.zoom.videomeetings.R;

public final class ZmBottomDraggableViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot as a LinearLayout; the six public fields reference views below it.
   */
  private final LinearLayout rootView;

  public final FrameLayout contentContainer;

  public final ImageView pullBar;

  public final FrameLayout pullBarContainer;

  public final ImageView topbarCloseBtn;

  public final FrameLayout topbarContainer;

  public final TextView topbarRightButton;

  public static ZmBottomDraggableViewBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent-derived layout params and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  public static ZmBottomDraggableViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_bottom_draggable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmBottomDraggableViewBinding(LinearLayout rootView,
      FrameLayout contentContainer, ImageView pullBar,
      FrameLayout pullBarContainer, ImageView topbarCloseBtn,
      FrameLayout topbarContainer, TextView topbarRightButton) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.pullBar = pullBar;
    this.pullBarContainer = pullBarContainer;
    this.topbarCloseBtn = topbarCloseBtn;
    this.topbarContainer = topbarContainer;
    this.topbarRightButton = topbarRightButton;
  }

  public static ZmBottomDraggableViewBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.contentContainer;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.pullBar;
      // findChildViewById searches below rootView, so pullBar is found even when it is nested
      // inside another child rather than placed directly in the root.
      ImageView pullBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pullBar == null) {
        break missingId;
      }

      id = R.id.pullBarContainer;
      FrameLayout pullBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullBarContainer == null) {
        break missingId;
      }

      id = R.id.topbarCloseBtn;
      ImageView topbarCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topbarCloseBtn == null) {
        break missingId;
      }

      id = R.id.topbarContainer;
      FrameLayout topbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topbarContainer == null) {
        break missingId;
      }

      id = R.id.topbarRightButton;
      TextView topbarRightButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topbarRightButton == null) {
        break missingId;
      }

      return new ZmBottomDraggableViewBinding((LinearLayout) rootView, contentContainer, pullBar,
          pullBarContainer, topbarCloseBtn, topbarContainer, topbarRightButton);
    }
    // A break lands here with id on the missing child; if topbarCloseBtn is absent, id is
    // R.id.topbarCloseBtn and the two later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
