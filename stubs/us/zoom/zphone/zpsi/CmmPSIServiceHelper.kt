package us.zoom.zphone.zpsi

import android.os.Handler
import android.os.Looper
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.CmmSIPCallManager

/**
 * Stand-in for the desk-phone integrations' service helper (in no file), with the member its built caller uses:
 * when the integration's module reboots, the desk-phone call state is dropped and it counts as unregistered until
 * it registers again.
 */
class CmmPSIServiceHelper private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    /** Runs [action] on the main thread after [delayMillis]. */
    fun postDelayed(delayMillis: Long, action: Runnable) {
        handler.postDelayed(action, delayMillis)
    }

    /** The voicemail messages the desk phone reports waiting: none without the engine. */
    fun getVoiceMailCount(): Int = 0

    fun onReboot() {
        Logger4.i(TAG, "onReboot")
        CmmSIPCallManager.getInstance().resetPsiState()
        CmmSIPCallManager.getInstance().setPsiRegistered(false)
    }

    companion object {
        private const val TAG = "CmmPSIServiceHelper"

        @JvmStatic
        val instance: CmmPSIServiceHelper by lazy { CmmPSIServiceHelper() }
    }
}
