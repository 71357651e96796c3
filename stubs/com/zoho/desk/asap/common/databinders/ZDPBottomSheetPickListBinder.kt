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
 * fallback of the lookup screen): lists the choices its opener passed as JSON ("menuData",
 * ZDPActionField entries), marks the selected ones ("selectedValues", comma-separated), shows each
 * choice translated where a subclass has translations, and returns the tapped choice's id and label
 * under the opener's request key.
 */
open class ZDPBottomSheetPickListBinder(c: Context) : ZDPortalBaseBinder(c, null, 0), ZPlatformBottomSheetDataBridge {
    var uiHandler: ZPlatformOnBottomSheetUIHandler? = null
    val currentListData = ArrayList<ZPlatformContentPatternData>()
    val oldListData = ArrayList<ZPlatformContentPatternData>()
    var needDoneBtn = false
    private var choices: List<ZDPActionField> = emptyList()
    private var selectedValues: List<String> = emptyList()
    private var translatedValues: Map<String?, String?> = emptyMap()

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        bottomSheetUIHandler: ZPlatformOnBottomSheetUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        uiHandler = bottomSheetUIHandler
        initBase(arguments, navigationHandler, bottomSheetUIHandler.getSavedInstanceState())
        choices = arguments?.getString("menuData")?.let {
            Gson().fromJson<List<ZDPActionField>>(it, object : TypeToken<List<ZDPActionField>>() {}.type)
        } ?: emptyList()
        selectedValues = arguments?.getString("selectedValues")?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
        fetchTranslatedValues()
        onSuccess()
    }

    /** A subclass looks up the choices' translations here and hands them to setPickListTranslatedValues. */
    open fun fetchTranslatedValues() {}

    fun setPickListTranslatedValues(values: Map<String?, String?>) {
        translatedValues = values
    }

    open fun isSelected(key: String): Boolean = key in selectedValues

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        currentListData.clear()
        choices.filter { search.isNullOrBlank() || it.label?.contains(search, true) == true }.forEach {
            currentListData.add(ZPlatformContentPatternData(it.id, it, if (isSelected(it.id)) "selectedCell" else null))
        }
        if (currentListData.isEmpty()) onFail(ZPUIStateType.noData) else onListSuccess(currentListData)
    }

    override fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        val choice = data.data as? ZDPActionField ?: return items
        items.find { it.key == "zpItemLabel" }?.setData(translatedValues[choice.label] ?: choice.label)
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        val choice = (data as? ZPlatformContentPatternData)?.data as? ZDPActionField ?: return
        navHandler?.setResultAndFinish(reqKey ?: actionKey, Bundle().apply {
            putString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_ID, choice.id)
            putString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_VAL, choice.label)
        })
    }
}
