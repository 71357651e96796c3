package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle

import com.zoho.desk.asap.api.response.ASAPScoreBoard
import com.zoho.desk.asap.api.response.ASAPScoreBoards
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_community.R
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import kotlin.math.roundToInt

/**
 * Shows the score board entries for userId as a list.
 */
class ScoreBoardListBinder(c: Context,private val userId: String,private val listener : (() -> Unit)?): ZDPortalListBinder(c) {

    private val communityAPIRepo = CommunityAPIRepo.getInstance(context)

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // Each row carries its ASAPScoreBoard as payload, set in getZPlatformListData; a null
        // entry leaves the texts empty.
        val item = data.data as ASAPScoreBoard?
        items.forEach {
            when(it.key) {
                "zpPointItemDetail" -> {
                    it.setData(item?.description)
                }
                "zpPointItemHeader" -> {
                    it.setData(item?.name)
                }
                "zpPointIcon" -> {
                    it.setImageData(null,
                        deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_points), null, null)
                }
                "zpPoints" -> {
                    // pointsEarned must be non-null here; it is rounded to a whole number, and
                    // the result is formatted from its string form.
                    val formattedCount = deskCommonUtil.getFormattedCount(item?.pointsEarned?.toDouble()!!.roundToInt().toString())
                    it.setData(formattedCount)
                }
            }
        }
        return items
    }

    override fun initialize(
        bundle: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(bundle, onSuccess, onFail, listUIHandler, navigationHandler)
        // Nothing has to load before the list asks for data, so success is reported at once.
        onSuccess()
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        pageTabId: String?,
        isLastPage: Boolean
    ) {

        // Each row is keyed by the entry name, or an empty string when the name is null, with the
        // whole entry as its data. An empty board shows nothing; a filled one first reveals its card.
        val onSuccess: (data: ASAPScoreBoards) -> Unit = { scoreBoards ->
            if (scoreBoards.data.isNotEmpty()) {
                listener?.invoke()
                onListSuccess(ArrayList(scoreBoards.data.map { ZPlatformContentPatternData(it.name ?: "", it) }))
            }
        }
        // Failures are ignored for the score board list
        communityAPIRepo.getScoreBoard(userId, onSuccess, ScoreBoardFailCallback() as (ZDPortalException) -> Unit)
    }
}
