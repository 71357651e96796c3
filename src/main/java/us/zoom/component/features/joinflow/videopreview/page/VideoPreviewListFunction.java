/*
 * Routes by variant to one of four static methods, casting the stored target and the argument to
 * each method's parameter types.
 */
package us.zoom.component.features.joinflow.videopreview.page;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ItemListPresenter;
import us.zoom.proguard.ListItemModel;
import us.zoom.zimmsg.teamchat.sharedspaces.IMShareSpaceChannelsFragment;
import us.zoom.zphone.zpbx.ui.voicemail.prioritization.PBXVoicemailPrioritizationAddFragment;

public final class VideoPreviewListFunction implements Function1 {
   public final int variant;

   public final Object target;

   public VideoPreviewListFunction(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o) {
      // Pairs per variant: 0 takes a ZmVideoPreviewPage and a Boolean, 1 a List and a
      // ListItemModel, 2 a fragment and a String, and any other value, negatives included, a
      // fragment and a CmmSIPCallVoicemailIntentProto.
      switch (this.variant) {
         case 0:
            return ZmVideoPreviewPage.onVideoToggle((ZmVideoPreviewPage)this.target, (Boolean)o);
         case 1:
            return ItemListPresenter.matchesList((List)this.target, (ListItemModel)o);
         case 2:
            return IMShareSpaceChannelsFragment.removeDraftSession((IMShareSpaceChannelsFragment)this.target, (String)o);
         default:
            return PBXVoicemailPrioritizationAddFragment.onTopicLoadedRef((PBXVoicemailPrioritizationAddFragment)this.target, (PhoneProtos.CmmSIPCallVoicemailIntentProto)o);
      }
   }
}
