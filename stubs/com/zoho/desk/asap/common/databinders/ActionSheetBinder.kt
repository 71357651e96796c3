/*
 * Parses the opener's "menuData" JSON into ZDPActionField rows at initialize, labels each row
 * (with an icon only when iconRes is nonzero), reports noData for an empty list, and returns the
 * tapped row's id as "selectedMenu" under reqKey, or else under the action key.
 */
package com.zoho.desk.asap.common.databinders

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.common.utils.ZDPActionField
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * Stand-in for the portal's action sheet (missing from the tree; screen "asapActionSheetScreen"):
 * lists the actions its opener passed as JSON ("menuData", ZDPActionField entries) and returns the
 * tapped one's id ("selectedMenu", as its openers read it) under the opener's request key.
 */
class ActionSheetBinder(c: Context) : ZDPortalListBinder(c) {
    private var actions: List<ZDPActionField> = emptyList()

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        actions = arguments?.getString("menuData")?.let {
            Gson().fromJson<List<ZDPActionField>>(it, object : TypeToken<List<ZDPActionField>>() {}.type)
        } ?: emptyList()
        onSuccess()
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean
    ) {
        if (actions.isEmpty()) onFail(ZPUIStateType.noData) else onListSuccess(ArrayList(actions.map { ZPlatformContentPatternData(it.id, it) }))
    }

    override fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        val action = data.data as? ZDPActionField ?: return items
        items.forEach {
            when (it.key) {
                "zpItemLabel" -> it.setData(action.label)
                "cardIcon" -> if (action.iconRes != 0) it.setImageData(drawable = deskCommonUtil.getDrawable(context, action.iconRes))
            }
        }
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        val action = (data as? ZPlatformContentPatternData)?.data as? ZDPActionField ?: return
        navHandler?.setResultAndFinish(reqKey ?: actionKey, Bundle().apply { putString("selectedMenu", action.id) })
    }
}
