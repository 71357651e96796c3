package us.zoom.proguard

import androidx.lifecycle.ViewModel

/**
 * Stand-in for the meeting SDK's base view model (not in this tree), which the AI-companion view
 * models extend; some of them name it `ToolbarLayoutBinding`. No caller names a member of its own.
 */
open class ZmBaseViewModel : ViewModel()
