/*
 * Routes support through the hook keyed by bot or flow id: showSaleIqChat when isSaleIqEnabled,
 * otherwise a ticket form whose success goes to TicketSuccessCallback.
 */
package com.zoho.businesschat

import com.zoho.gc.gc_base.ZInternalUtil

internal fun showSupportCoroutine(fragment: ChatFragment2, subjectValue: String, description: String): Unit {
    val asapHook = ZInternalUtil.getASAPHook(if (fragment.useBotId) fragment.botId else fragment.flowId)
    if (asapHook.isSaleIqEnabled()) {
        asapHook.showSaleIqChat(fragment.requireActivity())
    } else {
        asapHook.showSubmitTicket(fragment.requireActivity(), subjectValue, description, TicketSuccessCallback(fragment))
    }
}
