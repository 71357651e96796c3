package com.zoho.gc.chat;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.bratemex.aol.utils.AuthTokenManager;
import com.zoho.desk.conversation.util.ZDUtil;
import com.zoho.gc.chat.util.ChatDialogUtil;
import com.zoho.gc.chat.util.ChatGlobals;
import com.zoho.gc.gc_base.ZFlow;
import com.zoho.gc.gc_base.ZFlowDetails;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lz.h_2;
import lz.q_2;

import us.zoom.component.features.captions.controller.ZmCaptionDetailController;
import us.zoom.proguard.u87;
import us.zoom.zapp.fragment.ZappLauncherFragment;

/**
 * Runs one of three unrelated actions on a target object, chosen by the int passed at
 * construction, and returns the callee's result as the Function0 value. Action 0 resets chat state
 * on a GCChatActivity and is the action the restart confirmation dialog runs when Proceed is
 * tapped. Action 1 and every other value only cast the target and hand it to a static helper. The
 * target's runtime type must match the action, or the cast throws ClassCastException when invoke
 * runs.
 */
public final class ChatInvokeAction implements Function0 {
    /**
     * Selector for the switch in invoke: 0 and 1 pick their own branch, and any other value falls
     * to the default branch.
     */
    public final int action;
    /**
     * Receiver of the action; its type must fit the selected branch.
     */
    public final Object target;

    public ChatInvokeAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                int i = GCChatActivity.NO_OFFSET;
                GCChatActivity gcChatActivity = (GCChatActivity) target;
                // These global flags are set before any clearing, so they are set in both the
                // custom-flow branch and the single-chat branch.
                ChatGlobals.isForeground = true;
                ZDUtil.INSTANCE.setIsHideLanguagePickerAndMoreOptionValue(true);
                boolean isCustomFlowLoaded = ZFlowDetails.INSTANCE.isCustomFlowLoaded();
                if (isCustomFlowLoaded) {
                    // Clear every custom flow plus the shared custom-flow entry, then restore the chat fragment
                    Iterable<ZFlow> flows = ZFlowDetails.INSTANCE.getFlows();
                    ArrayList<String> flowIds = new ArrayList<>(h_2.p(flows, 10));
                    for (ZFlow zFlow : flows) {
                        String flowId = zFlow.getFlowId();
                        flowIds.add(flowId);
                    }
                    ArrayList<String> ids = new ArrayList<>();
                    q_2.F0(flowIds, ids);
                    // The fixed "GC_CUSTOM_FLOW" id is appended after the per-flow ids, so it is
                    // cleared last, even when the flow list is empty.
                    ids.add("GC_CUSTOM_FLOW");
                    for (String id : ids) {
                        MutableLiveData<Boolean> isOnline = ChatGlobals.isOnline;
                        // A fresh AuthTokenManager is passed for each id; restoreChatFragment
                        // below runs right after the clear calls return, not from these callbacks.
                        ChatDialogUtil.clearChatData(gcChatActivity, id, new AuthTokenManager());
                    }
                    gcChatActivity.restoreChatFragment(new Bundle());
                    return Unit.INSTANCE;
                }
                // Without a custom flow, only one conversation is cleared: botId when useBot is
                // true, otherwise flowId, and ChatClearCallback receives the activity.
                ChatDialogUtil.clearChatData(gcChatActivity, gcChatActivity.useBot ? gcChatActivity.botId : gcChatActivity.flowId, new ChatClearCallback(gcChatActivity));
                return Unit.INSTANCE;
            case 1:
                ZmCaptionDetailController controller = (ZmCaptionDetailController) target;
                // Returns whatever u87.h gives back for the caption controller.
                return u87.h(controller);
            default:
                // Any action other than 0 or 1 lands here, so the target must then be a
                // ZappLauncherFragment.
                return ZappLauncherFragment.T((ZappLauncherFragment) target);
        }
    }
}
