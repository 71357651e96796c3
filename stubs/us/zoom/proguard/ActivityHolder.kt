package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import com.bratemex.aol.base.AppClass

/**
 * Stand-in for the meeting SDK's top-activity holder (not in this tree), as the AI companion reads
 * it: the SDK runs inside this app, so the top activity is the one the app's lifecycle callbacks
 * last saw, when it is a FragmentActivity.
 */
object ActivityHolder {
    @JvmStatic
    fun getTopActivity(): FragmentActivity? = AppClass.currentActivity as? FragmentActivity

    /**
     * Opens the companion's settings from [source]: the source is recorded for the settings page, which is the
     * meeting business line's and is registered by none while that line is out (see README), so it only logs.
     */
    @JvmStatic
    fun openSettings(source: us.zoom.aicplus.conf.ZmAicPlusPageRouter.AICSettingEntrySource) {
        us.zoom.aicplus.conf.ZmAicPlusPageRouter.setEntrySource(source)
        AicCompanionController.getInstance().openSettingsPages(null, emptyList())
    }

    /** Whether there is a top activity that is neither finishing nor destroyed. */
    @JvmStatic
    fun checkValidActivity(): Boolean = getTopActivity()?.let { !it.isFinishing && !it.isDestroyed } ?: false

    /** Finishes the top activity, if there is one. */
    @JvmStatic
    fun finish() {
        getTopActivity()?.finish()
    }
}
