package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone engine's emergency location manager front (the native engine is not rebuilt here): with no
 * engine no request is sent, so each answers false and no result reaches `ISIPLocationMgrEventSinkUI`.
 */
class SipLocationManager private constructor() {

    fun requestCountries(): Boolean = false

    fun createLocation(
        address: PhoneProtos.CmmSIPAddressDetailProto,
        locationInfo: PhoneProtos.CmmSIPPersonalLocationInfoProto,
        type: Int,
        usingSuggestion: Boolean
    ): Boolean = false

    companion object {
        private val instance = SipLocationManager()

        @JvmStatic
        fun getInstance(): SipLocationManager = instance
    }
}
