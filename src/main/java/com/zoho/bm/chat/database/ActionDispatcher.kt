/*
 * Implements a one-argument function whose body is chosen by kind. Kind 0 deletes the sessions
 * rows for the captured appId on the given SQLite connection. Kind 1 loads a Message into a
 * ZDCarouselActivity, filters its layouts and rebinds the adapter, pager and click listeners. Kind
 * 3 and every other value forward the captured value and the argument to static handlers. Each
 * branch casts both values to the types it expects, so a mismatched pair throws
 * ClassCastException.
 */
package com.zoho.bm.chat.database

import androidx.sqlite.SQLiteConnection
import com.zoho.desk.conversation.carousel.ActivityCloseClickListener
import com.zoho.desk.conversation.carousel.ActivityFinishClickListener
import com.zoho.desk.conversation.carousel.CarouselClickListener
import com.zoho.desk.conversation.carousel.CarouselPageChangeListener
import com.zoho.desk.conversation.carousel.SetCurrentPageRunnable
import com.zoho.desk.conversation.carousel.ZDCarouselActivity
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmBOUniversalUiSink
import us.zoom.proguard.CallbackEvent
import us.zoom.proguard.CallbackOwner
import us.zoom.proguard.MessageActionHelper
import us.zoom.proguard.MessageContext
import us.zoom.proguard.UniversalUiCallback
import us.zoom.zmsg.view.mm.message.MessageItem

// Several unrelated lambdas share this class; [kind] selects which one runs.
internal class ActionDispatcher(private val captured: Any?, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(dispatch: Any?): Any? {
        when (kind) {
            0 -> {
                val appId = captured as String?
                val statement = (dispatch as SQLiteConnection).prepare("DELETE FROM sessions WHERE  appId=?")
                try {
                    // A null appId binds SQL NULL; NULL never equals anything under =, so the
                    // delete then removes no rows.
                    if (appId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, appId)
                    }
                    // One step runs the DELETE to completion; the branch returns null whatever the
                    // row count.
                    statement.step()
                } finally {
                    // The statement is closed even when binding or stepping throws.
                    statement.close()
                }
                return null
            }
            1 -> {
                val activity = captured as ZDCarouselActivity
                val message = dispatch as Message?
                if (message != null) {
                    activity.message = message
                    // The adapter, viewPager and the three views must already be set, or the !!
                    // calls throw NullPointerException.
                    val adapter = activity.adapter!!
                    val currentMessage = activity.message!!
                    val layoutType = activity.layoutType
                    adapter.message = currentMessage
                    val layouts = ArrayList<Layout>()
                    val selectedChatLayouts = ArrayList<Any?>()
                    // A null layouts or chatLayouts list is treated as empty, so no pages are kept
                    // when layouts is null.
                    val chatLayouts = currentMessage.chatLayouts ?: emptyList()
                    (currentMessage.layouts ?: emptyList()).forEachIndexed { index, layout ->
                        if (layout.type == layoutType) {
                            layouts.add(layout)
                            // The two lists are matched by index. For example, layout types [A, B,
                            // A] with layoutType A keep indices 0 and 2 of both lists. If
                            // chatLayouts is shorter than such an index, this throws
                            // IndexOutOfBoundsException.
                            selectedChatLayouts.add(chatLayouts[index])
                        }
                    }
                    adapter.layouts = layouts
                    adapter.chatLayouts = selectedChatLayouts
                    // Called only after both filtered lists are assigned, so the adapter redraws
                    // with a matching pair.
                    adapter.notifyDataSetChanged()
                    // Selecting the current page is deferred by posting it to the pager with a 1
                    // ms delay.
                    activity.viewPager!!.postDelayed(SetCurrentPageRunnable(activity), 1L)
                    // Each non-null message adds one more page-change listener; existing ones stay
                    // registered.
                    activity.viewPager!!.addOnPageChangeListener(CarouselPageChangeListener(activity))
                    activity.actionView!!.setOnClickListener(CarouselClickListener(activity, 0))
                    activity.closeView!!.setOnClickListener(ActivityCloseClickListener(activity))
                    activity.finishView!!.setOnClickListener(ActivityFinishClickListener(activity))
                    activity.updateViews()
                } else {
                    ZDCarouselActivity.defaultIndex
                }
                return Unit
            }
            2 -> return CallbackOwner.handleCallbackEvent(captured as CallbackOwner, dispatch as CallbackEvent)
            3 -> return MessageActionHelper.handleMessageAction(captured as MessageItem, dispatch as MessageContext)
            else -> return ZmBOUniversalUiSink.dispatchByteArray(captured as ByteArray, dispatch as UniversalUiCallback)
        }
    }

}
