package us.zoom.proguard

import android.content.Context
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Stand-in for the SDK build's shrunk country code helper (not in this tree): calling codes and ISO country codes
 * looked up in libphonenumber's metadata, and the device's country from the network, the SIM or the locale.
 */
object CountryCodeUtils {

    /** The calling code (without "+") of the ISO country [isoCode]; empty for an unknown country. */
    @JvmStatic
    fun getCountryCodeByIsoCode(isoCode: String?): String {
        if (isoCode.isNullOrEmpty()) return ""
        val code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode.uppercase(Locale.US))
        return if (code == 0) "" else code.toString()
    }

    /** The ISO code of the main country of calling code [countryCode]; null for none. */
    @JvmStatic
    fun getIsoCodeByCountryCode(countryCode: String?): String? {
        val code = countryCode?.trim()?.removePrefix("+")?.toIntOrNull() ?: return null
        val region = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(code)
        return if (region == PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY || region == "ZZ") null else region
    }

    /** The ISO code of the country an address ends with (its ISO code or its English name); null for none. */
    @JvmStatic
    fun getIsoCountryCodeByAddress(address: String?): String? {
        val country = address?.substringAfterLast(',')?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return Locale.getISOCountries().firstOrNull {
            it.equals(country, ignoreCase = true) || Locale("", it).getDisplayCountry(Locale.US).equals(country, ignoreCase = true)
        }
    }

    /** The calling code (without "+") of the device's country; empty for none. */
    @JvmStatic
    fun getCountryCode(context: Context?): String = getCountryCodeByIsoCode(getIsoCountryCode(context))

    /** The device's ISO country code: the network's, else the SIM's, else the locale's; null for none. */
    @JvmStatic
    fun getIsoCountryCode(context: Context?): String? {
        val telephony = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = telephony?.networkCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephony?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().country
        return iso.takeIf { it.isNotEmpty() }?.uppercase(Locale.US)
    }
}
