package us.zoom.proguard

/**
 * Stand-in for the SDK's "more" menu host type (not in this tree): a page whose top bar's "more"
 * menu its navigation handler fills. No built caller reads a member of it: only a type.
 */
interface MoreMenuHost
