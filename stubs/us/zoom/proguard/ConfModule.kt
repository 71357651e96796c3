package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference module (not in this tree), which the native engine
 * backs: the meeting core reaches the conference instances through it.
 */
class ConfModule {
    private val confInstModule = ConfInstModule()

    fun getConfInstModule(): ConfInstModule = confInstModule
}
