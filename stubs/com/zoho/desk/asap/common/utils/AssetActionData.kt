package com.zoho.desk.asap.common.utils

/**
 * Stand-in for an entry of the portal's attach-from sheet (missing from the tree): its icon, title
 * and type ("Photo", "Camera", "Files").
 */
class AssetActionData(val iconRes: Int, val titleRes: Int, val type: String)
