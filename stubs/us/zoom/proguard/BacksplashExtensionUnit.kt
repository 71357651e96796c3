package us.zoom.proguard

/**
 * Stand-in for the share viewer's backsplash extension unit (a part of the share renderer, not in this tree): it
 * draws the wallpaper its loader gets.
 */
class BacksplashExtensionUnit(val loader: BacksplashLoader) : ExtensionUnit
