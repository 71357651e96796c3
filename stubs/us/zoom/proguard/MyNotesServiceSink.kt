package us.zoom.proguard

import android.app.Activity
import android.content.Intent

/**
 * Stand-in for the meeting SDK's My Notes sink of its My Notes activity (not in this tree): while the
 * activity has it registered with [MyNotesSinkHandler], the page's share request opens the system's
 * share sheet over that activity.
 */
class MyNotesServiceSink(private val activity: Activity) {

    fun openSystemShare(link: String, text: String, imgUrl: String) {
        if (activity.isFinishing) return
        val body = listOf(text, link).filter { it.isNotEmpty() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, body)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
