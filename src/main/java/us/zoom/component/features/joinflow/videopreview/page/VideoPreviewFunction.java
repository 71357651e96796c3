/*
 * A one-argument function that routes by variant to one of four static methods, casting both the
 * stored target and the call argument to the types that method expects.
 */
package us.zoom.component.features.joinflow.videopreview.page;

import b2.x1_2;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ItemListPresenter;
import us.zoom.proguard.ListItemModel;
import us.zoom.zimmsg.teamchat.sharedspaces.IMShareSpaceChannelsFragment;
import us.zoom.zphone.zpbx.ui.voicemail.prioritization.PBXVoicemailPrioritizationAddFragment;

public final class VideoPreviewFunction implements Function1 {
   public final int variant;

   public final Object target;

   public VideoPreviewFunction(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o) {
      // Pairs per variant: 0 takes an x1_2 and a String, 1 a String key and a ListItemModel, 2 a
      // fragment and a DraftItemInfo, and 3 or any other value a fragment and a Boolean.
      switch (this.variant) {
         case 0:
            return ZmVideoPreviewPage.onNameInput((x1_2)this.target, (String)o);
         case 1:
            return ItemListPresenter.matchesKey((String)this.target, (ListItemModel)o);
         case 2:
            return IMShareSpaceChannelsFragment.removeDraftItem((IMShareSpaceChannelsFragment)this.target, (ZMsgProtos.DraftItemInfo)o);
         default:
            return PBXVoicemailPrioritizationAddFragment.onSaveResultRef((PBXVoicemailPrioritizationAddFragment)this.target, (Boolean)o);
      }
   }
}
