package com.zoho.desk.platform.binder.core.data

/**
 * Stand-in for the screen engine's permission answer (the engine, a renderer, is not in the tree):
 * a permission a binder asked about and whether it is granted.
 */
class ZPlatformPermissionResult(val permission: String, val permissionGranted: Boolean)
