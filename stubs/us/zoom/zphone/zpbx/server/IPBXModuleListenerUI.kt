package us.zoom.zphone.zpbx.server

import us.zoom.proguard.IListener2
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * Stand-in for the PBX module's event sink (not in this tree; the native engine is not rebuilt): holds the screens'
 * listeners for the plan and license events; with no engine there is no native sink, so none arrives.
 */
class IPBXModuleListenerUI private constructor() : ISIPBaseListenerUI() {

    /** The module's events, each ignored unless a listener overrides it. */
    interface ModuleCallback : IListener2 {
        /** Whether a plan's feature (by its plan type) may be requested changed. */
        fun onPbxFeatureAllowRequestChanged(pbxPlanType: Int, allowRequest: Boolean) {}

        /** The result of a license request (0 sent), its error text and options. */
        fun onLicenseRequestResult(result: Int, errorMsg: String?, options: Int) {}
    }

    /** The empty listener, so a screen overrides only the events it handles. */
    open class ModuleListenerAdapter : ModuleCallback

    override fun nativeInit(): Long = 0L

    override fun nativeUninit() {
        mNativeHandler = 0L
    }

    companion object {
        private val instance = IPBXModuleListenerUI()

        @JvmStatic
        fun getInstance(): IPBXModuleListenerUI = instance
    }
}
