/*
 * Binds the image list screen: a FrameLayout root holding a transition overlay image and a
 * ViewPager. inflate builds the tree from the layout and hands it to bind, which resolves both
 * children by id and throws a NullPointerException naming the first one not found, so a binding
 * never exists with a missing view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;


import us.zoom.videomeetings.R;

public final class ActivityMmimageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mmImageListTransitionOverlay;

  @NonNull
  public final ViewPager mmImageListViewPager;

  @NonNull
  public static ActivityMmimageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it; the inflate
   * call itself never attaches.
   */
  @NonNull
  public static ActivityMmimageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mmimage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmimageListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The overlay is checked first, so if both views are absent the error names the overlay id.
      id = R.id.mm_image_list_transition_overlay;
      ImageView mmImageListTransitionOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mmImageListTransitionOverlay == null) {
        break missingId;
      }

      id = R.id.mm_image_list_viewPager;
      ViewPager mmImageListViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (mmImageListViewPager == null) {
        break missingId;
      }

      return new ActivityMmimageListBinding((FrameLayout) rootView, mmImageListTransitionOverlay,
          mmImageListViewPager);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityMmimageListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mmImageListTransitionOverlay,
      @NonNull ViewPager mmImageListViewPager) {
    this.rootView = rootView;
    this.mmImageListTransitionOverlay = mmImageListTransitionOverlay;
    this.mmImageListViewPager = mmImageListViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received and cast from the inflated root.
    return rootView;
  }
}
