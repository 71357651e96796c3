package com.pritanor.android.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Stand-in for the push SDK's network check (absent from the tree): the active network reaches the internet. */
object SMTNetworkUtil {
    @JvmStatic fun hasInternetConnectionAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
