/*
 * A function object whose behaviour is picked by id. For id 0 it opens a system file picker for a
 * chat upload action and keeps the pending message on the fragment. Any other id passes its three
 * values to ZmMeetingUISink.n. The owner, payload and argument are cast per branch, so a value of
 * the wrong type throws a ClassCastException.
 */
package com.zoho.gc

import android.content.Intent
import com.zoho.desk.asap.asap_tickets.utils.TicketFieldVisibility
import com.zoho.desk.conversation.chat.ZDChatAction
import com.zoho.desk.conversation.pojo.Message
import com.zoho.gc.gc_base.Logger
import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink
import us.zoom.proguard.ui2
import us.zoom.proguard.vo2

class FileUploadActionHandler(
    private val id: Int,
    private val owner: Any,
    private val payload: Any
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (this.id) {
            0 -> {
                val chatFragment = owner as ChatFragment2
                val action = payload as ZDChatAction
                val message = argument as Message
                val chatActions = action as ZDChatAction.UploadFile
                val acceptedType = chatActions.acceptedType
                // The message is stored before the picker opens, so it is already in place when
                // any result comes back.
                chatFragment.pendingMessage = message
                try {
                    // These checks are case-sensitive. Any media word selects OPEN_DOCUMENT with a
                    // media base type; otherwise GET_CONTENT is used with MIME types from
                    // TicketFieldVisibility.
                    if (acceptedType.contains("image", ignoreCase = false) || acceptedType.contains("video", ignoreCase = false) || acceptedType.contains("audio", ignoreCase = false)) {
                        val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                        var mimeType = "*/*"
                        if (acceptedType.contains("image", ignoreCase = false)) {
                            mimeType = "image/*"
                        } else if (acceptedType.contains("video", ignoreCase = false)) {
                            mimeType = "video/*"
                        } else if (acceptedType.contains("audio", ignoreCase = false)) {
                            mimeType = "audio/*"
                        }
                        intent.type = mimeType
                        val mimeTypes = Regex(",").split(acceptedType).toTypedArray()
                        intent.addCategory("android.intent.category.OPENABLE")
                        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
                        // Both branches use request code 56, so the picker's result reaches the
                        // fragment under that code.
                        chatFragment.startActivityForResult(intent, 56)
                    } else {
                        val intent = Intent("android.intent.action.GET_CONTENT")
                        intent.addCategory("android.intent.category.OPENABLE")
                        intent.type = "*/*"
                        intent.putExtra("android.intent.extra.MIME_TYPES", TicketFieldVisibility.mimeTypesFor(acceptedType))
                        chatFragment.startActivityForResult(intent, 56)
                    }
                } catch (nf: Exception) {
                    // A failure to start the picker is only logged; the pending message stays set
                    // and Unit is still returned.
                    Logger.checkAndLogMessage("ActivityNotFoundException : " + nf.message)
                }
                return Unit
            }
            else -> return ZmMeetingUISink.n(owner as ui2, payload as ByteArray, argument as vo2)
        }
    }
}
