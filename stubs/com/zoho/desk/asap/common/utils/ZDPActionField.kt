package com.zoho.desk.asap.common.utils

/**
 * Stand-in for one entry of the portal's action and pick-list sheets (missing from the tree): its
 * id, icon and label, and the count shown beside it (the topic editor's attachments), handed to the sheet as
 * JSON ("menuData").
 */
class ZDPActionField(val id: String, val iconRes: Int, val label: String?, val count: String? = null)
