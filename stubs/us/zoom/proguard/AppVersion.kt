package us.zoom.proguard

import android.os.Looper
import com.bratemex.aol.base.AppClass

/**
 * Stand-in for the meeting SDK's app and thread facts (not in this tree): the main thread, the phone engine's
 * support and the client's version name.
 */
object AppVersion {
    /** Whether the caller runs on the main thread. */
    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Marks a step in the log, as the SDK's trace does. */
    @JvmStatic
    fun trace(step: String) {
        Logger4.debug("AppVersion", "trace: $step")
    }

    /** Whether this build runs the native phone engine; the engine is not rebuilt here, so it does not. */
    @JvmStatic
    fun isSupported(): Boolean = false

    /** The app's folder for temporary files: its cache folder. */
    @JvmStatic
    fun getTempDir(): String = AppClass.getAppContext().cacheDir.absolutePath

    /** The client's version name: the app's own, from its package. */
    @JvmStatic
    fun getVersionName(): String {
        val context = AppClass.getAppContext()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }
}
