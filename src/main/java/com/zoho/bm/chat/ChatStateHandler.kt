package com.zoho.bm.chat

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zoho.desk.conversation.chat.view.ChatFragment
import r3.j0_2
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.page.ZmCreateBOPage
import us.zoom.proguard.km3

/**
 * Dispatches on kind. 0 drives a ChatBaseFragment's chat screen from a ChatState, and 1 and every
 * other value forward to other handlers. target and value are cast per kind, so a mismatched pair
 * throws ClassCastException.
 */
class ChatStateHandler(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Get the specific ChatBaseFragment instance
                val fragment = target as ChatBaseFragment

                // Any state other than WelcomeScreenState and ChatScreenSession is handled as
                // loading.
                when (val state = value as ChatState) {
                    is WelcomeScreenState -> {
                        // Show the welcome screen
                        fragment.chatContainer?.visibility = View.VISIBLE
                    }

                    is ChatScreenSession -> {
                        // Hide the progress bar and the container, show the chat screen
                        fragment.progressBar?.visibility = View.GONE
                        fragment.chatContainer?.visibility = View.GONE
                        val fragmentManager: FragmentManager = fragment.childFragmentManager
                        val fragmentTransaction: FragmentTransaction =
                            fragmentManager.beginTransaction()
                        // Determine ID to use
                        val targetId = if (fragment.useBotId) fragment.botId else fragment.flowId

                        // The "chatTag" tag keeps at most one ChatFragment in chat_area. A later
                        // session reuses it instead of adding a second one.
                        if (fragment.childFragmentManager.findFragmentByTag("chatTag") == null) {
                            // FragmentManager keeps the latest "chat" result until a listener
                            // registers, so the fragment added below still receives it.
                            fragment.childFragmentManager.setFragmentResult(
                                "chat", bundleOf(
                                    "sessionId" to state.session.sessionId, "appId" to targetId
                                )
                            )
                            val chatFragment = ChatFragment.newInstance(
                                state.session.sessionId, targetId
                            )
                            // A null from newInstance throws here, before anything is committed.
                            fragmentTransaction.add(
                                R.id.chat_area, chatFragment!!, "chatTag"
                            )
                        } else {
                            // We send the "Command" (sessionId) to the existing Fragment
                            fragment.childFragmentManager.setFragmentResult(
                                "chat", bundleOf(
                                    "sessionId" to state.session.sessionId, "appId" to targetId
                                )
                            )

                            // We tell the FragmentManager to "Show" the fragment
                            val chatFragment =
                                fragment.childFragmentManager.findFragmentByTag("chatTag") as ChatFragment
                            fragmentTransaction.show(chatFragment)
                        }
                        // commit is asynchronous, so the add or show runs after this handler
                        // returns.
                        fragmentTransaction.commit()

                    }

                    // Loading state
                    else -> {
                        fragment.progressBar?.visibility = View.VISIBLE
                        val fragmentManager: FragmentManager = fragment.childFragmentManager
                        val fragmentTransaction: FragmentTransaction =
                            fragmentManager.beginTransaction()
                        // Hiding instead of removing keeps the ChatFragment and its state, so the
                        // next ChatScreenSession only shows it again.
                        if (fragment.childFragmentManager.findFragmentByTag("chatTag") != null) {
                            val chatFragment: ChatFragment =
                                fragment.childFragmentManager.findFragmentByTag(
                                    "chatTag"
                                ) as ChatFragment
                            fragmentTransaction.hide(
                                chatFragment
                            )
                        }
                        // Commits even when nothing was hidden.
                        fragmentTransaction.commit()
                    }
                }
                // kind 0 always yields Unit.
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
