package us.zoom.proguard

import androidx.lifecycle.ViewModel

/**
 * Stand-in for the phone tab's view model (in no file of the tree): the voicemail cover keeps the one its tab hands
 * in; none of its members is called in the tree.
 */
open class PBXTabViewModel : ViewModel()
