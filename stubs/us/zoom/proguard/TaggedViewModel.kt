package us.zoom.proguard

import androidx.lifecycle.ViewModel

/**
 * Stand-in for the meeting SDK's base of view models known by a tag (not in this tree): each
 * subclass names its own.
 */
abstract class TaggedViewModel : ViewModel() {
    abstract fun getTag(): String
}
