/*
 * Drives a bottom-sheet picker for a nested pick-list ticket field, where each option is a path of
 * levels joined by '::'. At startup every path is split into per-level maps from parent to
 * children, with leaf entries marked by a trailing ':'. The current depth is held in nextIndex,
 * and the path walked so far is kept in two parallel breadcrumb lists, one raw and one translated.
 * Tapping an entry that has children pushes it and reloads one level deeper; tapping a leaf
 * rebuilds the full path and returns its stored string. Breadcrumb taps go through the companion
 * function, which trims the path and reloads that level.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.asap_tickets.R
import com.zoho.desk.asap.asap_tickets.utils.TicketBinderUtil
import com.zoho.desk.asap.asap_tickets.utils.TicketTranslationUtil
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPCommonUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnBottomSheetUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList

internal class AddTicketNestedPickListBinder(con : Context) : ZDPTicketFieldPickListBaseBinder(con) {

    var con: Context = con
    /**
     * Level index to (parent value to ordered child values). For "A::B::C" this holds 0:
     * "A"→["A"], 1: "A"→["B"], 2: "B"→["C:"]. Parents are keyed by plain name only, so equal names
     * on different branches share one child list.
     */
    private var optionsTreeMap = mutableMapOf<Int, MutableMap<String, LinkedList<String>>>()
    /**
     * Same shape as optionsTreeMap, but holding translated labels at the same list positions as
     * their raw values.
     */
    private var translatedOptionsTreeMap = mutableMapOf<Int,MutableMap<String, LinkedList<String>>>()
    /**
     * Segments of the value passed in as already selected; used to place the tick and to reopen at
     * the right depth.
     */
    private var selectedValuesArr = arrayListOf<String>()
    /**
     * Full stored path string to its segments; a leaf tap matches its walked path against these
     * entries to find the string to return.
     */
    private var valuesListMap = hashMapOf<String, ArrayList<String>>()
    private var translatedValuesListMap = hashMapOf<String, ArrayList<String>>()
    private var breadCrumbListView:ZPlatformViewData?=null
    /**
     * Depth of the level on screen plus one: 1 shows the top level, taken from optionsTreeMap[0].
     */
    private var nextIndex = 0
    private val breadCrumbListDataBridge = BreadCrumbListBinder(context, NestedPickListSelectionHandler(this) as (Int) -> Unit)

    /**
     * Breadcrumb path: index 0 is the screen title and later entries are the values walked into.
     * currentSelecteTranslatedArray is kept the same length, with labels in place of raw values.
     */
    private val currentSelectedArray = arrayListOf<String>()
    private val currentSelecteTranslatedArray = arrayListOf<String>()

    /**
     * False once the walked branch leaves the stored selection; isSelected then shows no tick.
     */
    private var hasSelectedValue=true

    /**
     * Seeds both lists with the title on first use, so index 0 is always the title and values
     * start at index 1.
     */
    private fun checkAndAddValueToCurrentSelectedValues(key: String, translatedKey :String) {
        if (currentSelectedArray.isEmpty()) {
            currentSelectedArray.add(screenTitle)
        }
        currentSelectedArray.add(key)
        if (currentSelecteTranslatedArray.isEmpty()) {
            currentSelecteTranslatedArray.add(screenTitle)
        }
        currentSelecteTranslatedArray.add(translatedKey)
    }

    /**
     * Rebuilds the breadcrumbs for a stored selection up to its parent level. For "A::B::C" this
     * gives [title, "A", "B"]. Each translated entry is taken by position and falls back to the
     * raw value when the translation has fewer segments.
     */
    private fun currentValuesInitialLoad(title : String, valuesArr: ArrayList<String>, translatedValuesArr: ArrayList<String>) {
        currentSelectedArray.add(title)
        currentSelectedArray.addAll(valuesArr.subList(0,valuesArr.size-1))

        currentSelecteTranslatedArray.add(title)
        valuesArr.subList(0,valuesArr.size-1).forEachIndexed { index, s ->
            currentSelecteTranslatedArray.add(if(translatedValuesArr.size > index){translatedValuesArr[index]} else{s})
        }
    }

    private fun clearCurrentSelectedValues() {
        currentSelectedArray.clear()
        currentSelecteTranslatedArray.clear()
    }

    /**
     * Keeps entries 0 until index and drops the rest from both lists. It must be called with an
     * index within the list size.
     */
    private fun removeSubCurrentValuesSublist(index: Int) {
        val subList = currentSelectedArray.subList(index,currentSelectedArray.size)
        // Clearing the view removes exactly the trailing items from the list that backs it.
        subList.clear()

        val subListTrans = currentSelecteTranslatedArray.subList(index,currentSelecteTranslatedArray.size)
        subListTrans.clear()
    }

    /**
     * Loads the entries for the current depth. At nextIndex 1 these are the top-level keys.
     * Otherwise they are the children of key one level up; for example, nextIndex 3 with key "B"
     * reads optionsTreeMap[2]["B"]. Any other call leaves an empty list. It then pushes the
     * breadcrumbs to the header and refreshes the navigation bar.
     */
    private fun checkAndChangeValues(key: String? = null) {
        var keysList: MutableMap<String,String> = mutableMapOf()
        var transList: MutableMap<String,String> = mutableMapOf()
        if (nextIndex == 1) {
            val step0Map = if (optionsTreeMap.isEmpty()){ null }else{ optionsTreeMap[0]?.keys}
            keysList = step0Map?.associateWithTo(LinkedHashMap()) { it } ?: mutableMapOf()
            transList = mutableMapOf()
            val values = translatedOptionsTreeMap[0]?: mutableMapOf<String, LinkedList<String>>()
            keysList.keys.forEachIndexed { _, stepKey ->
                // Use the last translation that differs from the key itself
                transList[stepKey] = values[stepKey]?.lastOrNull { it != stepKey } ?: stepKey
            }
        } else if (key != null) {
            val step1Map = optionsTreeMap[(nextIndex-1)]?.get(key)
            // Child translations line up by position with step1Map, so index i of one labels index
            // i of the other.
            val trans1Map: List<String> = translatedOptionsTreeMap[(nextIndex-1)]?.get(key) ?: arrayListOf()
            keysList = mutableMapOf()
            transList = mutableMapOf()
            step1Map?.forEachIndexed { index, value ->
                keysList[value] = value
                transList[value] = if(trans1Map.size > index) trans1Map[index] else value
            }
        }
        breadCrumbListDataBridge.apply {
            listItems = currentSelectedArray
            breadCrumbs = currentSelecteTranslatedArray
            uiHandler?.refresh()
        }
        breadCrumbListView?.let {
            uiHandler?.updateSegmentItemUI(ZPSegmentType.listHeader,it)
        }
        allowedValues = keysList
        pickListTranslatedValues = transList
        // The search box appears only when the level has more than five entries.
        needSearch = allowedValues.size > 5
        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
    }



    /**
     * An entry has children when the next level's map uses it as a parent key. Leaf keys carry
     * ':', so they never match a parent key.
     */
    private fun hasNested(key: String?):Boolean {
        return (key != null && optionsTreeMap[nextIndex]?.containsKey(key) ?: false)
    }



    // Leaf values are marked with a trailing ':'
    private fun checkAndPopulateOptionsTreeMap(idx: Int, pStrParam: String, strToAddParam: String, transStringToAddParam: String, isLastNode: Boolean) {
        // idx is the level; pStr is the parent, which at level 0 is the value itself. A
        // one-segment path gets ':' on both parent and child, so a top-level leaf "X" is stored as
        // "X:"→["X:"].
        var pStr = pStrParam
        var strToAdd = strToAddParam
        var transStringToAdd = transStringToAddParam
        if(pStr == strToAdd && isLastNode) {
            pStr += ":"
        }
        val map = optionsTreeMap[idx] ?: mutableMapOf()
        val list = map[pStr] ?: LinkedList<String>()
        if(isLastNode) {
            strToAdd += ":"
        }
        // Children are deduplicated, so a path prefix shared by many entries adds its segment only
        // once.
        val contains = list.contains(strToAdd)
        if (!contains) {
            list.add(strToAdd)
        }
        // Stores the list only when none exists yet; an existing list was already changed in place
        // above.
        map[pStr] = map[pStr] ?: list
        optionsTreeMap[idx] = optionsTreeMap[idx] ?: map

        val transMap = translatedOptionsTreeMap[idx] ?: mutableMapOf()
        val transList = transMap[pStr] ?: LinkedList<String>()
        if (isLastNode) {
            transStringToAdd += ":"
        }
        // When the raw child was seen before and this pass brings a different translation, the
        // translation takes the slot holding the raw value, or is appended if there is none.
        if (contains && strToAdd != transStringToAdd && !transList.contains(transStringToAdd)) {
            val pos = transList.indexOf(strToAdd)
            if (pos >= 0) transList[pos] = transStringToAdd else transList.add(transStringToAdd)
        } else if(!transList.contains(transStringToAdd)) {
            transList.add(transStringToAdd)
        }
        transMap[pStr] = transMap[pStr] ?: transList
        translatedOptionsTreeMap[idx] = translatedOptionsTreeMap[idx] ?: transMap
    }



    /**
     * Splits a stored path and its translation on "::", drops empty parts, and files each segment
     * at its level under the segment before it. Only the final segment is flagged as a leaf.
     */
    private fun splitTheValues(text:String, translatedText: String){
        var valuesArr = TicketBinderUtil.getInstance(context).removeEmptyStrings(text.split("::"))
        var translatedValuesArr = TicketBinderUtil.getInstance(context).removeEmptyStrings(translatedText.split("::"))
        translatedValuesListMap[translatedText] = translatedValuesArr
        valuesListMap[text] = valuesArr
        if (valuesArr.size >= 1) {
            val pStr: String = valuesArr[0]
            checkAndPopulateOptionsTreeMap(0, pStr,valuesArr[0], if(translatedValuesArr.size > 0){translatedValuesArr[0]}else{valuesArr[0]}, valuesArr.size == 1)
            for (i in 1 until valuesArr.size) {
                checkAndPopulateOptionsTreeMap(i, valuesArr[i - 1], valuesArr[i],if(translatedValuesArr.size > i){translatedValuesArr[i]}else{valuesArr[i]}, valuesArr.size == i + 1)
            }
        }
    }

    /**
     * Keeps the breadcrumb view so checkAndChangeValues can redraw it, and attaches the breadcrumb
     * data bridge to it.
     */
    override fun bindItems(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        for(item in items) {
            if (item.key == "breadCrumbsList"){
                breadCrumbListView = item
                item.setListDataBridge(breadCrumbListDataBridge)
            }
        }
        return items
    }

    override fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        // Items are raw option keys, so leaves still carry their ':' marker here.
        val item = data.data as? String
        for(viewData in items) {
            when(viewData.key) {
                "zpItemLabel" -> {
                    // Strip the trailing ':' leaf marker before display
                    var translatedText = pickListTranslatedValues[item]?.let {
                        if(it.last() == ':') it.substring(0,it.length-1) else it
                    }?:item?.let {
                        if(it.last() == ':') it.substring(0,it.length-1) else it
                    }
                    translatedText = translatedText?.trim()
                    // Binds the trimmed label with the current search string.
                    ZDPCommonUtil.getInstance(context).bindSearchResult(viewData, searchString,translatedText)
                }
                "zpTickIcon" -> {
                    viewData.setBasicAccessibilityData(deskCommonUtil.getString(context,
                        com.zoho.desk.asap.common.R.string.DeskPortal_Accessibility_Selected))
                    viewData.setImageData(null, deskCommonUtil.getDrawable(context,
                            com.zoho.desk.asap.common.R.drawable.zdp_ic_select),
                            null,
                            null).setHide(false)
                }
                "zpNestedIcon" -> {
                    viewData.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    viewData.setImageData(null, deskCommonUtil.getDrawable(context,
                            R.drawable.zdp_ic_arrow_right),
                            null,
                            null).setHide(!hasNested(item)
                    )
                }
            }
        }
        return items
    }

    /**
     * Both click actions are handled alike; all other actions go to the base binder.
     */
    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        if(actionKey == "onItemClick" || actionKey == "selectLookupItem") {
            var value = (data as? ZPlatformContentPatternData)?.data as? String
            value?.run {
                if (hasNested(this)) {
                    // Compares the tapped value with the stored selection at the same depth,
                    // before nextIndex is advanced, so the tick only follows the stored branch.
                    hasSelectedValue = selectedValuesArr.size >= nextIndex && selectedValuesArr[nextIndex-1] == this
                    val valueForTranslation = pickListTranslatedValues[this] ?: this
                    checkAndAddValueToCurrentSelectedValues(this,valueForTranslation)
                    this@AddTicketNestedPickListBinder.nextIndex++
                    uiHandler?.setExpanded(true)
                    checkAndChangeValues(this)
                    uiHandler?.refresh()
                } else {
                    val bundle = Bundle()
                    // Empty breadcrumbs mean a leaf was picked at the top level, so the stripped
                    // value itself is returned.
                    if (currentSelectedArray.isEmpty()) {
                        bundle.putString(
                            ZDPCommonConstants.BUNDLE_KEY_SELECTED_VAL,
                            if (this.last() == ':') this.substring(0, this.length - 1) else this
                        )
                    } else {
                        currentSelectedArray.add(if (this.last() == ':') this.substring(0, this.length - 1) else this)
                        // Drops the title so the list can equal a segment list in valuesListMap.
                        // For example, [title, "A", "B", "C"] matches the entry for "A::B::C", and
                        // that full string is returned. With no match, the bundle holds no
                        // selected value.
                        val idsList = currentSelectedArray.subList(1,currentSelectedArray.size)
                        valuesListMap.keys.forEach { key ->
                            if (valuesListMap[key]==idsList){
                                bundle.putString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_VAL, key)
                            }
                        }
                    }
                    navHandler?.setResultAndFinish(reqKey, bundle)
                }
            }
        } else {
            super.doPerform(actionKey, data)
        }
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (errorStateType: ZPUIStateType) -> Unit,
        bottomSheetUIHandler: ZPlatformOnBottomSheetUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        // Read before the base initialize runs; a recreated sheet keeps its parsed trees and
        // breadcrumbs and only reloads.
        val isRecreated = bottomSheetUIHandler.getSavedInstanceState() != null
        super.initialize(
            arguments = arguments,
            onSuccess = onSuccess,
            onFail = onFail,
            bottomSheetUIHandler = bottomSheetUIHandler,
            navigationHandler = navigationHandler
        )
        if (!isRecreated) {
            var translatedValuesArr = arrayListOf<String>()
            val catIdStr = arguments?.getString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_ID) ?: ""
            selectedValuesArr = TicketBinderUtil.getInstance(context).removeEmptyStrings(
                catIdStr.split("::")
            )
            nextIndex = 1
            arguments?.getSerializable("pickListData")?.run {
                val translationUtil = TicketTranslationUtil.instance ?: TicketTranslationUtil(context).also {
                    TicketTranslationUtil.instance = it
                }
                val translationMap = HashMap<String?, String?>()
                // Maps raw values to translations for this field in the current language. Full
                // path strings are then looked up in this map, both for the stored selection and
                // for each pick-list entry.
                translationUtil.database.ticketFieldTranslationDao()
                    .getTicketFieldTranslationValues(fieldAPIName, translationUtil.currentLanguage())
                    ?.forEach { translation ->
                        translationMap[translation?.actualValue] = translation?.translatedValue
                    }
                translatedValuesArr = TicketBinderUtil.getInstance(context).removeEmptyStrings(
                    translationMap[catIdStr]?.split("::") ?: emptyList()
                )

                val pickListData = this as HashMap<String, String?>
                pickListData.keys.forEach { key ->
                    pickListData[key]?.let {
                        val translatedValue = translationMap[key]?: it
                        splitTheValues(it, translatedValue)
                    }
                }
            }

            // A multi-segment selection opens at its leaf's parent level. For "A::B::C" that is
            // nextIndex 3, showing the children of "B". A single segment or none starts at the
            // top.
            if (selectedValuesArr.size > 1) {
                clearCurrentSelectedValues()
                nextIndex = selectedValuesArr.size
                currentValuesInitialLoad(screenTitle, selectedValuesArr, translatedValuesArr)
                checkAndChangeValues(selectedValuesArr[selectedValuesArr.size - 2])
            } else {
                checkAndChangeValues()
            }
        } else {
            // Reopens at the level under the last breadcrumb, or at the top when only the title or
            // nothing is there.
            val key = if(currentSelectedArray.size > 1) currentSelectedArray[currentSelectedArray.size-1] else null
            checkAndChangeValues(key)
        }
        uiHandler?.renderSegmentUI(ZPSegmentType.listHeader)
    }

    override fun fetchTranslatedValues() {
        // Translations are loaded in initialize
    }

    override fun isSelected(key: String): Boolean {
        // A tick is possible only on the stored branch and at the stored selection's own depth.
        // The compared key has its ':' leaf marker removed.
        if(!hasSelectedValue || nextIndex != selectedValuesArr.size) {
            return false
        }
        return selectedValuesArr[nextIndex-1] == (if (key.last() == ':') key.substring(0, key.length - 1) else key)
    }

    companion object{

        @JvmStatic
        fun onBreadCrumbClick(binder: AddTicketNestedPickListBinder, index:Int){
            // Tapping the last breadcrumb, which is the level already shown, does nothing.
            if (index < binder.currentSelectedArray.size-1){
                val key: String?
                if (index == 0){
                    binder.nextIndex = 1
                    binder.clearCurrentSelectedValues()
                    key=null

                }else{
                    // Crumb index i opens the children of crumb i. For [title, "A", "B"], tapping
                    // 1 keeps [title, "A"], sets nextIndex to 2 and lists the children of "A".
                    binder.nextIndex = index+1
                    key = binder. currentSelectedArray[index]
                    binder. removeSubCurrentValuesSublist(binder.nextIndex)
                }

                // The tick stays on only if the crumb reopened is the stored selection's segment
                // at that position.
                binder.hasSelectedValue = when {
                    binder.nextIndex == 1 -> true
                    binder.selectedValuesArr.size >= (binder.nextIndex - 1) -> {
                         binder.selectedValuesArr[binder.nextIndex - 2] == key
                    }
                    else -> false
                }
                binder.checkAndChangeValues(key)
                binder.uiHandler?.refresh()
            }
        }

    }

}
