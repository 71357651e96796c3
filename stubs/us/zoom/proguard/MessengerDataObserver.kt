package us.zoom.proguard

/**
 * Stand-in for the messaging SDK's messenger data implementation (not in this tree): what the app
 * side injects into ZmMessengerUISink to answer the engine's question about the network.
 */
interface MessengerDataObserver {
    fun getNetworkConnectionType(): Int
}
