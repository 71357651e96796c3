package com.zoho.desk.asap.chatkit.util

/**
 * Stand-in (missing from the tree): the portal's settings for the guided conversation, which
 * ZohoDeskPortalChatKit.showGC reads (all off by default).
 */
class ZDPortalGCConfiguration {
    var enableLanguagePicker = false
    var disableMoreOption = false
    var disableExportChat = false
    var disableReloadChat = false
    var disableEndChat = false
}
