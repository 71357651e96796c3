package us.zoom.proguard

/** Stand-in for the conference service's keys (not in this tree): the one a caller names. */
object ConfConstants {
    const val AUDIO_KEY = "audio"
}
