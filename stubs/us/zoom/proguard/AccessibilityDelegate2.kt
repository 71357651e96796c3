package us.zoom.proguard

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the meeting SDK's list accessibility delegate (not in this tree): what a layout manager tells
 * accessibility services about its list, its rows and columns; by default a flat list with no selection,
 * whose items carry no collection info.
 */
interface AccessibilityDelegate2 {
    fun getRowCount(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int

    fun getColumnCount(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int

    fun getSelectionMode(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_NONE

    fun isLayoutHierarchical2(recycler: RecyclerView.Recycler, state: RecyclerView.State): Boolean = false

    fun onInitializeAccessibilityNodeInfoForItem2(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        host: View,
        info: AccessibilityNodeInfoCompat,
    ) {}
}
