package us.zoom.proguard

/**
 * Stand-in for the docs module's page-lifecycle type (not in this tree): a page that the docs
 * module hosts; no caller names a member of it.
 */
interface DocsLifecycleListener
