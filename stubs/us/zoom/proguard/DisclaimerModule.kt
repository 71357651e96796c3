package us.zoom.proguard

/**
 * Stand-in for the conference module's disclaimers (not in this tree): the engine's common disclaimers of a
 * conference and whether one may show. **Engine stand-in**: no conference, so none.
 */
class DisclaimerModule {
    fun getCommonDisclaimerIds(confInstInfo: ConfInstInfo2): Array<String?>? = null
    fun getDisclaimerInfoBytes(confInstInfo: ConfInstInfo2, disclaimerId: String): ByteArray? = null
    fun canShowDisclaimer(confInstInfo: ConfInstInfo2, disclaimerId: String): Boolean = false
}
