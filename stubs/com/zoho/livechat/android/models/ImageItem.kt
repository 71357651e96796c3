package com.zoho.livechat.android.models

import java.io.File

/**
 * Stand-in for the live-chat SDK's image-viewer item (the SDK's core is not in this tree): a chat's
 * image message as the viewer lists it (its id, sender's name, time, file name, size and local file).
 */
class ImageItem {
    var id: String? = null
    var displayName: CharSequence? = null
    var time: Long = 0
    var fileName: String? = null
    var size: Long = 0
    var file: File? = null
}
