/*
 * Backs a screen that lists the user's draft community topics, with paging, multi-select and bulk
 * deletion. getZPlatformListData pages drafts from CommunityAPIRepo into currentListData, moves
 * fromIdx forward by each page's size and refreshes the draft count in the title. bindListItem and
 * bindTopNavigation draw rows and the header from selectedDrafts, which draftAction keeps in step
 * with each row's patternKey. With nothing selected, a tap returns the draft to the caller;
 * otherwise taps and long presses toggle selection. Delete opens a confirmation dialog whose
 * answer reaches onResultData, and deleteDrafts then deletes each selected draft, waits for every
 * call through ASAPDispatcherGroup, and either reports success or reloads from the first page.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.CommunityTopic
import com.zoho.desk.asap.asap_community.R
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

class TopicDraftsListBinder(var c: Context) :
    ZDPortalListBinder(c, ZDPCommonConstants.COMMUNITY_ID) {

    /**
     * Draft count reported by the server and shown in the title; deleteDrafts lowers it locally
     * before the server confirms the deletions.
     */
    private var totalCount = 0

    private val communityRepository = CommunityAPIRepo.getInstance(c)

    /**
     * Rows picked for deletion. Whether it is empty decides if a tap opens a draft or toggles
     * selection, if the delete icon shows, and what back does.
     */
    private val selectedDrafts = ArrayList<ZPlatformContentPatternData>()
    /**
     * Captured in bindTopNavigation so later updates can push changed data into the already-bound
     * title view; the fetch callback checks isInitialized because the first page can arrive before
     * the header is bound.
     */
    private lateinit var screenTitleView: ZPlatformViewData
    private lateinit var deleteIconView: ZPlatformViewData
    private var isLoadMoreAvailable = false
    override fun getZPlatformListData(
        onListSuccess: (listData: ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        // A first-page request while rows are already cached is answered from currentListData
        // without a network call.
        if (!isLoadMore && currentListData.isNotEmpty()) {
            onListSuccess(currentListData)
            return
        }
        noDataErrorHeaderRes = R.string.DeskPortal_Options_noDrafts
        noDataErrorDescRes = ""
            // fromIdx is the start index of the next page, and 1 means the first page.
            communityRepository.getMyDraftTopics(fromIdx, { topicsList, isLoadMoreAvail ->
                isLoadMoreAvailable = isLoadMoreAvail
                val newList = ArrayList<ZPlatformContentPatternData>()
                topicsList.data.forEach {
                    newList.add(ZPlatformContentPatternData(it.id, it))
                }
                // A fetch from index 1 replaces the list rather than appending, so stale rows are
                // dropped.
                if (fromIdx == 1) {
                    currentListData.clear()
                }
                currentListData.addAll(newList)
                totalCount = topicsList.count
                // Example: fromIdx 1 with 25 drafts returned gives 26 for the next load-more call.
                fromIdx += topicsList.data.size
                // Only the new page is passed on, not the accumulated list.
                onListSuccess(newList)
                uiHandler?.enableLoadMore(isLoadMoreAvailable)
                if (::screenTitleView.isInitialized){
                    uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar,
                        screenTitleView.apply {
                            setData(deskCommonUtil.getString(context, R.string.DeskPortal_Community_Title_draft, R.string.DeskPortal_Community_Title_draft, com.zoho.desk.asap.common.R.string.DeskPortal_Label_draft, "$totalCount"))
                        })

                }
            }, {
                // Code 101, which handleErrorToast treats as no network, is passed on with the
                // extra flag when rows are already shown. Codes 104 and 106 on a later page only
                // stop paging and keep the existing rows. Any other error goes to invokeOnFail.
                if (currentListData.isNotEmpty() && it.errorCode == 101) {
                    invokeOnFail(onFail, it, true)
                } else if (currentListData.isNotEmpty() && fromIdx != 1 && (it.errorCode == 106 || it.errorCode == 104)) {
                    uiHandler?.enableLoadMore(false)
                }
                else {
                    invokeOnFail(onFail, it)
                }

            })

    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        // Success is reported right after the base setup; the list itself loads separately through
        // getZPlatformListData.
        onSuccess()
        screenTitle =
            deskCommonUtil.getString(context, R.string.DeskPortal_Community_Title_draft)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
    }

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // The cast is safe, so a payload that is not a topic yields a null subject.
        val topic = data.data as? CommunityTopic
        items.forEach {
            when(it.key){
                "zplistitem" ->{
                    it.setData(topic?.subject)
                }
                "zpicon" ->{
                    // A row with no pattern key or the unselected holder shows the draft icon; the
                    // selected holder shows the icon as checked.
                    if (data.patternKey == null || data.patternKey == "zpPickListHolder"){
                        it.setBasicAccessibilityData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_Drafts))
                        it.setImageData(null, deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_draft))
                    }
                    else{
                        it.setData(isSelected = true)
                    }

                }
                else ->{

                }
            }
        }
        return items
    }

    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindTopNavigation(items)
        items.forEach {
            when(it.key){
                "zpDelete" ->{
                    it.setBasicAccessibilityData(deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_delete))
                    it.setImageData(null, deskCommonUtil.getDrawable(context, com.zoho.desk.asap.common.R.drawable.zdp_ic_action_delete))
                    // The delete icon stays hidden until at least one draft is selected.
                    it.hide = selectedDrafts.size == 0
                    deleteIconView = it
                }
                "zpscreentitle" ->
                {
                    // Shows the total draft count normally, and just the number selected while
                    // selecting; for example, 3 selected gives "3".
                    it.setData(
                        if (selectedDrafts.size == 0)
                            deskCommonUtil.getString(context, R.string.DeskPortal_Community_Title_draft, R.string.DeskPortal_Community_Title_draft, com.zoho.desk.asap.common.R.string.DeskPortal_Label_draft, "$totalCount")
                        else
                        selectedDrafts.size.toString() )

                    screenTitleView = it
                }
            }
        }
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        when(actionKey){
            "onLongPressedListItem", "selectListItem" ->{
                // A plain tap with nothing selected serializes the topic to JSON under "topicData"
                // and finishes with reqKey, so the caller receives the chosen draft.
                if (actionKey == "selectListItem" && selectedDrafts.size == 0){
                    val topic = (data as? ZPlatformContentPatternData)?.data as CommunityTopic
                    val bundle = Bundle()
                    bundle.putString("topicData", gson.toJson(topic))
                    triggerAnEvent(ZDPEvents.EventName.COMMUNITY_DRAFT_SELECT,
                        ZDPEvents.EventScreen.TOPIC_EDITOR)
                    navHandler?.setResultAndFinish(reqKey, bundle)
                    return
                }
                // A long press, or a tap while already selecting, toggles this row's selection.
                val contentPattern = data as ZPlatformContentPatternData
                draftAction(contentPattern)
            }
            "onDeleteClick" ->{
                // Ask for confirmation through the alert dialog screen before deleting
                navHandler?.startNavigation(
                    ZPlatformNavigationData.invoke().passOn()
                        .setRequestKey(actionKey).add()
                        .setNavigationKey("asapAlertDialogScreen")
                        .passData(getBundle(actionKey))
                        .build()
                )
            }
        }
    }

    /**
     * Adds the delete-specific title, message and positive-button text to the base bundle for the
     * alert dialog screen.
     */
    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        bundle.putString("alertMsg", deskCommonUtil.getString(context, R.string.DeskPortal_Label_delete_draft_alert_msg))
        bundle.putString("alertTitle", deskCommonUtil.getString(context, R.string.DeskPortal_Label_delete_draft_alert_title))
        bundle.putString("alertPositiveButton", deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_Options_delete))
        return bundle
    }

    override fun onCheckedChange(recordId: String, fieldName: String, isChecked: Boolean) {
        super.onCheckedChange(recordId, fieldName, isChecked)
        // Only unchecking is handled here; it goes through draftAction, which flips selection
        // based on the row's current patternKey.
        if (!isChecked){
            val data = currentListData.find { it.uniqueId == recordId }
            data?.let { draftAction(it) }
        }
    }

    private fun draftAction(
        data: ZPlatformContentPatternData
    ) {
        // patternKey doubles as the selection flag, so it must change together with selectedDrafts
        // or the two fall out of step.
        if (data.patternKey == "zpSelectedPickListHolder") {
            selectedDrafts.remove(data)
            data.patternKey = "zpPickListHolder"
        } else {
            selectedDrafts.add(data)
            data.patternKey = "zpSelectedPickListHolder"
        }
        // Re-renders the top bar so the delete icon and the title reflect the new selection size.
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.updateData(data)
    }

    override fun onResultData(requestKey: String, data: Bundle?) {
        // Only the delete confirmation is handled, and drafts are deleted only when alertRes is
        // "zdp_alert_ok".
        if (requestKey == "onDeleteClick"){
            if (data != null){
                val result = data.getString("alertRes")
                if (result != null){
                    if (result == "zdp_alert_ok"){
                        deleteDrafts()
                    }
                }
            }
        }
    }

    override fun retryAction() {
        uiHandler?.refresh()
    }

    override fun getLoadMoreOffset(): Int {
        // Returns a constant 25 whatever the list state.
        return 25
    }

    override fun onBackPressed(): Pair<Boolean, Pair<String, Bundle?>?> {
        // While selecting, back clears the selection, resets every selected row to the unselected
        // holder and consumes the event instead of leaving.
        if (selectedDrafts.isNotEmpty()){
            selectedDrafts.forEach {
                uiHandler?.updateData(it.apply {
                    patternKey = "zpPickListHolder"
                })
            }
            selectedDrafts.clear()
            uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
            return Pair(true, null)
        }
        else{
            // When leaving, "isNeedRefreshDraftsCount" is sent under reqKey only if needRefresh is
            // set, which a successful deletion does.
            return Pair(false, if (needRefresh)Pair(reqKey, Bundle().apply { putBoolean("isNeedRefreshDraftsCount", true) }) else null)
        }

    }

    private fun handleErrorToast(exception: ZDPortalException?, serverErrorMsg: String) {
        var errorMsg = serverErrorMsg
        // Code 101 gets the no-network message; any other failure shows the server message passed
        // in.
        if (exception?.errorCode == 101) {
            errorMsg = deskCommonUtil.getString(context, com.zoho.desk.asap.common.R.string.DeskPortal_errormsg_no_network_connection_toast)
        }
        uiHandler?.showToast(errorMsg)
    }

    /**
     * Shows the updated draft count and hides the delete icon.
     */
    private fun refreshTopNavigation() {
        uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar,
            arrayListOf(
                screenTitleView.apply {
                    setData(deskCommonUtil.getString(context, R.string.DeskPortal_Community_Title_draft, R.string.DeskPortal_Community_Title_draft, com.zoho.desk.asap.common.R.string.DeskPortal_Label_draft, "$totalCount"))
                },
                deleteIconView.apply {
                    hide = true
                }
            ))
    }

    private fun deleteDrafts(){
        if (selectedDrafts.isNotEmpty()){
            val dispatcherGroup = ASAPDispatcherGroup()
            // Rows and the count are removed from the UI before the server calls finish.
            uiHandler?.removeData(selectedDrafts)
            // Example: with 10 drafts and 3 selected, the title shows 7 at once.
            totalCount -= selectedDrafts.size
            refreshTopNavigation()
            selectedDrafts.forEach {
                // Each request enters the group, and both callbacks leave it, so notify runs once
                // after every request has finished.
                dispatcherGroup.enter()
                communityRepository.deleteTopic(it.uniqueId, null, true, {
                    needRefresh = true
                    // A successful delete drops the row from selectedDrafts, so any row still
                    // there when notify runs marks a failed delete.
                    selectedDrafts.remove(it)
                    currentListData.remove(it)
                    // Each removed row lowers the next page's start index by one; for example, 26
                    // becomes 25 after one delete, so no row is skipped.
                    fromIdx--
                    communityRepository.updateDrafts((it.data as CommunityTopic), true, false)
                    dispatcherGroup.leave()
                }) {
                    handleErrorToast(it, deskCommonUtil.getString(context, R.string.DeskPortal_Toastmsg_topic_delete_failure))
                    dispatcherGroup.leave()
                }
            }
            dispatcherGroup.notify {
                // Every delete succeeded: confirm with a toast, log the event, and show the
                // no-data state if no drafts are left.
                if (selectedDrafts.isEmpty()){
                    uiHandler?.showToast(deskCommonUtil.getString(context, R.string.DeskPortal_Toastmsg_topic_deleted))
                    triggerAnEvent(ZDPEvents.EventName.COMMUNITY_DRAFT_DELETE,
                        ZDPEvents.EventScreen.TOPIC_EDITOR)
                    if (totalCount == 0){
                        uiHandler?.renderUIState(ZPlatformUIProtoConstants.ZPUIStateType.noData, true)
                    }
                }
                else{
                    // At least one delete failed, so local state is thrown away and the list
                    // reloads from index 1 to match the server.
                    selectedDrafts.clear()
                    currentListData.clear()
                    fromIdx = 1
                    uiHandler?.refresh()
                }
            }
        }
    }

}
