package debug

/** Stand-in for the live-chat SDK's debug record (the SDK's core is not in this tree): one line of debug information. */
data class DebugInfoData(val message: String?)
