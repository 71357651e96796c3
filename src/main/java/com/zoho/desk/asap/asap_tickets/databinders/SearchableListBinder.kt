/*
 * Base for list screens with an optional search bar. bindTopNavigation hides the title, language
 * chooser and menu until isDataLoaded is set, and shows the search icon only when searchAllowed is
 * set; tapping the icon sets isSearchEnabled and swaps in the search segment. Typing updates
 * searchString, resets fromIdx to 1 and refreshes the list. Back and clear close an open search
 * before the screen is left, and needToCloseForm makes the screen leave itself when it returns
 * from the back stack.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.platform.binder.core.ZPlatformDiffUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

abstract class SearchableListBinder(var c: Context) : ZDPortalListBinder(c, ZDPCommonConstants.SUBMIT_TICKET_ID) {

    var chooseTitle : String = ""
    /**
     * Until this is true, the title, language chooser and menu in the top bar stay hidden.
     */
    var isDataLoaded : Boolean = false
    /**
     * Checked in resumeFromBackStack; when true, the screen backs out as soon as it comes to the
     * front again.
     */
    var needToCloseForm: Boolean = false
    /**
     * Controls only whether the search icon is visible; the zpsearch action still opens search
     * without checking it.
     */
    var searchAllowed: Boolean = false
    var totalList: ArrayList<ZPlatformContentPatternData> = arrayListOf()

    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        // The base class binds the items first; the loop then overrides visibility for the keys it
        // knows and leaves the other items as the base set them.
        super.bindTopNavigation(items)
        items.forEach {
            when(it.key){
                "zpChooseTitle" -> {
                    it.setData(chooseTitle)
                    it.isHide = !isDataLoaded
                }
                "zpLanguageHolder" -> {
                    // Shown only when the language chooser is enabled for this context and data
                    // has loaded.
                    it.isHide = !(deskCommonUtil.isLangChooserEnabled(context) && isDataLoaded)
                }
                "zpMenu" -> {
                    // Hidden if any one of three holds: the side menu is hidden for this screen,
                    // the side menu is disabled, or data has not loaded yet.
                    it.isHide = isHideSideMenu || !deskCommonUtil.isSideMenuEnabled || !isDataLoaded
                }
                "zpsearchicon" -> {
                    it.isHide = !searchAllowed
                }
            }
        }
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        when(actionKey){
            "backPress" -> {
                // While searching, back closes the search instead of leaving: the query is
                // cleared, the list is refreshed without it, and the top bar is rendered again.
                if(isSearchEnabled){
                    isSearchEnabled = false
                    searchString = ""
                    uiHandler?.refresh()
                    uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
                    return
                }
                navHandler?.onBackPressed()
                return
            }

            "clearSearch" -> {
                // Every clear resets fromIdx to 1, the same reset that onTextChange does.
                fromIdx = 1
                // With a non-empty query, the search bar stays open and the list refreshes. An
                // empty query closes search and shows the top bar again. The query is emptied
                // in both cases, before any refresh.
                if(!searchString.isNullOrEmpty()){
                    searchString = ""
                    uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.search)
                    uiHandler?.refresh()
                }else{
                    uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
                    isSearchEnabled = false
                }
                searchString = ""
                return
            }

            "zpsearch" -> {
                // searchString is not touched and no refresh is made here, so the list keeps its
                // contents until text is typed.
                isSearchEnabled = true
                uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.search)
                return
            }
        }
       // Only actions not handled above reach the base class.
       super.doPerform(actionKey, data)
    }

    override fun getDiffUtil(): ZPlatformDiffUtil? {
        // Each call returns a new diff object that reads this binder's old and current list data.
        return SearchableListDiffUtil(this)
    }

    override fun bindSearch(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData>? {
        items.forEach {
            when(it.key){
                "zpsearcheditfield" -> {
                    // Refills the field with the current query, so rendering the search segment
                    // again keeps the typed text.
                    it.setData(searchString)
                }

                "zpback" -> {
                    it.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_Back))
                    it.setImageData(null, deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_arrow_back))
                }

                "zpclearicon" -> {
                    it.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_Clear))
                    it.setImageData(null, deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_close))
                }
            }
        }
        return items
    }

    override fun onTextChange(recordId: String, fieldName: String, text: String?) {
        super.onTextChange(recordId, fieldName, text)
        // Only the search field drives the query, and a null text changes nothing. For example,
        // typing "ab" sets searchString to "ab" and fromIdx to 1, then refreshes.
        if(fieldName == "zpsearcheditfield" && text != null) {
            fromIdx = 1
            searchString = text
            uiHandler?.refresh()
        }
    }

    override fun resumeFromBackStack() {
        // Runs after the base resume, so the base state is restored before the screen may close
        // itself.
        super.resumeFromBackStack()
        if(needToCloseForm){
            navHandler?.onBackPressed()
        }
    }

}
