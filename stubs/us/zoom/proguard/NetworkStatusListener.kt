package us.zoom.proguard

/** Stand-in for the sign-in pages' network listener (not in this tree): the data network came or went. */
interface NetworkStatusListener {
    fun onDataNetworkStatusChanged(connected: Boolean)
}
