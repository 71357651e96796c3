/*
 * A one-argument function object that dispatches on caseIndex, casting receiver and p1 to the
 * types each case expects. Case 0 deletes all KeyValue rows for an appId through a
 * SQLiteConnection. Case 1 copies favourite and like state from a UserContentDataResponse onto an
 * EbookDetailsActivity, then refreshes it. The other cases forward to static helpers.
 */
package com.zoho.answerbot.chat.database

import com.bratemex.aol.model.user_content_data.UserContentDataResponse
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import us.zoom.proguard.cx3
import us.zoom.proguard.mr0
import us.zoom.proguard.zq3
import us.zoom.zimmsg.chats.IMThreadsFragment
import us.zoom.zphone.zpsi.ui.avaya.AvayaEnhancedCallForwardingFragment
import java.util.HashMap

class MultiActionLambda(private val receiver: Any?, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                val appId = receiver as String?
                val _stmt = (p1 as androidx.sqlite.SQLiteConnection).w0("DELETE FROM KeyValue WHERE  appId=?")
                try {
                    // A null appId binds SQL NULL, and appId=NULL is never true, so nothing is
                    // deleted.
                    if (appId == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, appId)
                    }
                    _stmt.step()
                } finally {
                    // finally closes the statement even if binding or stepping throws.
                    _stmt.close()
                }
                null
            }
            1 -> {
                val activity =receiver as EbookDetailsActivity
                val result=p1 as UserContentDataResponse?
                val detailBinding = activity.binding
                // A null result or contentData writes null into watchlistFlag, likeFlag and
                // likeCount instead of keeping their old values.
                activity.watchlistFlag=result?.contentData?.isFavorite
                // Only isFavorite == 1 picks the check_contained icon; 0, null or any other value
                // picks ic_my_list.
                if (result?.contentData?.isFavorite == 1) {
                    detailBinding.bannerImage.setImageDrawable(
                        t4.b_2.getDrawable(
                            activity,
                            R.drawable.check_contained
                        )
                    )
                } else {
                    detailBinding.bannerImage.setImageDrawable(
                        t4.b_2.getDrawable(
                            activity,
                            R.drawable.ic_my_list
                        )
                    )
                }
                activity.likeFlag=result?.contentData?.isLiked
                activity.likeCount=result?.contentData?.totalLikes
                activity.refreshDetails(activity.contentId)
            }
            2 -> zq3.m1((receiver as us.zoom.zmsg.view.mm.message.a_2),(p1 as cx3))
            3 -> IMThreadsFragment.M1((receiver as IMThreadsFragment),(p1 as mr0))
            else -> AvayaEnhancedCallForwardingFragment.V(receiver as AvayaEnhancedCallForwardingFragment,p1 as HashMap<Any?, Any?>)
        }
    }
}
