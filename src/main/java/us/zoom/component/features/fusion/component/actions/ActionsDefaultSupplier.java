/*
 * Returns one of two static results chosen by the variant; with no stored target, the result
 * depends only on that integer.
 */
package us.zoom.component.features.fusion.component.actions;

import kotlin.jvm.functions.Function0;

import us.zoom.zphone.zpbx.ui.sms.viewmodel.SMSGroupMemberViewModel;

public final class ActionsDefaultSupplier implements Function0 {
   public final int variant;

   public ActionsDefaultSupplier(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return ActionsComponent.noOpUnit();
         // Any variant except 0 reaches this branch.
         case 1:
         default:
            return SMSGroupMemberViewModel.newMembersLiveData();
      }
   }
}
