package com.zoho.desk.asap.chatkit.util

/**
 * Stand-in (missing from the tree): the portal's settings for business messaging, which
 * ZohoDeskPortalChatKit.showBM reads.
 */
class ZDPortalBMConfiguration {
    var disableMoreOption = false
}
