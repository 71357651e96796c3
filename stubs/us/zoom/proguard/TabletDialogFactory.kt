package us.zoom.proguard

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

/**
 * Stand-in for the meeting SDK's tablet dialog factory (not in this tree): a plain dialog whose window
 * takes the given fraction of the screen's width.
 */
object TabletDialogFactory {
    @JvmStatic
    fun createDialogForTablet(context: Context, widthRatio: Float): Dialog = object : Dialog(context) {
        override fun onStart() {
            super.onStart()
            val width = (context.resources.displayMetrics.widthPixels * widthRatio).toInt()
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
