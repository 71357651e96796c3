/*
 * Turns a view click into a call on one of two fragment handlers, chosen by the type given at
 * construction. Type 0 runs the notice panel bottom sheet's close handler, and any other value
 * runs the package detector fragment's flash handler, each receiving the clicked view.
 */
package us.zoom.aicplus.conf.dialog.bottomsheet;

import android.view.View;

import androidx.fragment.app.s_2;

import us.zoom.zspaces.view.ZmPackageDetectorFragment;

/** Forwards a view click to the handler of the fragment selected by {@code type}. */
public final class BottomSheetClickListener implements View.OnClickListener {
   public final int type;
   public final s_2 fragment;

   public BottomSheetClickListener(s_2 fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         ZmAicPlusNoticePanelBottomSheet.onCloseClick((ZmAicPlusNoticePanelBottomSheet)this.fragment, view);
         break;
      default:
         ZmPackageDetectorFragment.invokeFlashClick((ZmPackageDetectorFragment)this.fragment, view);
      }

   }
}
