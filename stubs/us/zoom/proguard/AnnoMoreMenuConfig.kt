package us.zoom.proguard

/**
 * Stand-in for the annotation toolbar's "more" menu (not in this tree): its entries, each a label and
 * what a tap on it runs, set by the meeting's business line through [AnnoManager] (none while that line
 * is out).
 */
class AnnoMoreMenuConfig(val menuItems: List<Item>) {
    class Item(val label: String, val action: () -> Unit)
}
