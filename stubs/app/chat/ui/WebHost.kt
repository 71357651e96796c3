package app.chat.ui

import android.app.Activity

/**
 * Stand-in for the live-chat SDK's host of a chat web view (the SDK's core is not in this tree): the
 * activity that shows it, which opens the links tapped in it (`UrlOpenWebViewClient`).
 */
interface WebHost {
    fun getHostActivity(): Activity
}
