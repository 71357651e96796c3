/*
 * Builds and drives a filter picker for community topics. getZPlatformListData syncs preferences,
 * then lists an all-topics row, a row for each recognized topic type the sync returns, and
 * optionally an unreplied-posts row. initialize stores the current filter, status and permission
 * flags from its arguments, and bindListItem reads them to tick the selected row, pick arrow icons
 * and attach a nested status list to rows that have sub-filters. bindListItem also records each
 * row's sub-filter holder and arrow view by uniqueId, so doPerform can toggle a row only after
 * that row has been bound. Picking a row without sub-filters returns its id and closes the screen.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.asap_community.R
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import java.util.ArrayList
import java.util.HashMap

class TopicsFilterBinder(context: Context): ZDPortalListBinder(context, ZDPCommonConstants.COMMUNITY_ID) {
    /**
     * Both are set by initialize. selectedFilterStatus falls back to "nostatus" rather than null,
     * so it is never null once initialize has run.
     */
    private var selectedFilterType:String? = null
    private var selectedFilterStatus:String? = null
    /**
     * Views captured during bindListItem and keyed by row uniqueId: the sub-filter holder here and
     * the expand arrow below. If a key is missing, that row has not been bound yet, and the toggle
     * code then does nothing.
     */
    private val keyListMap = HashMap<String,ZPlatformViewData>()
    private val dropDownViewListMap = HashMap<String,ZPlatformViewData>()

    private val communityRepository = CommunityAPIRepo.getInstance(context)
    private var initArgs: Bundle? = null
    /**
     * Both default to true, but initialize always overwrites them, and null arguments turn both to
     * false.
     */
    private var isStatusAllowed = true
    private var isUnrepliedStatusAllowed = true
    /**
     * Once initialize has received non-null arguments, every action key gets those same arguments
     * back instead of the base bundle.
     */
    override fun getBundle(actionKey: String): Bundle? {
        return initArgs ?: super.getBundle(actionKey)
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        // The list is built only after preferences sync succeeds. A failure goes to onFail.
        communityRepository.syncPreferences(
            {
                // ALLTOPICS always heads the list, whatever the sync returns.
                val list = java.util.ArrayList<ZPlatformContentPatternData>()
                list.add(
                    ZPlatformContentPatternData(
                        "ALLTOPICS",
                        deskCommonUtil.getString(context, R.string.DeskPortal_Community_topic_filterLabel)
                    )
                )

                // Rows follow the order of the collection the sync delivers. Values other than the
                // five known types add no row, and a repeated type adds a repeated row.
                for (type in it) {
                    when (type) {
                        "ANNOUNCEMENT" -> {
                            list.add(
                                ZPlatformContentPatternData(
                                    "ANNOUNCEMENT",
                                    deskCommonUtil.getString(
                                        context,
                                        R.string.DeskPortal_Community_topic_type_announcement
                                    )
                                )
                            )

                        }
                        "QUESTION" -> {
                            list.add(
                                ZPlatformContentPatternData(
                                    "QUESTION",
                                    deskCommonUtil.getString(
                                        context,
                                        R.string.DeskPortal_Community_topic_type_question
                                    )
                                )
                            )

                        }
                        "IDEA" -> {
                            list.add(
                                ZPlatformContentPatternData(
                                    "IDEA",
                                    deskCommonUtil.getString(
                                        context,
                                        R.string.DeskPortal_Community_topic_type_idea
                                    )
                                )
                            )

                        }
                        "PROBLEM" -> {
                            list.add(
                                ZPlatformContentPatternData(
                                    "PROBLEM",
                                    deskCommonUtil.getString(
                                        context,
                                        R.string.DeskPortal_Community_topic_type_problem
                                    )
                                )
                            )

                        }
                        "DISCUSSION" -> {
                            list.add(
                                ZPlatformContentPatternData(
                                    "DISCUSSION",
                                    deskCommonUtil.getString(
                                        context,
                                        R.string.DeskPortal_Community_topic_type_discussion
                                    )
                                )
                            )

                        }
                    }
                }

                // This row goes last, and only when both flags are true. For example, initialize
                // with null arguments sets both to false, so the row is left out.
                if(isStatusAllowed && isUnrepliedStatusAllowed){
                    list.add(
                        ZPlatformContentPatternData(
                            "UNREPLIEDPOSTS",
                            deskCommonUtil.getString(
                                context,
                                R.string.DeskPortal_Community_topic_status_UNREPLIEDPOST
                            )
                        )
                    )
                }
                onListSuccess(list)
            }, { invokeOnFail(onFail, it) }
        )
    }
    companion object {
        /**
         * The body is empty, so any exception passed in is dropped.
         */
        @JvmStatic
        fun ignoreException(zdpException: ZDPortalException) {}
    }

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        val itemTitle = data.data as? String
        val isCurrentFilterType = selectedFilterType == data.uniqueId
        // This is true whenever initialize has run, since the status defaults to "nostatus". In
        // practice, then, isSubPostClosed depends only on whether this row is the selected type.
        val isCurrentFilterStatus = selectedFilterStatus != null
        var isCurrentFilter = false
        var isSubPostClosed = true
        // The tick and highlight go only to a selected row without sub-filters. A selected row
        // with sub-filters shows its choice inside the nested list instead. For example,
        // currentFilter "QUESTION" with status allowed keeps the tick hidden but opens the holder
        // with an up arrow.
        if(selectedFilterType == data.uniqueId && !hasSubFilter(data)){
            isCurrentFilter = true
        }
        isSubPostClosed = !(isCurrentFilterType && isCurrentFilterStatus)
        for(view in items) {
            when (view.key) {
                "zpItemTitle" -> {
                    view.setData(itemTitle)
                }
                "zpItemIcon" -> {
                    view.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    // Stored so doPerform can swap the arrow later without rebinding the row.
                    dropDownViewListMap[data.uniqueId] = view
                    view.setImageData(drawable = deskCommonUtil.getDrawable(context,if (isSubPostClosed) com.zoho.desk.asap.common.R.drawable.zdp_ic_down_arrow else com.zoho.desk.asap.common.R.drawable.zdp_ic_up_arrow))
                    // The arrow is shown only on rows that have sub-filters.
                    view.isHide =  !hasSubFilter(data)
                }
                "zpTickIcon" -> {
                    view.setBasicAccessibilityData(deskCommonUtil.getString(context,com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_Selected))
                    view.isHide = !isCurrentFilter
                    view.setImageData(drawable = deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_select))
                }
                "subFilterHolder" ->{
                    // Recorded for every row, even rows without sub-filters, whose holder is
                    // otherwise left untouched.
                    keyListMap[data.uniqueId] = view
                    if(hasSubFilter(data)){
                        view.isHide = isSubPostClosed
                        // Only the selected row passes its status down to the nested list, and
                        // every other row starts with null. reqKey is handed on as well.
                        view.setListDataBridge(
                            SubFilterListDataBridge(
                                context,
                                data.uniqueId,
                                if(selectedFilterType == data.uniqueId) selectedFilterStatus else null,
                                reqKey
                            )
                        )
                    }
                }
                "zpCommunityFilterItem" ->{
                    // The background follows isCurrentFilter, so a selected row with sub-filters
                    // keeps the plain item background.
                    view.setDataColor(if(isCurrentFilter) deskCommonUtil.currentThemeBuilder.listSelector else deskCommonUtil.currentThemeBuilder.itemBackground)
                }
            }
        }

        return items
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        // onSuccess is called before the fields below are read from the arguments.
        onSuccess()
        initArgs = arguments
        // Missing values fall back to ALLTOPICS and nostatus.
        selectedFilterType = arguments?.getString("currentFilter") ?: "ALLTOPICS"
        selectedFilterStatus = arguments?.getString("currentFilterStatus") ?: "nostatus"
        // getBoolean defaults to true when the key is absent. With null arguments, though, the ?.
        // call yields null, and the comparison with true gives false.
        isStatusAllowed = arguments?.getBoolean("isStatusAllowed", true) == true
        isUnrepliedStatusAllowed = arguments?.getBoolean("isUnRepliedPost", true) == true
        // Search is enabled only when the global-search flag is present and true.
        val isGlobalSearch = arguments?.getBoolean(ZDPCommonConstants.BUNDLE_KEY_IS_GLOBAL_SEARCH, false)
        setSearchEnabled(isGlobalSearch == true)
        setScreenTitle(deskCommonUtil.getString(
            context, com.zoho.desk.asap.common.R.string.DeskPortal_Label_filters))
        // Asks the UI handler, if it is set, to render the top bar, the bottom bar and the list
        // items.
        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPSegmentType.bottomNavigationBar)
        uiHandler?.renderSegmentUI(ZPSegmentType.listItem)
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        // Base handling runs first for every action key.
        super.doPerform(actionKey, data)
        when (actionKey) {
            "selectListItem", "selectSubListItem" ->{
                // Rows with sub-filters toggle their nested list instead of finishing. Any other
                // row finishes with its uniqueId as currentFilter in the result, sent under
                // reqKey.
                if(hasSubFilter(data)){
                    showHideSubFilter(data)
                }else{
                    navHandler?.setResultAndFinish(reqKey, Bundle().apply {
                        putString("currentFilter", data?.uniqueId)
                    })
                }
            }
            "zpExphandIconClicked"->{
                // This is the same toggle as showHideSubFilter. If the row was never bound,
                // nothing happens.
                val view = keyListMap[data?.uniqueId]?: return
                view.isHide = !view.isHide
                // If no arrow was recorded, the holder's flag has already flipped, but no UI
                // update is sent.
                val dropDown = dropDownViewListMap[data?.uniqueId]?: return
                dropDown.setBasicAccessibilityData(accessibilityStatus= ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                dropDown.setImageData(drawable = deskCommonUtil.getDrawable(context,if (view.isHide) com.zoho.desk.asap.common.R.drawable.zdp_ic_down_arrow else com.zoho.desk.asap.common.R.drawable.zdp_ic_up_arrow))
                (data as ZPlatformContentPatternData?)?.let { uiHandler?.updateData(it, arrayListOf(view, dropDown)) }
            }
        }
    }

    private fun showHideSubFilter(data: ZPlatformPatternData?)
    {
        // Flips the holder's visibility and sets the matching arrow, down when hidden and up when
        // shown. It then pushes both views to the UI handler for that row.
        val view = keyListMap[data?.uniqueId]?: return
        view.isHide = !view.isHide
        val dropDown = dropDownViewListMap[data?.uniqueId]?: return
        dropDown.setBasicAccessibilityData(accessibilityStatus= ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
        dropDown.setImageData(drawable = deskCommonUtil.getDrawable(context,if (view.isHide) com.zoho.desk.asap.common.R.drawable.zdp_ic_down_arrow else com.zoho.desk.asap.common.R.drawable.zdp_ic_up_arrow))
        (data as ZPlatformContentPatternData?)?.let { uiHandler?.updateData(it, arrayListOf(view, dropDown)) }
    }

    /**
     * Returns false for null data and for any id other than QUESTION, IDEA or PROBLEM. It returns
     * false for every row when isStatusAllowed is false.
     */
    private fun hasSubFilter(data: ZPlatformPatternData?): Boolean {
        return isStatusAllowed && (data?.uniqueId == "QUESTION"
                || data?.uniqueId == "IDEA"
                || data?.uniqueId == "PROBLEM")
    }
}
