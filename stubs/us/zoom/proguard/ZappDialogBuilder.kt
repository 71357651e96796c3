package us.zoom.proguard

import android.widget.Button
import us.zoom.zapp.customview.dialog.view.ZappDialog

/**
 * Stand-in for zapp's dialog builder (not in this tree; written from `ZappDialog`, whose show
 * runs a block on it): the dialog's parameters and listeners, set in the block and built apart,
 * the parameters into the dialog's arguments and the listeners into the activity's view model.
 */
internal class ZappDialogBuilder {
    var firstLevelContent: String? = null
    var firstLevelContentRes: Int? = null
    var secondLevelContent: String? = null
    var secondLevelContentRes: Int? = null
    var positiveButtonText: String? = null
    var positiveButtonTextRes: Int? = null
    var negativeButtonText: String? = null
    var negativeButtonTextRes: Int? = null
    var cancelOnTouchOutside: Boolean? = null
    var dismissOnPositiveClick: Boolean = true
    var dismissOnNegativeClick: Boolean = true
    var onPositiveClick: ((ZappDialog, Button) -> Unit)? = null
    var onNegativeClick: ((ZappDialog, Button) -> Unit)? = null
    var onCancel: ((ZappDialog) -> Unit)? = null

    fun buildParams(): ZappDialogParams = ZappDialogParams(
        firstLevelContent, firstLevelContentRes, secondLevelContent, secondLevelContentRes,
        positiveButtonText, positiveButtonTextRes, negativeButtonText, negativeButtonTextRes,
        cancelOnTouchOutside, dismissOnPositiveClick, dismissOnNegativeClick,
    )

    fun buildListeners(): ZappDialogListeners = ZappDialogListeners(onPositiveClick, onNegativeClick, onCancel)
}
