package us.zoom.proguard

/** Stand-in for an action row of the AAN item sheet (not in this tree): its text, icon and click. */
class AanActionItem(val title: String, val iconRes: Int, val onClick: () -> Unit)
