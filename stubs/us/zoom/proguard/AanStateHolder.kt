package us.zoom.proguard

/** Stand-in for the AAN session's state holder (not in this tree); `ZmAanUiMgr` only creates and hands it out. */
class AanStateHolder
