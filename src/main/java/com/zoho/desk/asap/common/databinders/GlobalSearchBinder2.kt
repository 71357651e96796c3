/*
 * Drives a global search screen made of a top search bar and a tab pager of result pages.
 * initialize stores the current module and category ids, and buildPages turns them into pages plus
 * a parallel list of ids. The bind methods keep the search field and its icons for later updates.
 * Typing, voice results and tab changes set searchString and selectedPageIndex, which
 * SearchDelayCoroutine reads after a delay to send the text to the selected page.
 * bindTopNavigation must run before any text change or action, because the lateinit views it
 * captures are used there.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPageContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class GlobalSearchBinder2(val c: Context): ZDPortalDetailsBinder(c) {

    /**
     * Record ids for the four possible pages; buildPages compares currentModule against the module
     * ones to decide which pages to keep.
     */
    private val allPageId = "101"

    private val kbPageId = "102"

    private val communityPageId = "103"

    private val ticketsPageId = "104"

    /**
     * Latest field text, read by SearchDelayCoroutine when its wait ends, so a delayed send uses
     * the text current at that moment.
     */
    internal var searchString : String? = null

    /**
     * Kept parallel to pages, so entry i names the page at tab i; SearchDelayCoroutine uses it as
     * the result request key.
     */
    internal val pageIds = ArrayList<String>()

    /**
     * Null until a tab is selected, and no search text is sent while it is null.
     */
    internal var selectedPageIndex : Int? = null

    private lateinit var searchField : ZPlatformViewData

    private lateinit var clearIconView : ZPlatformViewData

    private lateinit var micIconView : ZPlatformViewData

    private var currentModule: String? = null

    private val pages = arrayListOf<ZPlatformPageContentPatternData>()

    private var kbSearchCategoryId : String? = null

    private var communitySearchCategoryId : String? = null

    override fun onPageSelected(recordId: String, fieldName: String, position: Int) {
        super.onPageSelected(recordId, fieldName, position)
        selectedPageIndex = position
        // A zero delay sends the current text to the newly selected tab at once; selectedPageIndex
        // is set first so the send targets that tab.
        CoroutineScope(Dispatchers.IO + Job()).launch { SearchDelayCoroutine(0L, this@GlobalSearchBinder2).run() }
    }
    override fun onTextChange(recordId: String, fieldName: String, value: String?) {
        super.onTextChange(recordId, fieldName, value)
        // True only when the text changed and is not blank on both sides, with null read as empty:
        // null to "" gives false, "ab" to "abc" gives true.
        val isValueUpdated = ((!searchString.isNullOrBlank() || !value.isNullOrBlank()) && ((searchString?:"") != (value?:"")))
        val isShowingClearIcon = value.isNullOrEmpty();
        val isShowingEmptyState = searchString.isNullOrEmpty();

        // Icons change only when the text flips between empty and non-empty: "" to "a" shows the
        // clear icon and hides the mic, while "a" to "ab" leaves both alone.
        if(isShowingClearIcon != isShowingEmptyState) {
            getUiHandler()?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar, arrayListOf(clearIconView.apply { setHide(isShowingClearIcon) }, micIconView.apply { setHide(!getDeskCommonUtil().isVoiceToSearchEnabled() || !isShowingClearIcon) }))
        }

        // Stored before the launch below so the delayed send reads the new text.
        searchString = value

        if(isValueUpdated) {
            // Each change starts its own 500 ms wait, and every wait that finishes sends whatever
            // searchString holds at that moment.
            CoroutineScope(Dispatchers.IO + Job()).launch { SearchDelayCoroutine(500L, this@GlobalSearchBinder2).run() }
        }
    }
    override fun bindItems(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        if(currentModule != null) {
            // Only with a current module: the base stack is hidden when module based search is on.
            items.find { it.key == "baseStackHolder" }?.setHide(getDeskCommonUtil().isModuleBasedSearchEnabled())
        }
        // Opens on the tab the user picked, or else on the position of currentModule in pageIds,
        // which is -1 when it is absent.
        items.find { it.key == "global-TabViewPagingLayout" }?.setData(selectedPageIndex ?: pageIds.indexOf(currentModule))
        return items
    }

    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindTopNavigation(items)
        // Keeps references to the search field and both icons so that later text changes, actions
        // and speech results can update them in place.
        items.forEach {viewData->
            when(viewData.key) {
                "zpsearcheditfield" -> {
                    searchField = viewData
                    getUiHandler()?.requestFocusItemUI(viewData.key)
                    val hintText = getDeskCommonUtil().getString(c, R.string.DeskPortal_Options_search)
                    viewData.setData(searchString ?: "", hintText)
                }
                "zpclearicon" -> {
                    viewData.setBasicAccessibilityData(getDeskCommonUtil().getString(context, R.string.DeskPortal_Accessibility_Clear))
                    viewData.setHide(searchString.isNullOrBlank())
                    viewData.setImageData(null, getDeskCommonUtil().getDrawable(context, R.drawable.zdp_ic_close))
                    clearIconView = viewData
                }
                "zpSpeechIcon" -> {
                    viewData.setBasicAccessibilityData(getDeskCommonUtil().getString(context, R.string.DeskPortal_Accessibility_VoiceToSearch))
                    // The mic is the opposite of the clear icon: it shows only when voice search
                    // is enabled and the field is blank.
                    viewData.setHide(!getDeskCommonUtil().isVoiceToSearchEnabled() || !searchString.isNullOrBlank())
                    viewData.setImageData(null, DeskCommonUtil.getInstance().getDrawable(context, R.drawable.zdp_ic_mic))
                    micIconView = viewData
                }
            }
        }
        return items;
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        when(actionKey) {
            "onSpeechClick" -> {
                // The request key is the action key, which onResultData matches as "onSpeechClick"
                // to pick up the recognized speech.
                getNavHandler()?.startNavigation(
                    ZPlatformNavigationData.invoke()
                        .setRequestKey(actionKey)
                        .setNavigationKey("startSpeechRecognizerAction")
                        .setSpeechIndentLanguage(DeskCommonUtil.getInstance().language)
                        .build()
                )
                return
            }
            "clearSearch" -> {
                getUiHandler()?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar, searchField.setData(""))
                getUiHandler()?.requestFocusItemUI("zpsearcheditfield")
            }
        }
    }

    override fun onResultData(requestKey: String, resultData: Bundle?) {
        super.onResultData(requestKey, resultData)
        if(requestKey == "onSpeechClick" && resultData != null) {
            val result = resultData.getParcelable<Intent>("ZPlatformResultIntent")
            // Takes the first entry of the recognizer results list and writes it into the search
            // field.
            result?.getStringArrayListExtra("android.speech.extra.RESULTS")?.let { results ->
                val text: String? = results[0]
                val searchFieldData = searchField.setData(text)
                getUiHandler()?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar, searchFieldData)
            }
        }
    }

    private fun buildPages() {
        // Rebuilt from scratch each time, so pages and pageIds stay aligned; one Bundle is filled
        // step by step and passed to each page.
        pages.clear()
        val bundle = Bundle()
        val allpagesSymbolList = arrayListOf<String>()

        bundle.putBoolean(ZDPCommonConstants.BUNDLE_KEY_IS_GLOBAL_SEARCH, true)
        bundle.putBoolean("isHideSideMenu", true)

        pageIds.clear()
        val context = c

        // With module based search, only the page of the current module is added (or all when no module is set).
        if(zdpCommonUtil.isKBAvailable() && !(getDeskCommonUtil().isModuleBasedSearchEnabled() && (!getDeskCommonUtil().isModuleBasedSearchEnabled() || currentModule != null && currentModule != kbPageId))) {
            bundle.putString("kbSearchCategoryId", kbSearchCategoryId)
            pages.add(ZPlatformPageContentPatternData(
                kbPageId,
                "kbArticleChildListScreen",
                bundle,
                getDeskCommonUtil().getString(context, R.string.DeskPortal_Dashboard_helpcenter_title)
            ))
            allpagesSymbolList.add("SOLUTIONS")
            pageIds.add(ZDPCommonConstants.KB_ID)
        }

        if(zdpCommonUtil.isCommunityAvailable() && !(getDeskCommonUtil().isModuleBasedSearchEnabled() && (!getDeskCommonUtil().isModuleBasedSearchEnabled() || currentModule != null && currentModule != communityPageId))) {
            bundle.putString("sortOption", "122333")
            bundle.putString("communitySearchCategoryId", communitySearchCategoryId)
            pages.add(ZPlatformPageContentPatternData(
                communityPageId,
                "communityGlobalSearchTopicListScreen",
                bundle,
                getDeskCommonUtil().getString(context, R.string.DeskPortal_Dashboard_community_title)
            ))
            allpagesSymbolList.add("COMMUNITY")
            pageIds.add(ZDPCommonConstants.COMMUNITY_ID)
        }


        if(prefUtil.isUserSignedIn() && !(getDeskCommonUtil().isModuleBasedSearchEnabled() && (!getDeskCommonUtil().isModuleBasedSearchEnabled() || currentModule != null && currentModule != ticketsPageId))) {
            bundle.putString("sortOption", "122333")
            pages.add(ZPlatformPageContentPatternData(
                ticketsPageId,
                "ticketChildListScreen",
                bundle,
                getDeskCommonUtil().getString(context, R.string.DeskPortal_Dashboard_myticket_title)
            ))
            allpagesSymbolList.add("CASES")
            pageIds.add(ZDPCommonConstants.TICKETS_ID)
        }

        // Adds an All tab at position 0 when more than one page exists, the user is signed in, no
        // department is set and either module based search is off or no module is given; with KB,
        // community and tickets this gives the tabs All, KB, Community, Tickets and the symbols
        // SOLUTIONS, COMMUNITY, CASES.
        if(pages.size > 1 && prefUtil.isUserSignedIn() && TextUtils.isEmpty(prefUtil.departmentId) && (!getDeskCommonUtil().isModuleBasedSearchEnabled() || (getDeskCommonUtil().isModuleBasedSearchEnabled() && currentModule == null))) {
            bundle.putStringArrayList("globalSearchPages", allpagesSymbolList)
            pages.add(0, ZPlatformPageContentPatternData(
                allPageId,
                "globalSearchAllChildListScreen",
                bundle,
                getDeskCommonUtil().getString(context, R.string.DeskPortal_Community_sub_forum_filter_all)
            ))
            // Also inserted at position 0, keeping pageIds aligned with pages.
            pageIds.add(0, ZDPCommonConstants.ALL_ID)
        }
    }
    override fun getZPlatformHeaderData(
        onHeaderSuccess: (contentPatternData: ZPlatformContentPatternData) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit
    ) {
        // Builds the pages on the first header request, or again while the list is still empty.
        if(pages.isEmpty()) {
            buildPages()
        }
        onHeaderSuccess(ZPlatformContentPatternData("1"))
    }

    override fun getZPlatformViewPagerData(
        recordId: String,
        fieldName: String
    ): ArrayList<ZPlatformPageContentPatternData> {
        // Returns the live list, so a later buildPages changes what this list holds.
        return pages
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        detailUIHandler: ZPlatformOnDetailUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, detailUIHandler, navigationHandler)
        // Read before the segments are rendered, because buildPages and bindItems depend on these
        // values.
        currentModule = arguments?.getString("currentModule")
        kbSearchCategoryId = arguments?.getString("kbSearchCategoryId")
        communitySearchCategoryId = arguments?.getString("communitySearchCategoryId")

        detailUIHandler.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        detailUIHandler.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.container)
        detailUIHandler.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)

        onSuccess()
    }

    override fun resumeFromBackStack() {
        super.resumeFromBackStack()
        // Page titles come from localized strings, so a locale change rebuilds the pages.
        if (isLocaleChanged()) {
            buildPages()
        }
    }

}
