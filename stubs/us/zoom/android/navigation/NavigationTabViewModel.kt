package us.zoom.android.navigation

import androidx.lifecycle.ViewModel

/** Stand-in for the navigation's tab view model (not in this tree): the scope hands it out; no caller here reads it. */
class NavigationTabViewModel : ViewModel()
