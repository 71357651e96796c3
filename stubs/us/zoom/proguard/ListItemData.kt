package us.zoom.proguard

/** Stand-in for the SDK's list row data (not in this tree): the object a row shows. */
class ListItemData(val data: Any?)
