package us.zoom.proguard

/** Stand-in for the meeting SDK's prism layouts that paint behind the system bars (not in this tree). */
interface PrismSystemBarColorHost {
    var navigationBarColor: Int
    var statusBarColor: Int
}
