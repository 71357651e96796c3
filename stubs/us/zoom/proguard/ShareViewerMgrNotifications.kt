package us.zoom.proguard

/**
 * Stand-in for the share viewer manager's notifications (not in this tree), as IShareViewerMgr names it; no built caller
 * reads a member of it yet.
 */
interface ShareViewerMgrNotifications
