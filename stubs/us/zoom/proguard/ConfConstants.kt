package us.zoom.proguard

/** Stand-in for the conference service's keys (not in this tree): those its callers name. */
object ConfConstants {
    const val AUDIO_KEY = "audio"
    const val DIRECT_SHARE = "direct_share"
}
