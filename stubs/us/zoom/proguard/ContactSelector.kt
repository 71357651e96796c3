package us.zoom.proguard

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Stand-in for the messenger's contact selector (not in this tree): the page a screen opens to pick
 * a chat, with the selection's options, and whose choice comes back to the screen's activity result.
 * The messenger engine is not here: no selector opens, and it is logged.
 */
object ContactSelector {
    @JvmStatic
    fun show(fragment: Fragment, args: Bundle, vararg options: Any?) {
        Logger4.w("ContactSelector", "no messenger: no chat to choose for ${fragment.javaClass.simpleName}")
    }

    /** Tells of a message that was deleted; no list of the engine's listens here, so it is logged. */
    @JvmStatic
    fun onMessageDeleted(item: MessageItem, messageId: String?) {
        Logger4.i("ContactSelector", "message $messageId deleted from ${item.sessionId}")
    }
}
