package com.pritanor.android.callbacks

import android.content.Context
import com.pritanor.android.appinfo.SdkInfoProvider
import com.pritanor.android.logger.SMTLogger
import java.lang.ref.WeakReference

/**
 * Plain stand-in for the push SDK's geofence refresh (absent from the tree): the geofences to
 * register come from the marketing server, which is not here, so a refresh registers none.
 */
class GeofenceCallbacks private constructor() {

    fun refreshGeofences(enabled: Boolean, sdkInfo: SdkInfoProvider) {
        SMTLogger.i("GeofenceCallbacks", "Geofence refresh (enabled=$enabled): no server, no geofences to register")
    }

    companion object {
        private val instance = GeofenceCallbacks()

        @JvmStatic fun getInstance(context: WeakReference<Context>) = instance
    }
}
