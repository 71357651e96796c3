package us.zoom.proguard

/**
 * Stand-in for the share viewer's backsplash (wallpaper) loader (not in this tree). The wallpaper to show is the
 * engine's meeting setting, and the engine is not here, so a reload finds none and nothing is loaded.
 */
class BacksplashLoader(private val listener: BacksplashLoadListener) {
    fun reload() {
        Logger4.info("BacksplashLoader", "[reload] no engine: no wallpaper for $listener")
    }
}
