package us.zoom.libtools.receiver

/**
 * Stand-in for the SDK's network status receiver (not in this tree): the network change listeners
 * that CmmSIPCallManager holds; the engine's network watch that would tell them is not here.
 */
class NetworkStatusReceiver {
    open class SimpleNetworkStatusListener {
        open fun networkStatusChanged(
            isConnected: Boolean,
            networkType: Int,
            wifiSSID: String?,
            isWifiEnabled: Boolean,
            rssi: Int,
            extraMessage: String?,
        ) {}
    }
}
