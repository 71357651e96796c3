package us.zoom.proguard

/**
 * Stand-in for an AAN app entry (not in this tree) as `ZmAanUiMgr` builds one for an app it shows: the app's
 * id, its owner's index and two flags the engine sets (both true for an app shown on request).
 */
data class AanAppItem(val appId: String, val ownerIndex: Long, val isAanApp: Boolean, val isActive: Boolean)
