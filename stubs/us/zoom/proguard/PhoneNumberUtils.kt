package us.zoom.proguard

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Stand-in for the SDK build's shrunk phone number helper (not in this tree): a typed number's dial characters, and
 * numbers in E.164 form through libphonenumber.
 */
object PhoneNumberUtils {

    /** The number's digits, with a leading "+" kept; formatting characters are dropped. Null for no number. */
    @JvmStatic
    fun normalizeNumber(number: String?): String? =
        number?.let { android.telephony.PhoneNumberUtils.normalizeNumber(it) }

    /** [number] in E.164 form, read as a number of the country with calling code [countryCode]; null if it can't be read. */
    @JvmStatic
    fun normalizeNumber(number: String?, countryCode: String?): String? {
        if (number.isNullOrEmpty()) return null
        val util = PhoneNumberUtil.getInstance()
        val region = countryCode?.removePrefix("+")?.toIntOrNull()?.let { util.getRegionCodeForCountryCode(it) } ?: "ZZ"
        return try {
            util.format(util.parse(number, region), PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            null
        }
    }

    /** The calling code (without "+") of an international number such as "+442079460000"; null if it has none. */
    @JvmStatic
    fun extractCountryCode(number: String?): String? {
        if (number.isNullOrEmpty()) return null
        return try {
            PhoneNumberUtil.getInstance().parse(number, "ZZ").countryCode.takeIf { it != 0 }?.toString()
        } catch (e: NumberParseException) {
            null
        }
    }

    /** [number] formatted for display as a number of [countryIso] (the device's country when null); as typed if it can't be. */
    @JvmStatic
    fun formatNumber(number: String?, countryIso: String?): String? {
        if (number.isNullOrEmpty()) return number
        return android.telephony.PhoneNumberUtils.formatNumber(number, countryIso ?: java.util.Locale.getDefault().country)
            ?: number
    }
}
