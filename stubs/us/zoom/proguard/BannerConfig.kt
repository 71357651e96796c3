package us.zoom.proguard

/** Stand-in for a navigation page's banner settings (not in this tree); none of the built callers sets one. */
class BannerConfig
