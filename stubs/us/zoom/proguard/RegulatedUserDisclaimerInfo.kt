package us.zoom.proguard

/**
 * Stand-in for the engine's regulated-user disclaimer notice (not in this tree): one notice that
 * the AI companion's disclaimer view model replays to its collectors, marked once it is shown.
 */
class RegulatedUserDisclaimerInfo {
    var isShown: Boolean = false
}
