package us.zoom.proguard

/** Stand-in for the item type of a team chat home tab that lists nothing itself (not in this tree). */
interface HomeTabFilterOption : ListItemModel<Unit>
