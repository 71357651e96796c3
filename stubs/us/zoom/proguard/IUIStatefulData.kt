package us.zoom.proguard

/** Stand-in for the SDK's UI state value type (not in this tree): a value that says whether it must reach its screen on the main thread. */
interface IUIStatefulData {
    fun isMainThreadRequire(): Boolean
}
