package us.zoom.proguard

/** Stand-in for the engine's audio object of a conference instance (the engine is not here): the instance type it belongs to. */
class ConfAudioObj(private val confinstType: Int) {
    fun getConfinstType(): Int = confinstType
}
