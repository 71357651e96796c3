package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting SDK's native-library loader (not in this tree). It loads the engine's
 * libraries by name and tells whether they are loaded; the JNI front classes answer "nothing
 * there" until then. The engine's libraries are not part of this build, so a load throws
 * UnsatisfiedLinkError to its caller and isLoaded stays false.
 */
object NativeLibLoader {
    @Volatile
    private var loaded = false

    fun isLoaded(): Boolean = loaded

    @JvmStatic
    fun load(context: Context?, name: String, classLoader: ClassLoader?) {
        System.loadLibrary(name)
        loaded = true
    }

    @JvmStatic
    fun loadLibraries(context: Context?, classLoader: ClassLoader?, vararg names: String) {
        names.forEach { load(context, it, classLoader) }
    }
}
