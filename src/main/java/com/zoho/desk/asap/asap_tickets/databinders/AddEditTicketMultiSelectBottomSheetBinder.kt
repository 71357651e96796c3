/*
 * Turns the shared bottom-sheet pick list into a multi-select: tapping a row toggles its value in
 * selectedItemsList and swaps in a copy with or without the "selectedCell" pattern, and the done
 * action returns the chosen values to the caller under "selectedValues". initialize seeds the
 * selection from a comma-separated argument and turns on the done button before the base
 * initialization. isSelected answers from the same list, so every check through it follows the
 * current selection.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle

import com.zoho.desk.asap.common.databinders.ZDPBottomSheetPickListBinder
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnBottomSheetUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

class AddEditTicketMultiSelectBottomSheetBinder(var con: Context) :
    ZDPBottomSheetPickListBinder(con) {

    /**
     * Values currently chosen; changed by taps and returned unchanged on done.
     */
    private val selectedItemsList = arrayListOf<String>()

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        when (actionKey) {
            "selectLookupItem" -> {
                (data as? ZPlatformContentPatternData)?.let {
                    // Snapshot taken before the replacement so the old and new lists can be
                    // compared.
                    oldListData.clear()
                    oldListData.addAll(currentListData)
                    // The row is found by its data value; if none matches, index 0 is used.
                    val index = currentListData.indexOfFirst { item1 -> item1.data == it.data }
                        .takeIf { item -> item >= 0 } ?: 0
                    // A new object replaces the tapped one instead of changing it, so the snapshot
                    // keeps the old pattern key.
                    var item = ZPlatformContentPatternData(
                        it.uniqueId,
                        it.data,
                        it.patternKey,
                        it.section
                    )
                    // Toggle the selection state of the tapped value
                    (it.data as? String)?.let { value ->
                        if (selectedItemsList.contains(value)) {
                            item.patternKey = null
                            selectedItemsList.remove(value)
                        } else {
                            item.patternKey = "selectedCell"
                            selectedItemsList.add(value)
                        }
                    }
                    // The copy takes the same position and only that row is pushed to the UI;
                    // non-string data leaves its pattern key as it was.
                    currentListData.removeAt(index)
                    currentListData.add(index, item)

                    uiHandler?.updateData(item, index)
                }!!

            }

            "doneSelection" -> {
                // Without a navigation handler the done action does nothing.
                navHandler?.let {
                    it.setResultAndFinish(reqKey, Bundle().apply {
                        putStringArrayList("selectedValues", selectedItemsList)
                    })
                }
            }

            else -> {
                super.doPerform(actionKey, data)
            }
        }
    }

    override fun isSelected(key: String): Boolean {
        return selectedItemsList.contains(key)
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (type: ZPUIStateType) -> Unit,
        bottomSheetUIHandler: ZPlatformOnBottomSheetUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        needDoneBtn = true
        // An empty string adds nothing; "a,b" adds "a" and "b" in that order.
        arguments?.getString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_ID)?.let {
            if (it.isEmpty().not()) {
                selectedItemsList.addAll(it.split(","))
            }
        }
        super.initialize(
            arguments,
            onSuccess,
            onFail,
            bottomSheetUIHandler,
            navigationHandler
        )
    }
}
