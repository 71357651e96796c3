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

    /** The tip that external participants restrict the companion in this meeting. */
    fun showRestrictedTip() {
        ZmAlertDialogBuilder.getInstance().showMessage(R.string.zm_aic_plus_restricted_by_external_tip)
    }

    /** Reads the companion's state again after a change: nothing to read without the engine. */
    fun refresh() {
        Logger4.d("AicCompanionController", "refresh: no meeting engine")
    }

    /** The host let the companion answer questions: nothing to start without the engine. */
    fun onQueryAccepted(confInfo: ConfInstInfo2?) {
        Logger4.d("AicCompanionController", "onQueryAccepted: no meeting engine")
    }

    /** The host let the companion summarise: nothing to start without the engine. */
    fun onSummaryAccepted(confInfo: ConfInstInfo2?) {
        Logger4.d("AicCompanionController", "onSummaryAccepted: no meeting engine")
    }

    /**
     * Opens the companion's settings [pages] for the meeting: the settings page is the meeting business line's,
     * which registers none while it is out (see README).
     */
    fun openSettingsPages(confInfo: ConfInstInfo2?, pages: List<Int>) {
        Logger4.w("AicCompanionController", "openSettingsPages $pages: no settings page registered")
    }

    companion object {
        private val instance = AicCompanionController()

        @JvmStatic
        fun getInstance(): AicCompanionController = instance
    }
}
