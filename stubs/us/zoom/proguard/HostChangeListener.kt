package us.zoom.proguard

/**
 * Stand-in for the live transcription's host-change observer (not in this tree): told when this user
 * becomes, or stops being, the host or a co-host.
 */
interface HostChangeListener : TranscriptionSink {
    fun onHostCoHostChanged(isHostCoHost: Boolean)
}
