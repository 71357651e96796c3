package us.zoom.zapp.customview.actionsheet.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.proguard.ActionItemStyle
import us.zoom.proguard.ActionSheetAction
import us.zoom.zapp.data.ZappAppInst

/**
 * Stand-in for the meeting SDK's zapp action-sheet view model (not in this tree): one an app instance, the sheet to
 * show (its entries, or none) and the entries picked on it.
 */
class ZappActionSheetViewModel private constructor() {
    val sheetFlow = MutableStateFlow<List<ActionSheetAction>?>(null)
    val actionFlow = MutableSharedFlow<ActionSheetAction>(extraBufferCapacity = 8)

    fun showAppList(actions: List<ActionSheetAction>) {
        sheetFlow.value = actions
    }

    fun showMenu(actions: List<ActionSheetAction>) {
        sheetFlow.value = actions
    }

    fun dismiss() {
        sheetFlow.value = null
    }

    fun onActionPicked(action: ActionSheetAction) {
        dismiss()
        actionFlow.tryEmit(action)
    }

    /** The shown sheet's entries as the sheet view draws them, each titled with its app's name; null while none. */
    fun getActionStyles(): List<ActionItemStyle>? =
        sheetFlow.value?.map { ActionItemStyle(it, it.getAppInfo().getAppName()) }

    /** An entry picked on the sheet view. */
    fun handleAction(action: ActionSheetAction) = onActionPicked(action)

    companion object {
        private val instances = HashMap<ZappAppInst, ZappActionSheetViewModel>()

        @JvmStatic
        fun obtain(inst: ZappAppInst): ZappActionSheetViewModel = instances.getOrPut(inst) { ZappActionSheetViewModel() }
    }
}
