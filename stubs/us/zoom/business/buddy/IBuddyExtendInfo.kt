package us.zoom.business.buddy

/**
 * Stand-in for the engine's extended contact info (not in this tree): a phone contact's extension number and the
 * numbers a phone call can reach it on. Only the engine fills it, so no contact here has one.
 */
interface IBuddyExtendInfo {
    val extensionNumber: String?
    val phoneCallNumbersForPBX: List<String>?
}
