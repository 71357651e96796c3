/*
 * Wraps a target and an integer kind as a one-argument function so one class can serve as several
 * callbacks, casting target and argument to the types the kind expects before forwarding.
 */
package com.belrozo.videobox.conference.ui

import b2.x1_2
import com.zoho.answerbot.chat.BaseChatFragment
import com.zoho.answerbot.chat.ChatScreen
import us.zoom.component.features.fusion.component.image.ImageLoadState
import us.zoom.proguard.ImageLoadStateBinder
import us.zoom.proguard.MessageActionHelper
import us.zoom.proguard.MessageContext
import us.zoom.zimmsg.teamchat.tabreorder.ReorderTabBarFragment
import us.zoom.zmsg.view.mm.message.MessageItem

/**
 * Single-argument callback that forwards to one of several targets, chosen by [kind].
 */
class ConfUiActionInvoker(val target: Any, val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 0 to 3 have their own branch; any other value, such as 7, takes the tab-click branch,
     * and a target of the wrong type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> ZmConfActivity.onBooleanResult(target as ZmConfActivity, arg as Boolean?)
        1 -> (target as BaseChatFragment).showChatScreen(arg as ChatScreen)
        2 -> ImageLoadStateBinder.onLoadStateChanged(target as x1_2, arg as ImageLoadState?)
        3 -> MessageActionHelper.onMessageAction(target as MessageItem, arg as MessageContext?)
        else -> ReorderTabBarFragment.onTabViewClicked(target as ReorderTabBarFragment, arg as View?)
    }
}
