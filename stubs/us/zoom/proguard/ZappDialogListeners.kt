package us.zoom.proguard

import android.widget.Button
import us.zoom.zapp.customview.dialog.view.ZappDialog

/**
 * Stand-in for zapp's dialog listeners (not in this tree; written from `ZappDialog`): what runs on
 * each button and on a cancel. They cannot go in the dialog's arguments, so the activity's
 * `ZappDialogViewModel` holds them.
 */
internal class ZappDialogListeners(
    private val onPositiveClick: ((ZappDialog, Button) -> Unit)? = null,
    private val onNegativeClick: ((ZappDialog, Button) -> Unit)? = null,
    private val onCancel: ((ZappDialog) -> Unit)? = null,
) {
    fun getOnPositiveClick(): ((ZappDialog, Button) -> Unit)? = onPositiveClick
    fun getOnNegativeClick(): ((ZappDialog, Button) -> Unit)? = onNegativeClick
    fun getOnCancel(): ((ZappDialog) -> Unit)? = onCancel
}
