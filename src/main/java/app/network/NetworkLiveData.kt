/*
 * Exposes whether a network connection is up as a LiveData<Boolean> that tracks changes only while
 * it has active observers. Going active posts the current state and registers one callback
 * instance on the default network. Going inactive unregisters that same instance.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.MutableLiveData

class NetworkLiveData(context: Context) : MutableLiveData<Boolean>() {

    private val networkCallback: ConnectivityManager.NetworkCallback = ConnectivityCallback(this)
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        // Built but never registered; the default network callback is used instead
        NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
    }

    override fun onActive() {
        super.onActive()
        connectivityManager.apply {
            val isConnected = activeNetworkInfo?.isConnected ?: false
            // Posting before registering gives new observers a value even if no callback fires
            // right away.
            postValue(isConnected)
            registerDefaultNetworkCallback(networkCallback)
        }
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
