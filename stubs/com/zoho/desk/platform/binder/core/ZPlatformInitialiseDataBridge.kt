package com.zoho.desk.platform.binder.core

/**
 * Stand-in for the screen engine's initialising bridge (the engine, a renderer, is not in the
 * tree): the role of a view model that starts its screen's binder; each screen kind's bridge
 * declares its own initialize.
 */
interface ZPlatformInitialiseDataBridge
