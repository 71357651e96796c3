package us.zoom.proguard

import android.view.View
import android.view.ViewGroup

/** Stand-in for the share viewer's panel source type (not in this tree): the views shown over the share. */
interface PanelViewProvider {
    fun getPanelViews(containerCallback: () -> ViewGroup): List<View>
}
