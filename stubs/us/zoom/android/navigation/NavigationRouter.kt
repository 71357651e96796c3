package us.zoom.android.navigation

import us.zoom.proguard.NavigationContext

/** Stand-in for the navigation's router (not in this tree): the scope hands it out for its context; no caller here routes through it. */
class NavigationRouter(val navigationContext: NavigationContext)
