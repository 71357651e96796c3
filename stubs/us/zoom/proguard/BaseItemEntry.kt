package us.zoom.proguard

/** Stand-in for the SDK's message list entry base (not in this tree): an entry names the class it is shown as. */
abstract class BaseItemEntry {
    abstract fun getEntryClass(): Class<*>
}
