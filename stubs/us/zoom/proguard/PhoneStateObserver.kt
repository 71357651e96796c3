package us.zoom.proguard

/** Stand-in for the meeting SDK's phone-call state observer (not in this tree). */
interface PhoneStateObserver {
    fun onRinging()
    fun onInCall()
    fun onInManagedCall()
    fun onCallEnded()
}
