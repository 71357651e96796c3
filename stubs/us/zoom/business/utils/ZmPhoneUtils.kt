package us.zoom.business.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Stand-in for the SDK's phone number helper (not in this tree), with the member its built caller uses: whether a
 * number is a valid one, through libphonenumber's metadata.
 */
object ZmPhoneUtils {

    /**
     * Whether [number] (national, or international with "+") is a valid number of the country with calling code
     * [countryCode]. [extra]'s one caller passes it empty, and what it stands for can't be told from it: nothing reads it.
     */
    /** [number] in E.164 form for the country of calling code [countryCode]; empty when it can't be parsed. [extra] as above. */
    @JvmStatic
    fun formatPhoneNumberAsE164(number: String, countryCode: String?, extra: String?): String {
        val util = PhoneNumberUtil.getInstance()
        val region = countryCode?.removePrefix("+")?.toIntOrNull()?.let { util.getRegionCodeForCountryCode(it) } ?: "ZZ"
        return try {
            util.format(util.parse(number, region), PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            ""
        }
    }

    @JvmStatic
    fun isValidPhoneNumber(number: String?, countryCode: String?, extra: String?): Boolean {
        if (number.isNullOrEmpty()) return false
        val util = PhoneNumberUtil.getInstance()
        val region = countryCode?.removePrefix("+")?.toIntOrNull()?.let { util.getRegionCodeForCountryCode(it) } ?: "ZZ"
        return try {
            util.isValidNumber(util.parse(number, region))
        } catch (e: NumberParseException) {
            false
        }
    }

    /** [number] in E.164 form, read as a number of the country [isoCountryCode] (ISO letters); as given where it can't be parsed. [extra] as above. */
    @JvmStatic
    fun formatPhoneNumber(number: String, isoCountryCode: String?, extra: String?): String? {
        val util = PhoneNumberUtil.getInstance()
        return try {
            util.format(util.parse(number, isoCountryCode?.uppercase() ?: "ZZ"), PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            number
        }
    }
}
