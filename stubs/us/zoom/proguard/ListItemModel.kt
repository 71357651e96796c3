package us.zoom.proguard

/** Stand-in for the chat lists' item type (not in this tree): an entry of a filtered list page, keyed by [K]. */
interface ListItemModel<K>
