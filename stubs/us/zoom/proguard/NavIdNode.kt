package us.zoom.proguard

import us.zoom.android.navigation.PackedNavId

/** Stand-in for the navigation's id node (not in this tree): a packed id linked to the next one. */
interface NavIdNode {
    var next: PackedNavId
}
