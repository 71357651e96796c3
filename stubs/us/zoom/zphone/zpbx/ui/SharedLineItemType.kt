package us.zoom.zphone.zpbx.ui

/**
 * Stand-in for the SDK's shared-line list view types (in no file of this tree); an entry's view type is its
 * ordinal. Only the type the tree names.
 */
enum class SharedLineItemType {
    ITEM_SPEED_DIAL,
}
