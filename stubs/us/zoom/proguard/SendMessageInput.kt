package us.zoom.proguard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the team chat's text-send input (not in this tree): what a [MessageClient] call sends (the session,
 * the sending screen, the messenger, the text and its limits, the thread it replies in), set step by step.
 */
class SendMessageInput(
    val sessionId: String?,
    val activity: FragmentActivity,
    val fragment: Fragment?,
    val messenger: MessengerInstance,
) {
    var sessionDataPath: String? = null
        private set
    var maxLength: Int = 0
        private set
    var isPMC: Boolean = false
        private set
    var messageType: Int = 0
        private set
    var text: CharSequence = ""
        private set
    var threadInfo: ChatRequest.ThreadInfo? = null
        private set

    fun setSessionDataPath(path: String?) = apply { sessionDataPath = path }

    fun setMaxLength(length: Int) = apply { maxLength = length }

    fun setPMC(pmc: Boolean) = apply { isPMC = pmc }

    fun setMessageType(type: Int) = apply { messageType = type }

    fun setText(value: CharSequence) = apply { text = value }

    fun setThreadInfo(info: ChatRequest.ThreadInfo) = apply { threadInfo = info }
}
