package us.zoom.proguard

/** Stand-in for the AAN API that a meeting framework registers with `ZmAanUiMgr` (not in this tree). */
interface AanApi
