package us.zoom.proguard

/**
 * Stand-in for the engine's AI-companion status reported when a host or co-host joins (not in this tree): the
 * option to offer them (0 for none) and what to do with the companion's assets.
 */
class AicHostJoinStatus(val aicOption: Long, val assetsOption: Long)
