/*
 * Sends one Kotlin one-argument callback to one of three handlers, picked by caseId. Case 0
 * refreshes the PTT channel detail screen's member label from the channel manager's lookup and
 * then updates its member list button. Case 1 binds a message context to a message item. Any other
 * value passes a Triple to the shared-calls settings screen's feature-state handler.
 */
package app.ptt.ui;

import android.widget.TextView;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.MessageActions;
import us.zoom.proguard.MessageContext;
import us.zoom.proguard.PttChannelInfo;
import us.zoom.videomeetings.databinding.ZmPttChannelDetailFragmentBinding;
import us.zoom.proguard.MessageItem;
import us.zoom.zphone.zpbx.fragment.PhoneSettingReceiveSharedCallsDetailFragment;
import us.zoom.zphone.zpbx.ptt.CmmPttManager;

public final class PttChannelBinder implements Function1 {

    public final int caseId;
    public final Object target;

    public PttChannelBinder(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.caseId) {
            case 0:
                PttChannelDetailFragment pttChannelDetailFragment = (PttChannelDetailFragment) this.target;
                Integer value = (Integer) obj;
                String str = pttChannelDetailFragment.channelId;
                // Without a channel id, case 0 changes nothing and just returns Unit.
                if (str != null) {
                    PttChannelInfo channelInfo = CmmPttManager.INSTANCE.getChannelById(str);
                    // An unknown channel counts as 0. For id "abc" with no info the label reads
                    // "abc/0", and with 3 active members it reads "abc/3".
                    int active = channelInfo != null ? channelInfo.getActiveMemberCount() : 0;
                    ZmPttChannelDetailFragmentBinding zmPttChannelDetailFragmentBinding = pttChannelDetailFragment.binding;
                    TextView memberList;
                    // A null binding or label skips only the text update; the button update below
                    // still runs.
                    if (zmPttChannelDetailFragmentBinding != null && (memberList = zmPttChannelDetailFragmentBinding.memberList) != null) {
                        memberList.setText(str + "/" + active);
                    }
                    pttChannelDetailFragment.updateMemberListButton(4, str);
                }
                return Unit.INSTANCE;
            case 1:
                return MessageActions.bindMessageContext((MessageItem) this.target, (MessageContext) obj);
            default:
                return PhoneSettingReceiveSharedCallsDetailFragment.onFeatureStateUpdate((PhoneSettingReceiveSharedCallsDetailFragment) this.target, (Triple) obj);
        }
    }
}
