package com.pritanor.android.listeners

import android.location.Location

/** Stand-in for the push SDK's one-shot location callback (absent from the tree). */
interface LocationCallback {
    fun onLocationReceived(location: Location)

    fun onLocationError(throwable: Throwable)
}
