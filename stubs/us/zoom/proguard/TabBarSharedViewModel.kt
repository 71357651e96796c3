package us.zoom.proguard

import androidx.lifecycle.ViewModel

/**
 * Stand-in for the team chat tab bar's shared view model (not in this tree): the one the tab bar's shared store hands
 * out. Its callers only obtain it, so it holds nothing.
 */
class TabBarSharedViewModel : ViewModel()
