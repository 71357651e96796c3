package us.zoom.proguard

import android.app.Activity
import com.bratemex.aol.base.AppClass

/**
 * Stand-in for the meeting SDK's top-activity tracker (not in this tree): the SDK runs inside
 * this app, so the top activity is the one the app's lifecycle callbacks last saw created or
 * resumed.
 */
class TopActivityProvider private constructor() {
    fun getTopActivity(): Activity? = AppClass.currentActivity

    companion object {
        private val instance = TopActivityProvider()

        @JvmStatic
        fun getInstance(): TopActivityProvider = instance
    }
}
