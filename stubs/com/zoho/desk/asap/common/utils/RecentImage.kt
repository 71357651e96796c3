package com.zoho.desk.asap.common.utils

/**
 * Stand-in for a picture of the portal's recent-images strip (missing from the tree): the picture
 * as an attachment and whether it is selected.
 */
class RecentImage(val attachment: Attachment, var selected: Boolean)
