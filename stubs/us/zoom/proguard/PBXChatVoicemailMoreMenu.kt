package us.zoom.proguard

import android.content.Context
import androidx.appcompat.app.AlertDialog
import us.zoom.bridge.core.RouteManager
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.service.IPbxVMBusinessService
import us.zoom.zphone.zpbx.voicemail.external.chat.PBXChatVoicemailManager

/**
 * Stand-in for the chat voicemail card's more menu (in no file of the tree): its one entry, Delete, hands the
 * voicemail to its chat session's voicemail manager, which confirms and deletes it.
 */
class PBXChatVoicemailMoreMenu(private val context: Context) {
    fun show(item: CallHistoryItem) {
        AlertDialog.Builder(context)
            .setItems(arrayOf(context.getString(R.string.zm_btn_delete))) { _, _ ->
                val manager = RouteManager.getService(IPbxVMBusinessService::class.java)
                    ?.getChatVMManagerBySessionId(item.sessionId) as? PBXChatVoicemailManager
                manager?.confirmDelete(context, item)
            }
            .show()
    }
}
