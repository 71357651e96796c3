package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.zapp.data.ZappAppInst

/** Stand-in for the meeting SDK's zapp page host (not in this tree): the fragment showing an app's pages, its start arguments, instance and title bar. */
interface ZappAppHost {
    fun getStartPageInfo(): ZappStartArguments
    fun getZappAppInst(): ZappAppInst
    fun getTitleBarBottom(): Int
    fun fragment(): Fragment
}
