/*
 * Routes a click to one of three static handlers chosen by eventType: 0 runs UniteDefaultUi's AIC
 * click path, 1 runs the emoji panel's back handler, and any other value dismisses a
 * PrismBottomSheetDialog. The target must have the type that the chosen branch casts to.
 */
package us.zoom.unite.logic;

import android.view.View;

import us.zoom.proguard.PrismBottomSheetDialog;
import us.zoom.zmsg.fragment.composebox.emoji.EmojiPanelMainFragment;
import us.zoom.zphone.zpbx.ui.cellular.PhoneNumberValidationFragment;

/**
 * Shared click listener; eventType selects the handler and the target's type.
 */
public final class UniteClickDispatcher implements View.OnClickListener {
   public final int eventType;
   public final Object target;

   public UniteClickDispatcher(Object target, int eventType) {
      this.eventType = eventType;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (eventType) {
         case 0:
          UniteDefaultUi.dispatchViewReady((UniteDefaultUi)target, view);
          break;
         case 1:
          EmojiPanelMainFragment.onBackClick((EmojiPanelMainFragment)target, view);
          break;
         default:
          PhoneNumberValidationFragment.dismissDialog((PrismBottomSheetDialog)target, view);
          break;
      }
   }
}
