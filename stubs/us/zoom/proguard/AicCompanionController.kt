package us.zoom.proguard

import us.zoom.videomeetings.R

/**
 * Stand-in for the AI companion's in-meeting controller (not in this tree), as far as its built
 * callers reach it: the tip shown when the host's app is too old for the companion, the message the
 * turn-on request shows on the same check, also shown when an enable request is answered so.
 */
class AicCompanionController private constructor() {
    fun showUnsupportedTip(type: Int) {
        ZmAlertDialogBuilder.getInstance().showMessage(R.string.zm_aic_plus_admin_lower_client_for_ai_806694)
    }

    fun onEnableRequestResult() {
        ZmAlertDialogBuilder.getInstance().showMessage(R.string.zm_aic_plus_admin_lower_client_for_ai_806694)
    }

    /** Reads the companion's state again after a change: nothing to read without the engine. */
    fun refresh() {
        Logger4.d("AicCompanionController", "refresh: no meeting engine")
    }

    companion object {
        private val instance = AicCompanionController()

        @JvmStatic
        fun getInstance(): AicCompanionController = instance
    }
}
