package us.zoom.proguard

/**
 * Stand-in for the share presenter manager's notifications (not in this tree), as ISharePresenterMgr names it; no built caller
 * reads a member of it yet.
 */
interface ShareNotificationsProvider
