package us.zoom.proguard

/**
 * Stand-in for the share source manager's assembled dependencies (not in this tree), as IShareSourceMgr names it; no built caller
 * reads a member of it yet.
 */
interface ShareSourceDi
