/*
 * Adapter that serves three unrelated callbacks by casting the single stored object p to the
 * receiver each one needs: a map activity for picked locations, a_2 for session values, or an
 * event time for analytics listener dispatch.
 */
package com.google.android.exoplayer2.analytics

import androidx.media3.session.a_2
import callbacks.ValueConsumer
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.maps.model.LatLng
import com.zoho.desk.conversation.map.ZDMapActivity
import app.map.marker.GoogleMapWrapper
import mediasession.SessionValue

/**
 * Each method casts p with no type check, so only the callback that matches p's actual type can
 * succeed.
 */
class r_2(@JvmField val p: Any?) : ListenerSet.Event<Any?>,
    GoogleMapWrapper.OnMapClickListener, ValueConsumer<Any?> {
    override fun onLatLngSelected(latLng: LatLng) {
        (this.p as ZDMapActivity).setSelectedLocation(latLng)
    }

    override fun accept(x: Any?) {
        (this.p as a_2).h(x as SessionValue?)
    }

    override fun invoke(listener: Any?) {
        DefaultAnalyticsCollector.m0(
            this.p as AnalyticsListener.EventTime?,
            listener as AnalyticsListener?
        )
    }
}
