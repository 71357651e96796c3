package us.zoom.proguard

import androidx.lifecycle.ViewModel

/**
 * Stand-in for the meeting SDK's in-meeting apps CommonViewModel (not in this tree): the view model that an app's web view
 * carries for its host screens. The built callers only hand it on; the apps screens (meeting part 3) add its members.
 */
open class CommonViewModel : ViewModel()
