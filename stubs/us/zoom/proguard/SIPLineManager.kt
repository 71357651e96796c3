package us.zoom.proguard

import us.zoom.zphone.zpbx.ui.CmmCallParkParamBean

/**
 * Stand-in for the phone engine's shared-line manager (the native engine is not rebuilt here): with
 * no engine there are no lines, so the engine's line events change nothing.
 */
class SIPLineManager private constructor() {

    companion object {
        private val instance = SIPLineManager()

        @JvmStatic
        fun getInstance(): SIPLineManager = instance
    }

    fun handleSharedCallParkedEvent(event: Int, parkId: String?, bean: CmmCallParkParamBean) {}
}
