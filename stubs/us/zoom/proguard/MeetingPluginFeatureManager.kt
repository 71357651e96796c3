package us.zoom.proguard

import us.zoom.ondemand.model.DeliveryMode

/**
 * Stand-in for the meeting SDK's meeting-plugin feature manager (not in this tree), which loads the
 * plugin's module through on-demand delivery. No dynamic feature module ships with this build, so a
 * load logs and does not complete (its callback does not run), and an unload has nothing to remove.
 */
object MeetingPluginFeatureManager {
    private const val TAG = "MeetingPluginFeatureManager"

    fun loadFeature(showProgress: Boolean, moduleName: String, mode: DeliveryMode, onLoaded: () -> Unit) {
        Logger4.w(TAG, "loadFeature $moduleName ($mode): no dynamic feature module in this build")
    }

    fun unloadFeature() {
        Logger4.info(TAG, "unloadFeature: nothing loaded")
    }

    fun onFeatureLoaded() {
        Logger4.info(TAG, "onFeatureLoaded")
    }
}
