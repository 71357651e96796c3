package us.zoom.proguard

/**
 * Stand-in for one of the meeting SDK's obfuscated merged lambdas (its internals are absent).
 * LauncherActivity observes the splash's API-message result with its kind 3; that body is not in
 * the tree, so the message is not used here. Only the members the app calls.
 */
class a6b(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
