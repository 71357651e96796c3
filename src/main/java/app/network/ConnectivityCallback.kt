/*
 * Relays connectivity events into a NetworkLiveData. An available network posts true, and a lost
 * or unavailable network posts false. postValue lets these callbacks arrive off the main thread.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network

class ConnectivityCallback(private val liveData: NetworkLiveData) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        liveData.postValue(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        liveData.postValue(false)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        liveData.postValue(false)
    }
}
