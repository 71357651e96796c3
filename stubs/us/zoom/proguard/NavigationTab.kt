package us.zoom.proguard

import android.view.View

/** Stand-in for the navigation's tab (not in this tree): its name, icon, id, view and whether it shows and is selected. */
interface NavigationTab {
    fun getName(): Int
    fun getIcon(): Int
    fun getTabId(): Int
    fun setTabId(id: Int)
    fun isShown(): Boolean
    fun isSelected(): Boolean
    fun getView(): View?
}
