/*
 * View binding for a FrameLayout root that stacks a fragment container and a Compose view, both
 * kept as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

public final class ReaderOverlayBinding implements androidx.viewbinding.ViewBinding {
   public final ComposeView overlayView;
   public final FragmentContainerView readerContainer;
   public final FrameLayout rootView;

   /**
    * Stores the three views as given; getRoot later returns the FrameLayout.
    */
   public ReaderOverlayBinding(FrameLayout rootView, FragmentContainerView readerContainer, ComposeView overlayView) {
      this.rootView = rootView;
      this.readerContainer = readerContainer;
      this.overlayView = overlayView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
