package us.zoom.proguard

/**
 * The project's own troubleshooting run context (not in this tree): a type that `NotificationTroubleshootRunner`
 * hands to each step; no caller reads a member of it.
 */
interface NotificationTroubleshootContext
