package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's extension order (not in this tree): extensions sorted by their
 * class, so a unit holds one extension of each kind.
 */
class ExtensionComparator : Comparator<UnitExtension> {
    override fun compare(a: UnitExtension, b: UnitExtension): Int = a.javaClass.name.compareTo(b.javaClass.name)
}
