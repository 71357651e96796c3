package us.zoom.proguard

/** Stand-in for the engine's notice that its initial configuration is ready (not in this tree). */
interface InitConfigReadyListener {
    fun onInitConfigReady()
}
