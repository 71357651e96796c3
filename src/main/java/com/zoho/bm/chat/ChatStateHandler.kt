package com.zoho.bm.chat

import r3.j0_2
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage
import us.zoom.proguard.km3

/**
 * Dispatches on kind. 0 drives a ChatBaseFragment's chat screen from a ChatState (ChatBaseFragment.showChatState), and 1 and every
 * other value forward to other handlers. target and value are cast per kind, so a mismatched pair
 * throws ClassCastException.
 */
class ChatStateHandler(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as ChatBaseFragment).showChatState(value as ChatState)
                Unit
            }

            1 ->
                ZmCreateBOPage.j0(
                    target as ZmCreateBOPage, value as String
                )

            else ->
                km3.C(target as String, value as j0_2)
        }
    }
}
