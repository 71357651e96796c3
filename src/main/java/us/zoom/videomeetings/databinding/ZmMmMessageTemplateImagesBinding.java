/*
 * Binds the image-carousel template layout: a LinearLayout root holding a fixed view pager and its
 * page indicator. Either inflate path produces a detached root, attaches it to parent only on
 * request, and hands it to bind. bind resolves the indicator first and then the pager. The binding
 * keeps both as final public fields so callers can connect them; this class does not link the
 * pager to the indicator.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMFixedViewPager;
import us.zoom.uicommon.widget.view.ZMViewPagerIndicator;
import us.zoom.videomeetings.R;

public final class ZmMmMessageTemplateImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved before viewpager, so when both are missing the error names the indicator id.
   */
  @NonNull
  public final ZMViewPagerIndicator indicator;

  @NonNull
  public final ZMFixedViewPager viewpager;

  @NonNull
  public static ZmMmMessageTemplateImagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmMessageTemplateImagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added to parent separately
    // below.
    View root = inflater.inflate(R.layout.zm_mm_message_template_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmMessageTemplateImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ZMViewPagerIndicator indicator, @NonNull ZMFixedViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ZmMmMessageTemplateImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.indicator;
      ZMViewPagerIndicator indicator = (ZMViewPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A view of another class under this id throws ClassCastException here instead of reaching
      // the missing-view exception.
      ZMFixedViewPager viewpager = (ZMFixedViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ZmMmMessageTemplateImagesBinding((LinearLayout) rootView, indicator, viewpager);
    }
    // Reached only after a break, with id set to whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
