/*
 * Adapts several unrelated callbacks to a single Function1 type: kind picks the branch, and that
 * branch casts target to its receiver and the argument to its input, so a mismatched pair throws
 * ClassCastException. Kind 0 forwards session state to the fragment, and kind 1 fills a video
 * activity's recycler view with a speed list. Kinds 2 and 3, and any other kind, return whatever a
 * static helper gives back.
 */
package com.zoho.answerbot

import app.ui.settings.SpeedAdapter
import android.content.Context
import android.widget.Toast
import androidx.compose.ui.node.g2_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.zoho.answerbot.chat.util.ChatDataUtil
import com.zoho.answerbot.chat.util.ZDGCSessionInfo
import com.zoho.desk.conversation.util.ZDResourceUtil
import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt
import us.zoom.proguard.cb_2
import us.zoom.proguard.cx3
import us.zoom.proguard.t22
import us.zoom.proguard.zq3

// Several callbacks share this class; kind selects which one runs
class AnswerBotUiHandler(val target: Any?, val kind: Int):Function1<Any?,Any?> {
    override fun invoke(arg: Any?): Any? {
        when(kind){
            0 -> {
                (target as AnswerBotFragment).onSessionInfo(arg)
                return Unit
            }
            1 -> {
                val activity = target as VideoDetailsActivity
                // A null argument fails the non-null assertion, so kind 1 needs a list.
                val list = (arg as ArrayList<*>?)!!
                val selectListener = VideoDetailsActivity.SpeedList.SelectListener(activity)
                activity.binding.contentLayout.recyclerView.adapter = SpeedAdapter(activity, list, selectListener)
                // Without a layout manager the RecyclerView lays out no items, so a vertical,
                // non-reversed one is attached together with the adapter.
                val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                activity.binding.contentLayout.recyclerView.layoutManager = manager
                return Unit
            }
            2 -> return ZmTopBarElementUIKt.f0(target as g2_2, arg as Context)
            3 -> return cb_2.h(target as Fragment, arg as t22)
            else -> return zq3.t2(target as us.zoom.zmsg.view.mm.message.a_2, arg as cx3)
        }
    }
}
