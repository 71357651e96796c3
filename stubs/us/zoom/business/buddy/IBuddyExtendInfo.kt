package us.zoom.business.buddy

/**
 * Stand-in for the engine's extended contact info (not in this tree): a phone contact's extension number, the
 * numbers a phone call can reach it on and its external cloud numbers. Only the engine fills it, so no contact here has one.
 */
interface IBuddyExtendInfo {
    val extensionNumber: String?
    val phoneCallNumbersForPBX: List<String>?
    val externalCloudNumbers: List<String>
}
