package us.zoom.proguard

import android.app.Activity

/**
 * Stand-in for the messenger's file-sharing helper (not in this tree): sends a file to the chat
 * that the contact selector returned. The messenger engine is not here: nothing is sent, and it is
 * logged.
 */
object SelectionHelper {
    @JvmStatic
    fun handleResult(activity: Activity?, selectedItem: String, filePath: String) {
        Logger4.w("SelectionHelper", "no messenger: $filePath not sent to $selectedItem")
    }
}
