/*
 * Invokes one of five static methods chosen by the variant, casting the stored target to the
 * parameter type of that method.
 */
package us.zoom.component.features.joinflow.videopreview.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ComponentController;
import us.zoom.proguard.ItemListPresenter;
import us.zoom.proguard.SessionController;
import us.zoom.videomeetings.databinding.ZmItemViewSentMessageNewBinding;

public final class VideoPreviewMultiSupplier implements Function0 {
   public final int variant;

   public final Object target;

   public VideoPreviewMultiSupplier(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Variants 0 to 3 expect ZmVideoPreviewPage, ComponentController, ItemListPresenter and
      // SessionController targets, and every other value needs a ZmItemViewSentMessageNewBinding
      // for createAvatarHelper; a variant and target that do not match throw ClassCastException at
      // the cast.
      switch (this.variant) {
         case 0:
            return ZmVideoPreviewPage.onShowLeaveDialog((ZmVideoPreviewPage)this.target);
         case 1:
            return ComponentController.invokeController((ComponentController)this.target);
         case 2:
            return ItemListPresenter.onListAction((ItemListPresenter)this.target);
         case 3:
            return SessionController.invokeSession((SessionController)this.target);
         default:
            return us.zoom.zimmsg.teamchat.sent.RecentSentMessagesAdapter.SentMessageViewHolder.createAvatarHelper((ZmItemViewSentMessageNewBinding)this.target);
      }
   }
}
