package us.zoom.proguard

/** Stand-in for the SDK's fragment transaction configs (not in this tree): the one its callers name. */
enum class TransactionConfig {
    Standard
}
