package us.zoom.proguard

/**
 * Stand-in for the phone's number-verified event (not in this tree), posted on the event bus when a number to
 * verify was accepted: the number, its formatted form, its country's ISO code (and calling code) and the request id.
 */
class PhoneNumberEvent(val phoneNumber: String, val formatNumber: String, val isoCode: String, val reqId: String?) {
    /** The calling code (without "+") of the number's country. */
    val countryCode: String
        get() = CountryCodeUtils.getCountryCodeByIsoCode(isoCode)
}
