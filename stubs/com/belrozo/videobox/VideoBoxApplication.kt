package com.belrozo.videobox

import android.content.Context
import android.content.ContextWrapper
import com.bratemex.aol.base.AppClass
import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting SDK's application (not in this tree). The SDK runs inside this app, so
 * its application is the app's running one (AppClass), wrapped; the conference service and the
 * conference UI's preload belong to the SDK's own conference process, which this build has none
 * of, so those requests are logged.
 */
class VideoBoxApplication private constructor(base: Context) : ContextWrapper(base) {

    fun setConfUIPreloaded(preloaded: Boolean) {
        Logger4.info(TAG, "[setConfUIPreloaded] %s: no conference process", preloaded)
    }

    fun stopConfService() {
        Logger4.info(TAG, "[stopConfService] no conference service")
    }

    companion object {
        private const val TAG = "VideoBoxApplication"
        private var instance: VideoBoxApplication? = null

        @JvmStatic
        fun getNonNullSelfInstance(): VideoBoxApplication {
            val app = AppClass.getAppContext()
            return instance?.takeIf { it.baseContext === app } ?: VideoBoxApplication(app).also { instance = it }
        }

        @JvmStatic
        fun getNonNullInstance(): Context = getNonNullSelfInstance()

        @JvmStatic
        fun getNonNullAppContext(): Context = getNonNullSelfInstance()

        @JvmStatic
        fun getGlobalContext(): Context = getNonNullSelfInstance()
    }
}
