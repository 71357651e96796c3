package us.zoom.proguard

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import us.zoom.android.navigation.PackedNavId

/** Stand-in for a navigation page that hosts fragments (not in this tree): its content is the child its parent fragment shows. */
interface NavigationFragmentHost : NavigationPage {
    var sortStrategy: PackedNavId
    fun setIcon(icon: Drawable)
    fun resumeFragment()
    fun recreateFragment()
    fun getCurrentChildFragment(): Fragment?
    fun register()
    fun open()

    override fun getContentFragment(): Fragment? = getCurrentChildFragment()
}
