package us.zoom.zapp.customview.actionsheet

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.proguard.ActionSheetAction
import us.zoom.proguard.ZappAppHost
import us.zoom.zapp.customview.actionsheet.viewmodel.ZappActionSheetViewModel

/**
 * Stand-in for the meeting SDK's zapp action-sheet component (not in this tree): while its fragment is started, the
 * sheet its instance's action-sheet view model asks for, a list of entries (the app's name and the entry's kind); a
 * picked entry goes back to the view model, and the sheet closes when the view model drops it.
 */
class ZappActionSheetComponent(private val host: ZappAppHost) {
    private var dialog: AlertDialog? = null

    fun setUp() {
        val fragment = host.fragment()
        val viewModel = ZappActionSheetViewModel.obtain(host.getZappAppInst())
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                try {
                    viewModel.sheetFlow.collect { actions -> show(actions, viewModel) }
                } finally {
                    dialog?.dismiss()
                    dialog = null
                }
            }
        }
    }

    private fun show(actions: List<ActionSheetAction>?, viewModel: ZappActionSheetViewModel) {
        dialog?.dismiss()
        dialog = null
        val context = host.fragment().context ?: return
        if (actions.isNullOrEmpty()) return
        val labels = actions.map { "${it.getAppInfo().getAppName()} - ${it.javaClass.simpleName}" }.toTypedArray()
        dialog = AlertDialog.Builder(context)
            .setItems(labels) { _, which -> viewModel.onActionPicked(actions[which]) }
            .setOnCancelListener { viewModel.dismiss() }
            .show()
    }
}
