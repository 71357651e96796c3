package us.zoom.proguard

/** Stand-in for the share's status manager (not in this tree), as ZmShareCommonMgr makes and hands it on; no caller names a member. */
class ShareStatusMgr
