package us.zoom.proguard

/**
 * Stand-in for the share presenter's notifications, as its host hands them to the data sources (not in this tree), as ISharePresenterHost names it; no built caller
 * reads a member of it yet.
 */
interface ShareNotifications
