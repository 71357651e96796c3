package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone's restriction checks, which read the account's phone policy from the phone
 * engine (the native engine is not rebuilt here): with no engine nothing is allowed. It also checks and
 * writes numbers in E.164 form.
 */
object RestrictionChecker {

    /** Opens a link (a summary's document) in the app that handles it; an empty link opens nothing. */
    @JvmStatic
    fun openLink(link: String?) {
        if (link.isNullOrEmpty()) return
        UrlOpener.open(AppContextProvider.getAppContext(), link)
    }

    /** The shown name of the engine's speech recognizer of a type: none without the engine. */
    @JvmStatic
    fun getAsrEngineName(engineType: Int): String? = null

    @JvmStatic
    fun isCallHistoryEnabled(): Boolean = false

    /** Whether the account's policy limits the client to the phone alone: no engine, no such policy. */
    @JvmStatic
    fun isPhoneOnlyUx(): Boolean = false

    @JvmStatic
    fun isAllowed(): Boolean = false

    @JvmStatic
    fun isSmsEnabled(): Boolean = false

    @JvmStatic
    fun isNextStepsEnabled(): Boolean = false

    @JvmStatic
    fun isRestricted(): Boolean = true

    @JvmStatic
    fun isCallRestricted(): Boolean = true

    @JvmStatic
    fun isVideomailRestricted(): Boolean = true

    private val E164 = Regex("^\\+[1-9]\\d{1,14}$")

    /** Whether the number is in E.164 form: a plus, then up to fifteen digits, the first not 0. */
    @JvmStatic
    fun isE164Format(number: String?): Boolean = number != null && E164.matches(number)

    /**
     * The number without its separators, with an international 00 prefix written as a plus. The
     * account's country code comes from the phone engine, so a number without one is left national.
     */
    @JvmStatic
    fun formatPhoneNumberAsE164(number: String): String {
        val digits = number.filter { it.isDigit() }
        return when {
            number.trimStart().startsWith("+") -> "+$digits"
            digits.startsWith("00") -> "+" + digits.substring(2)
            else -> digits
        }
    }

    /** Whether [number] with the calling code [countryCode] is a valid number in libphonenumber's metadata. */
    @JvmStatic
    fun isValidPhoneNumber(number: String?, countryCode: String?, extension: String?): Boolean {
        val util = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
        val region = countryCode?.trim()?.removePrefix("+")?.toIntOrNull()?.let { util.getRegionCodeForCountryCode(it) } ?: "ZZ"
        return try {
            util.isValidNumber(util.parse(number.orEmpty(), region))
        } catch (e: com.google.i18n.phonenumbers.NumberParseException) {
            false
        }
    }

    /** The emergency address as shown: the address proto holds no fields in this tree, so there is no line to show. */
    @JvmStatic
    fun formatEmergencyAddr(address: PhoneProtos.CmmSIPCallAddressDetailProto?): CharSequence = ""

    /** Has the phone engine call [number]; without the engine no call is placed. */
    @JvmStatic
    fun dialNumber(number: String, displayName: String?): Boolean = false

    /** Whether [number] is a phone number that [normalize] can write in E.164 form: dial characters with a digit. */
    @JvmStatic
    fun canNormalize(number: String?): Boolean =
        !number.isNullOrBlank() && number.any { it.isDigit() } && number.all { it.isDigit() || it in "+-() ." }

    /** [number] as shown to the user: in the device's country's format where the number parses, else as given. */
    @JvmStatic
    fun getFormattedNumber(number: String?): String? {
        if (number.isNullOrEmpty()) return number
        val region = CountryCodeUtils.getIsoCountryCode(us.zoom.libtools.ZmBaseApplication.getAppContext())?.uppercase() ?: "ZZ"
        val util = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
        return try {
            util.formatOutOfCountryCallingNumber(util.parse(number, region), region)
        } catch (e: com.google.i18n.phonenumbers.NumberParseException) {
            number
        }
    }

    /** [number] in E.164 form as [formatPhoneNumberAsE164] writes it. */
    @JvmStatic
    fun normalize(number: String): String = formatPhoneNumberAsE164(number)

    /** Whether a buddy's account status is the deleted one (2; 1 is deactivated, as the chat titles read it). */
    @JvmStatic
    fun isAccountDeleted(status: Int): Boolean = status == 2

    /** A number or id as a log shows it: its last four characters, the rest starred. */
    @JvmStatic
    fun maskForLog(value: String): String = if (value.length <= 4) "*".repeat(value.length) else "*".repeat(value.length - 4) + value.takeLast(4)
}
