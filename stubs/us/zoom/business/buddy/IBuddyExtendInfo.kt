package us.zoom.business.buddy

/**
 * Stand-in for the engine's extended contact info (not in this tree): a phone contact's extension number, the
 * numbers a phone call can reach it on and its external cloud numbers, its cloud phone numbers and its last search match score. Only the engine fills it, so no contact here has one.
 */
interface IBuddyExtendInfo {
    val extensionNumber: String?
    val phoneCallNumbersForPBX: List<String>?
    val externalCloudNumbers: List<String>

    /** The contact's cloud phone numbers object (a `ContactCloudSIP` for a cloud phone contact). */
    fun getICloudSIPCallNumberObj(): Any?

    /** Keeps how well the contact matched the last search. */
    fun setLastMatchScore(score: Int)

    /** Whether the contact is of the user's own account (its card is known); the engine's, so not until it says. */
    val isReallySameAccountContact: Boolean get() = false

    /** Whether an information barrier blocks phone calls with the contact. */
    val isPhoneCallBlockedByIB: Boolean get() = false

    /** Whether an information barrier blocks chat with the contact. */
    val isIMBlockedByIB: Boolean get() = false

    /** The contact's additional profile numbers (a list of numbers when it has some). */
    val profileAdditionalNumbersObj: Any? get() = null
}
