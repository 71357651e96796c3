package us.zoom.proguard

import android.os.Bundle

/** Stand-in for the SDK's navigation extra listener (not in this tree): a shown page handed new arguments by its navigation. */
interface NavigationExtraListener {
    fun onNewNavigationExtra(extra: Bundle)
}
