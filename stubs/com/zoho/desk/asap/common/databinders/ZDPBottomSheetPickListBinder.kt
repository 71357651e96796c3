package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.common.utils.ZDPActionField
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.platform.binder.core.ZPlatformBottomSheetDataBridge
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnBottomSheetUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * Stand-in for the portal's pick-list sheet (missing from the tree; the language picker and the
 * fallback of the lookup screen, and the base of the ticket form's pick-list sheets): lists its
 * allowed values (key to value; by default the choices its opener passed as JSON, "menuData",
 * ZDPActionField entries), marks the selected ones ("selectedValues", comma-separated), shows each
 * value translated where a subclass has translations, narrows the list to the typed search, and
 * returns the tapped row's key and value under the opener's request key. Subclasses that fetch
 * their rows page them with fromIdx and say when a search field is needed (needSearch).
 */
open class ZDPBottomSheetPickListBinder(c: Context) : ZDPortalBaseBinder(c, null, 0), ZPlatformBottomSheetDataBridge {
    var uiHandler: ZPlatformOnBottomSheetUIHandler? = null
    val currentListData = ArrayList<ZPlatformContentPatternData>()
    val oldListData = ArrayList<ZPlatformContentPatternData>()
    var needDoneBtn = false
    var needSearch = false
    var isSearchEnabled = false
    var needToCloseOnCollapse = false
    var searchString: String? = null
    var fromIdx = 1
    var allowedValues: Map<String, String?> = emptyMap()
    var pickListTranslatedValues: Map<out String?, String?> = emptyMap()
        @JvmName("assignPickListTranslatedValues") set
    private var selectedValues: List<String> = emptyList()

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        bottomSheetUIHandler: ZPlatformOnBottomSheetUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        uiHandler = bottomSheetUIHandler
        initBase(arguments, navigationHandler, bottomSheetUIHandler.getSavedInstanceState())
        arguments?.getString("menuData")?.let {
            val choices = Gson().fromJson<List<ZDPActionField>>(it, object : TypeToken<List<ZDPActionField>>() {}.type)
            allowedValues = choices.associateTo(LinkedHashMap()) { choice -> choice.id to choice.label }
        }
        selectedValues = arguments?.getString("selectedValues")?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
        fetchTranslatedValues()
        onSuccess()
    }

    /** A subclass looks up the values' translations here and hands them to setPickListTranslatedValues. */
    open fun fetchTranslatedValues() {}

    fun setPickListTranslatedValues(values: Map<String?, String?>) {
        pickListTranslatedValues = values
    }

    open fun isSelected(key: String): Boolean = key in selectedValues

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        isLoadMore: Boolean
    ) {
        val search = searchString
        currentListData.clear()
        allowedValues.forEach { (key, value) ->
            val shown = pickListTranslatedValues[value] ?: value
            if (search.isNullOrBlank() || shown?.contains(search, true) == true) {
                currentListData.add(ZPlatformContentPatternData(key, value, if (isSelected(key)) "selectedCell" else null))
            }
        }
        if (currentListData.isEmpty()) onFail(ZPUIStateType.noData) else onListSuccess(currentListData)
    }

    /** Typed search text narrows the rows. */
    override fun onTextChange(recordId: String, fieldName: String, text: String?) {
        searchString = text
        uiHandler?.refresh()
    }

    override fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        val value = data.data as? String ?: return items
        items.find { it.key == "zpItemLabel" }?.setData(pickListTranslatedValues[value] ?: value)
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        val row = data as? ZPlatformContentPatternData ?: return
        navHandler?.setResultAndFinish(reqKey ?: actionKey, Bundle().apply {
            putString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_ID, row.uniqueId)
            putString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_VAL, row.data as? String)
        })
    }
}
