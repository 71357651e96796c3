package us.zoom.booking.jni

import us.zoom.proguard.Logger4

/**
 * Stand-in for the booking module's native front (not in this tree). **Engine stand-in**: the
 * native booking module is not here, so it gives no booking URL and its web view registrations are
 * only logged.
 */
class ZMBookingApp {
    val bookingLoadURL: String? get() = null

    fun registerUnifyWebView(guid: String) {
        Logger4.d("ZMBookingApp", "registerUnifyWebView $guid")
    }

    fun unregisterUnifyWebView(guid: String) {
        Logger4.d("ZMBookingApp", "unregisterUnifyWebView $guid")
    }
}
