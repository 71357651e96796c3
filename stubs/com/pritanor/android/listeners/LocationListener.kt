package com.pritanor.android.listeners

import android.location.Location

/** Stand-in for the push SDK's location listener (absent from the tree): what `LocationTracker` reports to. */
interface LocationListener {
    fun onLocation(location: Location)

    fun onError(e: Exception)
}
