package us.zoom.zimmsg.teamchat.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Stand-in for the team chat tab bar's view model (not in this tree): the one the tab bar's shared store hands out.
 * Its built callers only obtain it, so it holds nothing.
 */
class TabBarViewModel : ViewModel()
