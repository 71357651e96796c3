package us.zoom.proguard

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** Stand-in for the navigation's lifecycle holder (not in this tree): a lifecycle its holder moves by hand. */
class NavigationLifecycleHolder : LifecycleOwner {
    override val lifecycle: LifecycleRegistry = LifecycleRegistry(this)
}
