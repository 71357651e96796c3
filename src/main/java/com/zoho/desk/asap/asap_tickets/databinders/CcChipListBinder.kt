/*
 * Shows CC entries of one ticket field as removable chips on top of ZDPChipListBaseBinder, with
 * the incoming list cast to strings. Each bound chip gets a clear icon with accessibility text.
 * The clearCcChip action removes the chip from the UI, may drop its value from tags, and then
 * reports fieldId with the remaining tags to the optional callback.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.text.TextUtils
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.databinders.ZDPChipListBaseBinder
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData

class CcChipListBinder(
    c: Context,
    private val fieldId: String,
    list: ArrayList<*>,
    private val function: ((String, ArrayList<String>) -> Unit)?
) : ZDPChipListBaseBinder(c, list as List<String>) {
    override fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        // The base binding runs first, so the clear icon set below is applied over whatever the
        // base binder set.
        super.bindListItem(data, items)

        items.firstOrNull { it.key == "ccChipClearIcon" }?.let {
            it.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_Clear))
            it.setImageData(null, deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_close), null, null)
        }

        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        // The base class still gets every action, and this runs before the CC-specific handling.
        super.doPerform(actionKey, data)

        if (actionKey == "clearCcChip") {
            // Any data that is not content pattern data ends the action silently.
            val contentData = data as? ZPlatformContentPatternData ?: return
            uiHandler?.removeData(contentData)

            // Only chips whose uniqueId is all digits are taken out of tags, and remove drops just
            // the first equal string; other chips disappear from the view only.
            if (TextUtils.isDigitsOnly(contentData.uniqueId)) {
                (tags as? ArrayList<String?>)?.remove(contentData.data as? String)
            }

            // If tags is not an ArrayList, the action returns before the callback, so the caller
            // does not hear about the removal.
            @Suppress("UNCHECKED_CAST")
            function?.invoke(fieldId, tags as? ArrayList<String> ?: return)
        }
    }
}
