package com.belrozo.videobox.conference.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.r_2
import b2.x1_2
import com.zoho.answerbot.chat.BaseChatFragment
import com.zoho.answerbot.chat.ChatScreen
import com.zoho.answerbot.chat.ChatSessionReady
import com.zoho.answerbot.chat.R
import com.zoho.desk.conversation.chat.view.ChatFragment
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
     * Each kind casts target to a fixed type, so a target that does not match its kind throws
     * ClassCastException. Any kind other than 0 to 3 goes to the tab click handler.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> ZmConfActivity.onBooleanResult(target as ZmConfActivity, arg as Boolean?)
        1 -> {
            val fragment = target as BaseChatFragment
            val state = arg as ChatScreen
            if (state is ChatSessionReady) {
                fragment.placeholderView?.visibility = View.GONE
                val childFragmentManager = fragment.childFragmentManager
                val transaction = r_2.a(childFragmentManager, childFragmentManager)
                val appId = if (fragment.usePrimaryAppId) fragment.primaryAppId else fragment.secondaryAppId
                // A ChatFragment is created only when none is tagged "chatTag", so a repeated
                // ready state reuses the existing one with the new bundle.
                if (fragment.childFragmentManager.findFragmentByTag("chatTag") == null) {
                    val session = state.session
                    fragment.childFragmentManager
                        .r0(bundleOf("sessionId" to session.sessionId, "appId" to appId), "chat")
                    val chatFragment = ChatFragment.newInstance(session.sessionId, appId)
                    // Throws NullPointerException if newInstance returns null.
                    transaction.k(R.id.chat_area, chatFragment!!, "chatTag")
                } else {
                    fragment.childFragmentManager
                        .r0(bundleOf("sessionId" to state.session.sessionId, "appId" to appId), "chat")
                    // A fragment tagged "chatTag" that is not a ChatFragment throws here.
                    val chatFragment = fragment.childFragmentManager.findFragmentByTag("chatTag") as ChatFragment
                    transaction.o(chatFragment)
                }
                transaction.r()
            } else {
                fragment.placeholderView?.visibility = View.VISIBLE
                val childFragmentManager = fragment.childFragmentManager
                val transaction = r_2.a(childFragmentManager, childFragmentManager)
                // With no tagged fragment, a non-ready state only shows the placeholder.
                if (fragment.childFragmentManager.findFragmentByTag("chatTag") != null) {
                    val chatFragment = fragment.childFragmentManager.findFragmentByTag("chatTag") as ChatFragment?
                    transaction.j(chatFragment!!)
                }
                transaction.r()
            }
            // Kind 1 always returns Unit; the other kinds return their handler's result.
            Unit
        }
        2 -> ImageLoadStateBinder.onLoadStateChanged(target as x1_2, arg as ImageLoadState?)
        3 -> MessageActionHelper.onMessageAction(target as MessageItem, arg as MessageContext?)
        else -> ReorderTabBarFragment.onTabViewClicked(target as ReorderTabBarFragment, arg as View?)
    }
}
