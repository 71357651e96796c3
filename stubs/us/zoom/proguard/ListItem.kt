package us.zoom.proguard

/** Stand-in for the SDK's named list item (not in this tree): an entry of a list that shows its name. */
interface ListItem {
    val name: String?
}
