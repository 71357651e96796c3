package us.zoom.proguard

import us.zoom.booking.jni.ZMBookingApp

/** Stand-in for the booking module's service type (not in this tree): it gives the booking module's native front. */
interface ZmBookingService {
    fun getApp(): ZMBookingApp?
}
