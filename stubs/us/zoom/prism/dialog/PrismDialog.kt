package us.zoom.prism.dialog

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Stand-in for prism's dialog builder (not in this tree): Material's alert-dialog builder (title, message, items,
 * view, buttons, `show`), under the theme given or the context's own.
 */
open class PrismDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    MaterialAlertDialogBuilder(context, themeResId)
