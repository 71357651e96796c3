package us.zoom.proguard

/** Stand-in for the team chat's tab bar refresh event (not in this tree): whether to refresh, and only the More tab. */
class RefreshTabBarEvent(val refresh: Boolean, val justRefreshMoreTab: Boolean)
