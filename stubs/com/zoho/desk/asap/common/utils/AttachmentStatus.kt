package com.zoho.desk.asap.common.utils

/**
 * Stand-in for the portal's attachment download states (missing from the tree).
 */
enum class AttachmentStatus { DOWNLOAD_NOT_STARTED, DOWNLOADING, DOWNLOADED }
