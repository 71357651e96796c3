package us.zoom.proguard

import android.view.ViewGroup

/** Stand-in for the SDK's item view provider (not in this tree): a message part that hands out the view it is shown in. */
interface ItemViewProvider {
    fun getItemView(): ViewGroup
}
