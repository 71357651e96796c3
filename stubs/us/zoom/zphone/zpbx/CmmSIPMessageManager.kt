package us.zoom.zphone.zpbx

/**
 * Stand-in for the phone's SMS/message manager (not in this tree), the front of the native phone engine's message
 * service. The engine is not rebuilt, so no user is signed in to it and it knows no jid of its own.
 */
class CmmSIPMessageManager private constructor() {

    fun getMyJid(): String? = null

    companion object {
        private val instance = CmmSIPMessageManager()

        @JvmStatic
        fun getInstance(): CmmSIPMessageManager = instance
    }
}
