/*
 * Wraps an inflated layout whose root is a FrameLayout holding one more FrameLayout, and exposes
 * both views to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public final class ActivityContainerBinding implements androidx.viewbinding.ViewBinding {
   public final FrameLayout activityContainer;
   public final FrameLayout rootView;

   /**
    * Stores both views exactly as passed; no lookup by id happens here.
    */
   public ActivityContainerBinding(FrameLayout rootView, FrameLayout activityContainer) {
      this.rootView = rootView;
      this.activityContainer = activityContainer;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
