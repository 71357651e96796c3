/*
 * Drives the side menu: its list is a header cell with the app label, then one cell per entry of
 * the side-menu map, with the current module drawn as "selectedCell". A menu click on the current
 * module goes back. Any other click records the previous module, marks the new one, fires an
 * analytics event and opens that module's screen in place of this one, or starts a chat. The
 * selected module lives in zdpCommonUtil and is shared with other screens. Community category ids
 * arrive as results, are parked by swapCategorySelection and are passed into the add-topic bundle.
 * onResultData handles the keys subscribed in initialize.
 */
package com.zoho.desk.asap.common.databinders

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPCommonUtil
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

internal class PortalListMenuBinder (
    context: Context?,
    key: String? = null,
    flags: Int = 0
):ZDPortalListBinder(context,key,flags){
    /**
     * The module that was selected before the latest switch; swapped with the current one when the
     * menu resumes from the back stack.
     */
    private var previousModuleId: String? = null
    /**
     * Module id mapped to either a (label, icon resource) pair or a plain label, as bindListItem
     * reads it.
     */
    private var sideMenuItems: MutableMap<String, *>? = null
    /**
     * The community category chosen most recently, set from "reqCommunityCategId" results and sent
     * with add-topic navigation.
     */
    private var communityCategoryId: String? = null
    private var communitySubCategoryId: String? = null
    /**
     * Parked copies of the community ids, held while a module other than community is selected.
     */
    private var savedCategoryId: String? = null
    private var savedSubCategoryId: String? = null
    /**
     * When true, initialize takes the module id from screen data once and then clears the flag.
     */
    private var restoreModuleOnInit: Boolean = false

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        if (actionKey == "onASAPMenuItemClick") {
            // Tapping the module that is already selected navigates back instead of reopening it.
            if (zdpCommonUtil.currentSelectedModule == data?.uniqueId) {
                navHandler?.onBackPressed()
            } else {
                try {
                    when (data?.uniqueId) {
                        ZDPCommonConstants.KB_ID -> {
                            // Module switches store the old id first, so a back-stack result can
                            // swap it back.
                            previousModuleId = zdpCommonUtil.currentSelectedModule;
                            zdpCommonUtil.currentSelectedModule =
                                ZDPCommonConstants.KB_ID;
                            triggerAnEvent(
                                ZDPEvents.EventName.MENU_KB_CLICK,
                                ZDPEvents.EventScreen.MODULES_MENU
                            )
                            navHandler?.startNavigation(
                                ZPlatformNavigationData()
                                    .add()
                                    .finishCurrentScreen()
                                    .setNavigationKey("kbCategoryListScreen").build()
                            )
                        }
                        ZDPCommonConstants.COMMUNITY_ID -> {
                            previousModuleId = zdpCommonUtil.currentSelectedModule;
                            zdpCommonUtil.currentSelectedModule =
                                ZDPCommonConstants.COMMUNITY_ID;
                            triggerAnEvent(
                                ZDPEvents.EventName.MENU_COMMUNITY_CLICK,
                                ZDPEvents.EventScreen.MODULES_MENU
                            )
                            navHandler?.startNavigation(
                                ZPlatformNavigationData()
                                    .add()
                                    .finishCurrentScreen()
                                    .setNavigationKey("communityCategoryListParentScreen").build()
                            )
                        }
                        ZDPCommonConstants.TICKETS_ID -> {
                            previousModuleId = zdpCommonUtil.currentSelectedModule
                            zdpCommonUtil.currentSelectedModule =
                                ZDPCommonConstants.TICKETS_ID
                            triggerAnEvent(
                                ZDPEvents.EventName.MENU_TICKETS_CLICK,
                                ZDPEvents.EventScreen.MODULES_MENU
                            )
                            navHandler?.startNavigation(
                                ZPlatformNavigationData()
                                    .add()
                                    .finishCurrentScreen()
                                    .setNavigationKey("ticketDashboardScreen").build()
                            )
                        }
                        // With a configured form, the ticket editor opens directly, and the
                        // selected module and the event are left unchanged. Without one, the
                        // department list opens like any other module switch.
                        ZDPCommonConstants.SUBMIT_TICKET_ID -> {
                            // Opens the configured form directly; otherwise navigates to the department listing
                            val formHandler = if (deskCommonUtil.formToLoad != null) navHandler else null
                            if (formHandler != null) {
                                formHandler.startNavigation(
                                    ZPlatformNavigationData()
                                        .add()
                                        .setRequestKey(actionKey)
                                        .finishCurrentScreen()
                                        .passData(getBundle(data!!.uniqueId))
                                        .setNavigationKey("ticketPropertyEditorScreen").build()
                                )
                            } else {
                                previousModuleId = zdpCommonUtil.currentSelectedModule;
                                zdpCommonUtil.currentSelectedModule =
                                    ZDPCommonConstants.SUBMIT_TICKET_ID;
                                triggerAnEvent(
                                    ZDPEvents.EventName.MENU_SUBMIT_TICKET_CLICK,
                                    ZDPEvents.EventScreen.MODULES_MENU
                                )
                                navHandler?.startNavigation(
                                    ZPlatformNavigationData()
                                        .add()
                                        .setRequestKey(actionKey)
                                        .finishCurrentScreen()
                                        .passData(getBundle(actionKey))
                                        .setNavigationKey("ticketDepartmentScreen").build()
                                )
                            }
                        }
                        // Adding a topic does not change the selected module; the bundle carries
                        // the current community category ids.
                        ZDPCommonConstants.ADD_TOPIC_ID -> {
                            triggerAnEvent(
                                ZDPEvents.EventName.MENU_ADD_TOPIC_CLICK,
                                ZDPEvents.EventScreen.MODULES_MENU
                            )
                            navHandler?.startNavigation(
                                ZPlatformNavigationData().add().passData(
                                    getBundle(data!!.uniqueId)
                                ).finishCurrentScreen()
                                    .setNavigationKey("communityTopicEditorScreen").build()
                            )
                        }
                        // The chat branches neither navigate nor change the selected module, and
                        // they start only when the context is an Activity.
                        ZDPCommonConstants.LIVE_CHAT_ID -> {
                            triggerAnEvent(
                                ZDPEvents.EventName.MENU_AGENT_CHAT_CLICK,
                                ZDPEvents.EventScreen.MODULES_MENU
                            )
                            (context as? Activity)?.let {
                                zdpCommonUtil.checkAndStartChat(it)
                            }
                        }

                        ZDPCommonConstants.GC_ID -> {
                            triggerAnEvent(
                                ZDPEvents.EventName.MENU_GC_CLICK,
                                ZDPEvents.EventScreen.MODULES_MENU
                            )
                            (context as Activity?)?.let {
                                deskCommonUtil.gcInterface?.startChat(it)
                            }
                        }
                        "answerBot" -> {
                            triggerAnEvent(
                                ZDPEvents.EventName.MENU_ANSWER_BOT_CLICK,
                                ZDPEvents.EventScreen.MODULES_MENU
                            )
                            (context as Activity?)?.let {
                                deskCommonUtil.gcInterface?.startZIABot(it)
                            }
                        }
                        "zbm" -> {
                            triggerAnEvent(
                                ZDPEvents.EventName.MENU_BM_CLICK,
                                ZDPEvents.EventScreen.MODULES_MENU
                            )
                            (context as Activity?)?.let {
                                deskCommonUtil.gcInterface?.startBusinessMessenger(it)
                            }
                        }
                    }
                    // Runs after every branch, including ids that match none, so the parked
                    // category tracks the new module and the list redraws its selection.
                    swapCategorySelection()
                    uiHandler?.refresh()
                } catch (e: Exception) {
                    Log.e("PortalListMenuBinder", "Menu item click failed", e)
                    swapCategorySelection()
                    uiHandler?.refresh()
                }
            }
        }
    }

    // Keeps the community category selection only while the community module is selected
    fun swapCategorySelection(){
        if (zdpCommonUtil.currentSelectedModule != ZDPCommonConstants.COMMUNITY_ID){
            if (communityCategoryId != null){
                savedCategoryId = communityCategoryId
                savedSubCategoryId = communitySubCategoryId
                communityCategoryId = null
                communitySubCategoryId = null
            }
        } else{
            if (communityCategoryId == null && savedCategoryId != null){
                communityCategoryId = savedCategoryId
                communitySubCategoryId = savedSubCategoryId
                savedCategoryId = null
                savedSubCategoryId = null
            }
        }
    }
    /**
     * Extends the base bundle for the two action keys that need extra data; any other key returns
     * the base bundle.
     */
    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        if (actionKey == ZDPCommonConstants.ADD_TOPIC_ID){
            communityCategoryId?.let {
                bundle.putString("communityCategId",it)
            }
            communitySubCategoryId?.let {
                bundle.putString("communitySubCategoryId",it)
            }
        }else if (actionKey == ZDPCommonConstants.SUBMIT_TICKET_ID){
            // With no configured form the base bundle is returned unchanged; the pair's first
            // value is the department id and the second is the layout id.
            val formToLoad = deskCommonUtil.formToLoad ?: return bundle
            bundle.putString("departmentId", formToLoad.first)
            bundle.putString("layoutId", formToLoad.second)
            deskCommonUtil?.getSubmitTicketTitle()?.let {
                bundle.putString("submitTicketTitle", it)
            }
        }
        return bundle
    }
    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        pageKey: String?,
        page: Boolean
    ) {
        // The list is rebuilt from scratch on every call, so a refresh never duplicates cells.
        currentListData.clear()
        currentListData.add(
            ZPlatformContentPatternData(
                "11101",
                ZDPCommonUtil.getInstance(context).getAppLabel(context),
                "headerCell"
            )
        )
        // Cells follow the map's iteration order; a null map leaves only the header.
        sideMenuItems?.let { categList ->
            categList.forEach { item ->
                currentListData.add(
                    ZPlatformContentPatternData(
                        item.key, item.value,
                        if (zdpCommonUtil.currentSelectedModule == item.key) "selectedCell" else "defaultCell"
                    )
                )
            }
        }
        // pageKey and page are ignored, so the whole menu comes back as one page.
        onListSuccess(currentListData)
    }

    override fun initialize(
        screenData: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(screenData, onSuccess, onFail, listUIHandler, navigationHandler)
        // The menu map is read once per initialize; later changes appear only after the next
        // initialize.
        sideMenuItems = zdpCommonUtil.getMapForSideMenu()
        if (restoreModuleOnInit) {
            screenData?.getString("currentModuleId")?.let {
                zdpCommonUtil.currentSelectedModule = it
            }
            restoreModuleOnInit = false
        }
        // The three subscriptions are the keys that onResultData reacts to.
        navHandler?.subscribeForResult("reqKeySideMenu")
        navHandler?.subscribeForResult("reqCommunityCategId")
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
        navHandler?.subscribeForResult("regKeySideMenu")
    }

    override fun bindListItem(
        inputData: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        // Menu items carry a (label, icon resource) pair; other cells carry only the label
        val menuItem = inputData.data as? Pair<*, *>
        val label: String?
        var icon: Int? = null
        if (menuItem != null) {
            label = menuItem.first as String?
            icon = menuItem.second as Int?
        } else {
            label = inputData.data.toString()
        }
        items.forEach { item ->
            when (item.key) {
                "zpItemLabel" -> item.setData(label)
                "zpTickIcon" -> {
                    item.setBasicAccessibilityData(deskCommonUtil.getString(context,
                        R.string.DeskPortal_Accessibility_Selected))
                    item.setImageData(drawable = deskCommonUtil.getDrawable(
                        context,
                        R.drawable.zdp_ic_select
                    ))
                }
                "cardIcon" -> {
                    // Without an icon, the cardIcon view is left untouched.
                    icon?.let { resId ->
                        item.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                        item.setImageData(drawable = deskCommonUtil.getDrawable(context, resId))
                    }
                }
            }
        }
        return items
    }

    override fun onResultData(requestKey: String, data: Bundle?) {
        // Example: previous is KB and current is Tickets; a resume result makes KB current and
        // Tickets previous, and a second resume swaps them back.
        if (requestKey == "regKeySideMenu") {
            val checkBackStack = data?.getBoolean("resumeFromBackStack")
            if (checkBackStack == true) {
                val currentModuleId = zdpCommonUtil.currentSelectedModule
                zdpCommonUtil.currentSelectedModule = previousModuleId
                previousModuleId = currentModuleId
                uiHandler?.refresh()
            }
        } else if (requestKey == "reqKeySideMenu") {
            // The module changes only when the bundle has "currentModuleId", but the category sync
            // runs in every case.
            data?.getString("currentModuleId")?.let {
                previousModuleId = zdpCommonUtil.currentSelectedModule;
                zdpCommonUtil.currentSelectedModule = it
                uiHandler?.refresh()
            }
            swapCategorySelection()
        } else if (requestKey == "reqCommunityCategId") {
            // Both ids are replaced from the bundle: a missing key clears that id, and a null
            // bundle clears both.
            communityCategoryId = data?.getString("communityCategId")
            if (data?.getString("communityCategId") != null) {
                communitySubCategoryId = null
            }
            communitySubCategoryId = if (data != null) {
                data.getString("communitySubCategoryId")
            } else {
                null
            }
        } else if (requestKey == ZDPCommonConstants.ADD_TOPIC_ID) {
        }
    }
}
