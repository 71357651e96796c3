package us.zoom.proguard

/**
 * Stand-in for the share viewer host's UI state (not in this tree), as IShareViewerHost names it; no built caller
 * reads a member of it yet.
 */
interface ShareViewerHostUiState
