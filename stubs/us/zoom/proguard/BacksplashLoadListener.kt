package us.zoom.proguard

/** Stand-in for the share viewer's backsplash listener type (not in this tree): a wallpaper was loaded to a path. */
interface BacksplashLoadListener {
    fun onWallpaperLoaded(wallpaperId: String, path: String)
}
