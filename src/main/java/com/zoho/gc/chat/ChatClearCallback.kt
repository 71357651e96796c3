/*
 * After chat data is cleared, rebuilds the activity's chat fragment with its org, domain and chat
 * id; failures are ignored.
 */
package com.zoho.gc.chat

import android.os.Bundle

import com.zoho.gc.gc_base.ZDChatCallback

internal class ChatClearCallback(private val activity: GCChatActivity) : ZDChatCallback.ZDClearDataCallback {
    override fun onFailed(exception: Exception) {
        // Nothing to do when clearing the data fails
    }

    override fun onSuccess() {
        val bundle = Bundle()
        bundle.putString("orgId",activity.orgId);
        // Only one id is passed, chosen by the activity's useBot.
        if(activity.useBot){
            bundle.putString("botId",activity.botId)
        }else{
            bundle.putString("flowId",activity.flowId)
        }
        bundle.putString("domain",activity.domain)
        activity.restoreChatFragment(bundle)
    }

}
