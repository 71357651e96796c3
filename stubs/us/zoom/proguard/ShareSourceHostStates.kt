package us.zoom.proguard

/**
 * Stand-in for the share source host's states (not in this tree), as IShareSourceMgrHost names it; no built caller
 * reads a member of it yet.
 */
interface ShareSourceHostStates
